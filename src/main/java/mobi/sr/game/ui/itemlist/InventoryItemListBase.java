/*
 * Builds an inventory list: a horizontally scrolling row of item widgets followed by a buy button,
 * placed inside the base list frame. A nested drop target widens the dragged actor's container
 * while a drag is over it and shrinks it back if the drag leaves without dropping. Buy clicks are
 * logged and passed to an optional listener.
 */
package mobi.sr.game.ui.itemlist;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Value;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop;
import com.badlogic.gdx.scenes.scene2d.utils.Layout;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.Containerable;
import mobi.sr.game.ui.base.EventDropTarget;
import mobi.sr.game.ui.base.SRTextButton;

public class InventoryItemListBase extends ItemListBase {

    private static final String TAG = InventoryItemListBase.class
	    .getSimpleName();

    /**
     * Drop target that animates the container of the dragged actor. The payload's drag actor must
     * implement Containerable, and its container must be a WidgetContainer, or the casts throw.
     */
    public static class InventoryItemListBaseDADTarget extends
	    EventDropTarget {

	/**
	 * True once the widening animation has started for the current hover, so repeated drag calls
	 * do not restart it.
	 */
	private boolean enter = false;
	/**
	 * True after a drop, so the following reset leaves the container's width alone.
	 */
	private boolean drop = false;

	public InventoryItemListBaseDADTarget(Actor actor) {
	    super(actor);
	}

	@Override
	public boolean drag(DragAndDrop.Source source,
		DragAndDrop.Payload payload, float x, float y, int pointer) {
	    if (!enter) {
		enter = true;
		Containerable dragActor = (Containerable) payload
			.getDragActor();
		WidgetContainer container = (WidgetContainer) dragActor
			.getContainer();

		// Pending actions are cleared first so a collapse still running from an earlier reset does
		// not fight the new width animation.
		container.clearActions();

		container.addAction(WidgetContainer.PrefWidthToAction
			.newActionDefault(dragActor.getPrefWidth()));
	    }

	    // Each drag event clears the drop flag. Only a drop that arrives after the last drag keeps
	    // the container open.
	    drop = false;
	    return true;
	}

	@Override
	public void reset(DragAndDrop.Source source,
		DragAndDrop.Payload payload) {
	    super.reset(source, payload);
	    // Collapses only when no drop happened and a drag actor is present. The width animates to
	    // 0, and enter is cleared so the next hover widens it again.
	    if (!drop && payload.getDragActor() != null) {
		enter = false;
		WidgetContainer container = (WidgetContainer) ((Containerable) payload
			.getDragActor()).getContainer();

		container.clearActions();

		container.addAction(WidgetContainer.PrefWidthToAction
			.newActionDefault(0));
	    }
	}

	@Override
	public void drop(DragAndDrop.Source source,
		DragAndDrop.Payload payload, float x, float y, int pointer) {
	    super.drop(source, payload, x, y, pointer);
	    drop = true;
	    // enter stays true after a drop, so a later drag call skips the widening step while this
	    // flag remains set.
	    enter = true;
	}
    }

    public static interface InventoryItemListBaseListener {
	public abstract void buyClicked();
    }

    private Table tableList = new Table();
    private DragUpScrollPane paneList;
    private Table tableListItems;

    private InventoryItemListBaseListener listener;
    private SRTextButton buyButton;

    public InventoryItemListBase() {
	Table table = new Table() {
	    @Override
	    public void setCullingArea(Rectangle cullingArea) {
		super.setCullingArea(cullingArea);
		tableList.setCullingArea(cullingArea);
	    }
	};
	table.add(tableList).expand().left();
	paneList = new DragUpScrollPane(table);
	paneList.setFillParent(true);

	tableListItems = new Table();
	tableListItems.padTop(6f).padBottom(6f);
	// Gives a cell 8 units of right padding only when its actor is a Layout with positive
	// preferred width. A widget collapsed to width 0 therefore leaves no gap in the row.
	tableListItems.defaults().padRight(new Value() {

	    @Override
	    public float get(Actor context) {
		if (context instanceof Layout) {
		    float prefWidth = ((Layout) context).getPrefWidth();

		    if (prefWidth > 0) {
			return 8;
		    }
		}
		return 0;
	    }
	});

	buyButton = SRTextButton
		.newAddButton(SRGame
			.getInstance()
			.getString("L_INVENTORY_ITEM_LIST_BASE_BUY"));

	tableList.add(tableListItems);
	// The buy button sits after the item table in the same row, inside the scrolled content, at a
	// fixed 230 by 230.
	tableList.add(buyButton).size(230f);

	// The scroll pane fills the list container that the base class positions inside its frame.
	getListContainer().addActor(paneList);

	addListeners();
    }

    private void addListeners() {
	buyButton.addListener(new ClickListener() {
	    @Override
	    public void clicked(InputEvent event, float x, float y) {
		super.clicked(event, x, y);
		Gdx.app.debug(TAG, "buyClicked");
		if (listener != null) {
		    listener.buyClicked();
		}
	    }
	});
    }

    public SRTextButton getBuyButton() {
	return buyButton;
    }

    /**
     * Returns the inner item table, not tableList, so callers add items before the buy button.
     */
    public Table getTableList() {
	return tableListItems;
    }

    public void setListener(InventoryItemListBaseListener listener) {
	this.listener = listener;
    }
}
