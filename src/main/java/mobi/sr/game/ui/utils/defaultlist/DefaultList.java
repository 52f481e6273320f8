/*
 * A scrollable list that lays out actors in a vertical or horizontal group inside a scroll pane,
 * drawn over a coloured background. addItem wraps each actor in a DefaultListItem, keeps it in
 * items and in root, and registers the shared observer on it. A click event from an item plays the
 * optional switch sound and passes the item to selectItem. Selection moves a nine-patch frame over
 * the item: it animates for 0.25 s when the frame is already shown and snaps into place when it is
 * hidden. Non-selectable items go to the clicked hook and leave the selection as it was.
 */
package mobi.sr.game.ui.utils.defaultlist;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Disposable;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.ui.base.DefaultBackground;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRScrollPane;

public class DefaultList extends Table implements Disposable {

	private List<DefaultListItem> items;

	private WidgetGroup root;
	private Table content;
	private SRScrollPane pane;
	private Image frame;

	private boolean isVerticalList;

	private boolean frameVisible;

	private DefaultListItem selectedItem;

	private SRSound switchSound;

	/**
	 * One observer instance is shared by every item; removeItem detaches it so a removed item can
	 * no longer change the selection.
	 */
	private IObserver observer = new IObserver() {

		@Override
		public void onEvent(Object sender, int type, Object... args) {
			// 1 is the click event sent by DefaultListItem
			if (type == 1
					&& sender instanceof DefaultListItem) {

				if (switchSound != null) {
					switchSound.play();
				}

				DefaultListItem item = (DefaultListItem) sender;
				selectItem(item);
			}
		}
	};

	private float itemsPadTop = 0f;
	private float itemsPadBottom = 0f;
	private float itemsPadLeft = 0f;
	private float itemsPadRight = 0f;

	private float padTop = 0f;
	private float padBottom = 0f;

	/**
	 * The frame extends this far past each side of the item. Example: a 100x40 item at (20, 0)
	 * with no item pads gets a 110x50 frame at (15, -5) relative to root.
	 */
	private float frameThickness = 5f;

	private DefaultBackground background;

	private float spacing = 10;

	public DefaultList() {
		this(false);
	}

	public DefaultList(boolean isVerticalList) {
		this.frameVisible = true;
		this.isVerticalList = isVerticalList;

		TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

		this.background = DefaultBackground.newInstance(Color
				.valueOf("212530"));
		this.background.setFillParent(true);
		// Added as a loose child before the pane, so it fills the list and is drawn underneath it.
		this.addActor(background);

		this.items = new ArrayList<DefaultListItem>();

		this.root = createRoot();
		// root has to exist at this point because internalSetSpace casts it.
		internalSetSpace(this.spacing);

		this.frame = new Image(atlas.createPatch("selection_frame")) {
		};
		this.frame.setTouchable(Touchable.disabled);

		// Passes the scroll pane's culling area on to root, so root's children are culled against
		// the visible region.
		this.content = new Table() {
			@Override
			public void setCullingArea(Rectangle cullingArea) {
				super.setCullingArea(cullingArea);
				root.setCullingArea(cullingArea);
			};
		};

		this.content.padTop(padTop).padBottom(padBottom);
		if (isVerticalList) {
			this.content.add(root).grow().top();
		} else {
			this.content.add(root).grow().left();
		}
		// The frame is a loose child rather than a cell, so the table never lays it out. It is
		// added after root and is therefore drawn on top of the items.
		this.content.addActor(frame);
		this.pane = new SRScrollPane(content);
		
		this.add(pane).grow();
		this.pack();
		// Starts with nothing selected and the frame hidden.
		this.selectItem(null);
	}

	public DefaultList setSwitchSound(SRSound switchSound) {

		this.switchSound = switchSound;
		return this;
	}

	private WidgetGroup createRoot() {
		if (isVerticalList) {
			return new VerticalGroup();
		} else {
			return new HorizontalGroup();
		}
	}

	private void internalSetSpace(float newSpacing) {
		float spacing = newSpacing;
		// The cast depends on createRoot having built the matching group type for isVerticalList.
		if (isVerticalList) {
			((VerticalGroup) root).space(spacing);
		} else {
			((HorizontalGroup) root).space(spacing);
		}
	}

	/**
	 * Устанавливает одно значение отступов для всех сторон листа
	 * 
	 * @param pad
	 *            значение отступа
	 * @return ссылка на this
	 */
	public DefaultList setRootPad(float pad) {
		return setRootPad(pad, pad, pad, pad);
	}

	/**
	 * Устанавливает значения отступов для каждой из сторон листа
	 * 
	 * @return ссылка на this
	 */
	public DefaultList setRootPad(float top, float left, float bottom,
			float right) {
		if (isVerticalList) {
			((VerticalGroup) root).pad(top, left, bottom, right);
		} else {
			((HorizontalGroup) root).pad(top, left, bottom, right);
		}
		return this;
	}

	public List<DefaultListItem> getItems() {
		// Returns the live list; changing it directly does not add actors to root or remove them.
		return items;
	}

	public void setBgColor(Color c) {
		this.background.setColor(c);
	}

	/**
	 * Метод для добавления элемента в лист
	 * 
	 * @param actor
	 *            добавляемый актор
	 */
	public DefaultListItem addItem(Actor actor) {
		// Using the current child count as the index appends the item at the end.
		return addItem(actor, true, root.getChildren().size);
	}

	public DefaultListItem addItem(Actor actor, boolean selectable) {
		return addItem(actor, selectable, root.getChildren().size);
	}

	public DefaultListItem addItem(Actor actor, boolean selectable, int index) {

		if (actor == null) {
			return null;
		}

		DefaultListItem item = new DefaultListItem(actor);
		item.setSelectable(selectable);
		item.addObserver(observer);
		// The item's minimum size is fixed from the actor's size at this moment.
		item.setMinHeight(actor.getHeight());
		item.setMinWidth(actor.getWidth());

		// items always gets the new item at the end, even when root inserts it at an earlier
		// index, so the two orders can differ.
		items.add(item);

		// Any index at or beyond the child count appends the item instead of inserting it.
		if (index < root.getChildren().size) {
			root.addActorAt(index, item);
		} else {
			root.addActor(item);
		}

		// Lays out straight away so item positions are current before the next selectItem computes
		// frame bounds.
		layout();
		return item;
	}

	/**
	 * Метод для удаления из списка элемента с опеределенным актером
	 * 
	 * @param actor
	 *            актер
	 */
	public void removeItem(Actor actor) {

		if (actor == null) {
			return;
		}

		// Matches on equals against each wrapped widget and removes only the first match.
		for (DefaultListItem item : items) {
			if (actor.equals(item.getWidget())) {
				removeItem(item);
				return;
			}
		}
	}
	
	public void setScrollPaneListener (SRScrollPane.SRScrollPaneListener listener) {
		pane.setSRScrollPaneListener(listener);
	}
	
	public void setScrollingDisabled (boolean x, boolean y) {
		pane.setScrollingDisabled(x, y);
	}

	public void removeItem(DefaultListItem item) {

		if (item == null) {
			return;
		}

		items.remove(item);
		root.removeActor(item);
		item.removeObserver(observer);
		layout();

		// The remaining items may have moved after layout, so the current selection is applied
		// again to move the frame.
		if (selectedItem == item) {
			selectItem(null);
		} else {
			selectItem(selectedItem);
		}
	}

	public void selectAndScrollToItem(DefaultListItem item) {
		scrollToItem(item);
		selectItem(item);
	}

	public void scrollToItem(DefaultListItem item) {
		float pos;
		float max;

		if (isVerticalList) {
			pos = item.getY();
			max = root.getHeight();
		} else {
			pos = item.getX();
			max = root.getWidth();
		}

		// Stage y grows upward, so in a vertical list an item near the top has a larger y.
		// Example: y=300 in a root 400 tall gives 1 - 0.75 = 0.25.
		float percent = 1 - (pos / max);

		if (isVerticalList) {
			pane.setScrollPercentY(percent);
		} else {
			pane.setScrollPercentX(pos / max);
		}
	}

	/**
	 * Метод для подсвечивания(обводки рамкой) выбраного элемента в списке Если
	 * передан null - рамка убирается
	 * 
	 * @param item
	 *            выбранный элемент
	 */
	public void selectItem(DefaultListItem item) {

		// Clicking a non-selectable item calls the clicked hook and keeps the frame and the
		// current selection.
		if (item != null && !item.isSelectable()) {
			clicked(item);
			return;
		}

		// Clears any unfinished move so the new target replaces it instead of competing with it.
		frame.clearActions();

		this.selectedItem = item;

		if (selectedItem != null) {
			if (frameVisible) {

				float itemW = item.getWidth() + frameThickness * 2
						- (itemsPadLeft + itemsPadRight);
				float itemH = item.getHeight() + frameThickness * 2
						- (itemsPadBottom + itemsPadTop);
				// Item coordinates are local to root, so adding root's offset converts them into
				// the content table, where the frame lives.
				float posX = item.getX() - frameThickness + root.getX()
						+ itemsPadLeft;
				float posY = item.getY() - frameThickness + root.getY()
						+ itemsPadBottom;

				// A frame that is already visible slides to the new item. A hidden frame appears
				// directly at the target, so nothing animates in from a stale spot.
				if (frame.isVisible()) {
					frame.setVisible(frameVisible);
					frame.addAction(Actions.parallel(
							Actions.moveTo(posX, posY, 0.25f, Interpolation.sine),
							Actions.sizeTo(itemW, itemH, 0.25f, Interpolation.sine)));
				} else {
					frame.setVisible(frameVisible);
					frame.setPosition(posX, posY);
					frame.setSize(itemW, itemH);
				}
			}

		} else {
			// While hidden, the frame is parked over the first item; with no items its bounds are
			// left unchanged.
			if (items.size() > 0) {
				DefaultListItem tempItem = items.get(0);
				frame.setBounds(tempItem.getX() - frameThickness + itemsPadLeft,
						tempItem.getY() - frameThickness + root.getY()
								+ itemsPadBottom, tempItem.getWidth()
								+ frameThickness * 2
								- (itemsPadLeft + itemsPadRight),
						tempItem.getHeight() + frameThickness * 2
								- (itemsPadBottom + itemsPadTop));
			}
			frame.setVisible(false);
		}
	}
	
	public SRScrollPane getPane () {
		return pane;
	}
	
	public ScrollPane.ScrollPaneStyle getScrollPaneStyle () {
		return pane.getStyle();
	}

	public DefaultListItem getSelected() {
		return this.selectedItem;
	}

	/**
	 * Does nothing here; an overriding subclass can react to clicks on non-selectable items.
	 */
	public void clicked(DefaultListItem item) {

	}

	public float getItemsPadTop() {
		return itemsPadTop;
	}

	public DefaultList setItemsPadTop(float itemsPadTop) {
		this.itemsPadTop = itemsPadTop;
		return this;
	}

	public float getItemsPadBottom() {
		return itemsPadBottom;
	}

	public DefaultList setItemsPadBottom(float itemsPadBottom) {
		this.itemsPadBottom = itemsPadBottom;
		return this;
	}

	public float getItemsPadLeft() {
		return itemsPadLeft;
	}

	public DefaultList setItemsPadLeft(float itemsPadLeft) {
		this.itemsPadLeft = itemsPadLeft;
		return this;
	}

	public float getItemsPadRight() {
		return itemsPadRight;
	}

	public DefaultList setItemsPadRight(float itemsPadRight) {
		this.itemsPadRight = itemsPadRight;
		return this;
	}

	public DefaultList setVisibleFrame(boolean vis) {
		// Takes effect only on the next selectItem; a frame that is already showing stays visible.
		this.frameVisible = vis;
		return this;
	}

	public float getSpacing() {
		return spacing;
	}

	public void setSpacing(float spacing) {
		this.spacing = spacing;
		internalSetSpace(this.spacing);
		layout();
	}

	/**
	 * Deselecting before clearing lets the frame be parked while items still holds a first
	 * element.
	 */
	public void clearList() {
		selectItem(null);
		items.clear();
		root.clear();
		root.invalidate();
	}

	@Override
	public void dispose() {

		for (DefaultListItem item : items) {
			item.dispose();
		}

		// Table.clear removes every child of this list, including the background and the pane, not
		// just the items.
		clear();
		items.clear();
	}
}
