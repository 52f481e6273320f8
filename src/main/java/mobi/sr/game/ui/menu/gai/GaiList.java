/*
 * Shows items stacked one per row in a table and scrolls so the selected item sits centred in a
 * window of the configured height. It fades out every item except the selected one and, unless the
 * list is big, its two neighbours. Two arrow buttons step currentIndex down or up, showCurrent
 * animates the table to the new offset, and updateArrows hides an arrow at the end it cannot pass.
 * The first call to update snaps the table to item 0, so call it once the size is known.
 */
package mobi.sr.game.ui.menu.gai;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.utils.ChangeValueListener;

public class GaiList extends Container {

	private static final int ITEMS_SHOWN = 3;

	/**
	 * When true, highlighting shows only the selected item and leaves its neighbours faded out.
	 */
	boolean isBig = false;

	private List<GaiListItem> items;
	private int currentIndex;
	private Table root;

	private SRButton buttonNext;
	private SRButton buttonPrev;

	/**
	 * True from an arrow's touch down until its touch up, so callers can tell through
	 * isScrolling() that a scroll gesture is under way.
	 */
	private boolean isScrolling = false;

	private float padLeft = 0, padRight = 0, padTop = 0, padBottom = 0;
	/**
	 * Height of the window the selected item is centred in; getHeight adds padTop and padBottom to
	 * it.
	 */
	private float height;

	/**
	 * Set by the first update call so the initial snap to item 0 runs only once.
	 */
	private boolean init = false;

	public interface GaiListListener {
		void onSelected(GaiListItem item);
	}

	private GaiListListener listener;

	public GaiList() {
		super();
		SRGame.getInstance().getAtlasByName("Gai");

		currentIndex = 0;
		items = new ArrayList<GaiListItem>();
		root = new Table();
		addActor(root);

		Button.ButtonStyle buttonStyle;

		buttonStyle = new Button.ButtonStyle();
		buttonStyle.up = new TextureRegionDrawable(SRGame.getInstance().getAtlasCommon().findRegion("arrow_store_bottom"));
		buttonStyle.down = new TextureRegionDrawable(SRGame.getInstance().getAtlasCommon().findRegion("arrow_store_bottom_down"));
		buttonStyle.disabled = new TextureRegionDrawable(SRGame.getInstance().getAtlasCommon().findRegion("arrow_store_bottom"));
		buttonNext = SRButton.newInstance(buttonStyle);

		buttonStyle = new Button.ButtonStyle();
		buttonStyle.up = new TextureRegionDrawable(SRGame.getInstance().getAtlasCommon().findRegion("arrow_store_top"));
		buttonStyle.down = new TextureRegionDrawable(SRGame.getInstance().getAtlasCommon().findRegion("arrow_store_top_down"));
		buttonStyle.disabled = new TextureRegionDrawable(SRGame.getInstance().getAtlasCommon().findRegion("arrow_store_top"));
		buttonPrev = SRButton.newInstance(buttonStyle);

		addActor(buttonNext);
		addActor(buttonPrev);

		// The bottom arrow moves toward index 0 through right(); on release it reports the
		// selected item, which needs at least one item because items.get throws on an empty list.
		buttonNext.addListener(new ChangeValueListener(buttonNext) {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				isScrolling = true;

				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				isScrolling = false;

				super.touchUp(event, x, y, pointer, button);

				if (listener != null) {
					listener.onSelected(items.get(currentIndex));
				}
			}

			@Override
			public void changeValue(float newValue) {
				right();
			}

		});

		// The top arrow moves toward the last index through left().
		buttonPrev.addListener(new ChangeValueListener(buttonNext) {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				isScrolling = true;

				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				isScrolling = false;

				super.touchUp(event, x, y, pointer, button);

				if (listener != null) {
					listener.onSelected(items.get(currentIndex));
				}
			}

			@Override
			public void changeValue(float newValue) {
				left();
			}
		});
	}

	public void setBig(boolean isBig) {
		this.isBig = isBig;
	};

	/**
	 * Raises currentIndex by one and does nothing at the last item; for example, index 1 of 3
	 * becomes 2, and the top arrow is hidden.
	 */
	public void left() {

		GaiListItem nextItem = getNextItem();
		GaiListItem currentItem = items.get(currentIndex);

		if (nextItem == null) {
			return;
		}

		currentIndex++;

		showCurrent();
		updateArrows();
	}

	/**
	 * Lowers currentIndex by one and does nothing at index 0; reaching 0 hides the bottom arrow.
	 */
	public void right() {

		GaiListItem prevItem = getPrevItem();
		GaiListItem currentItem = items.get(currentIndex);

		if (prevItem == null) {
			return;
		}

		currentIndex--;

		showCurrent();
		updateArrows();
	}

	/**
	 * The bottom arrow lowers the index, so it is hidden at 0, and the top arrow raises it, so it
	 * is hidden at the last index. With one item or none, both arrows are hidden.
	 */
	private void updateArrows() {

		if (currentIndex == 0) {
			buttonNext.setVisible(false);
		} else {
			buttonNext.setVisible(true);
		}

		if (currentIndex >= items.size() - 1) {
			buttonPrev.setVisible(false);
		} else {
			buttonPrev.setVisible(true);
		}

	}

	private GaiListItem getNextItem() {
		if (currentIndex >= items.size() - 1) {
			return null;
		}

		return items.get(currentIndex + 1);
	}

	private GaiListItem getPrevItem() {
		if (currentIndex <= 0) {
			return null;
		}

		return items.get(currentIndex - 1);
	}

	/**
	 * Clearing the running move first makes a quick second press start from where the table is
	 * now, instead of queuing behind the old move.
	 */
	public void showCurrent() {
		highlightItem(currentIndex);
		root.clearActions();
		root.addAction(Actions.moveTo(0f, getCurrentItemY(), 0.35f,
				Interpolation.sine));
	}

	public boolean isScrolling() {
		return isScrolling;
	}

	/**
	 * Offset that centres the current item across the list's width (the table's own width), minus
	 * the item's x inside the table.
	 */
	public float getCurrentItemX() {
		if (items.size() <= 0) {
			return 0;
		}

		float x = getWidth() * 0.5f - items.get(currentIndex).getWidth() * 0.5f
				- items.get(currentIndex).getX();
		return x;
	}

	/**
	 * Offset that puts the current item's centre at padBottom plus half the height. For example,
	 * padBottom 10, height 400 and an item 100 tall at y 250 give 10 + 200 - 50 - 250 = -90, which
	 * moves the item's centre from 300 to 210.
	 */
	private float getCurrentItemY() {
		if (items.size() <= 0) {
			return 0;
		}

		float y = padBottom + height * 0.5f
				- items.get(currentIndex).getHeight() * 0.5f
				- items.get(currentIndex).getY();
		return y;
	}

	/**
	 * After adding, the selection resets to the first item and the table jumps there without
	 * animation; an empty input changes neither the index nor the position.
	 */
	public void addItems(List<GaiListItem> items) {
		Iterator<GaiListItem> i = items.iterator();
		while (i.hasNext()) {
			GaiListItem item = i.next();
			addItem(item);
		}

		if (this.items.size() > 0) {
			currentIndex = 0;
			root.setPosition(0, getCurrentItemY());
		}
	}

	public void addItem(final GaiListItem item) {
		items.add(item);
		// Each item is a row with 30 units above and below it; pack recomputes the row positions
		// that getCurrentItemY reads.
		root.add(item).padTop(30).padBottom(30).row();

		root.pack();

		updateArrows();
	}

	public void removeItem(final GaiListItem item) {
		root.removeActor(item);
		items.remove(item);
		root.pack();

		// Clamps the index to the new last item. If the list becomes empty, the index is 0 and
		// getCurrentItemY returns 0.
		if (currentIndex >= items.size()) {
			currentIndex = Math.max(0, items.size() - 1);
		}

		root.setPosition(0, getCurrentItemY());
	}

	/**
	 * Empties only the table and the item list; the arrow buttons remain children of this
	 * container.
	 */
	@Override
	public void clear() {
		root.clear();
		items.clear();

		currentIndex = 0;

		root.setPosition(0, 0);

		updateArrows();
	}

	/**
	 * Centres both arrows across the table's width, with the bottom arrow at y 0 and the top arrow
	 * at getHeight minus its own height.
	 */
	public void update() {
		float maxWidth = getWidth();

		buttonNext.pack();
		buttonPrev.pack();

		float buttonNextX = (maxWidth - buttonNext.getWidth()) / 2f;
		float buttonPrevX = (maxWidth - buttonPrev.getWidth()) / 2f;

		float buttonNextY = 0;
		float buttonPrevY = getHeight() - buttonPrev.getHeight();

		buttonNext.setPosition(buttonNextX, buttonNextY);
		buttonPrev.setPosition(buttonPrevX, buttonPrevY);

		updateArrows();

		if (!init) {
			currentIndex = 0;
			root.setY(getCurrentItemY());
			highlightItem(0);
			init = true;
		}
	}

	private void highlightItem(int index) {
		highlightItem(index, 0.3f);
	}

	/**
	 * Every item first gets a fade to 0 followed by hide. The selected item's actions are then
	 * replaced by show and a fade to 1, and unless isBig each neighbour fades to 0.3. For example,
	 * at index 2 of 5, item 2 ends at 1, items 1 and 3 at 0.3, and items 0 and 4 are hidden.
	 */
	private void highlightItem(int index, float time) {
		Iterator<GaiListItem> i = items.iterator();
		while (i.hasNext()) {
			GaiListItem item = i.next();
			item.localToStageCoordinates();
			item.clearActions();
			item.addAction(Actions.sequence(Actions.alpha(0, time),Actions.hide()));

		}

		if (items.size() > 0) {
			items.get(index).clearActions();
			items.get(index).addAction(
					Actions.sequence(Actions.show(),
							Actions.alpha(1, time)));

			if (index >= 1 && !isBig) {
				items.get(index - 1).setVisible(true);
				items.get(index - 1).clearActions();
				items.get(index - 1).addAction(
						Actions.sequence(Actions.show(),
								Actions.alpha(0.3f, time)));
			}

			if (index < items.size() - 1 && !isBig) {

				items.get(index + 1).setVisible(true);
				items.get(index + 1).clearActions();
				items.get(index + 1).addAction(
						Actions.sequence(Actions.show(),
								Actions.alpha(0.3f, time)));						

			}


		}
	}

	/**
	 * Jumps to the current item, reapplies the highlights and reports the selection; the report is
	 * skipped when the index is past the end, as on an empty list.
	 */
	public void updateHighlights() {
		root.setPosition(0, getCurrentItemY());
		highlightItem(currentIndex);

		if (listener != null && this.items.size() > currentIndex) {
			listener.onSelected(items.get(currentIndex));
		}
	}

	/**
	 * These fluent setters only store a value and return this for chaining; they trigger no
	 * relayout.
	 */
	public GaiList padLeft(float leftPadX) {
		this.padLeft = leftPadX;
		return this;
	}

	public GaiList padRight(float rightPadX) {
		this.padRight = rightPadX;
		return this;
	}

	public GaiList padTop(float topPadY) {
		this.padTop = topPadY;
		return this;
	}

	public GaiList padBottom(float bottomPadY) {
		this.padBottom = bottomPadY;
		return this;
	}

	public GaiList height(float height) {
		this.height = height;
		return this;
	}

	/**
	 * Throws IndexOutOfBoundsException when the list is empty.
	 */
	public GaiListItem getCurrent() {
		return items.get(currentIndex);
	}

	@Override
	public float getHeight() {
		// Full height including both pads; update uses it to place the top arrow.
		return this.height + this.padTop + this.padBottom;
	}

	@Override
	public float getWidth() {
		return this.root.getWidth();
	}

	public void setListener(GaiListListener listener) {
		this.listener = listener;
	}

	public int size() {
		return this.items.size();
	}

}
