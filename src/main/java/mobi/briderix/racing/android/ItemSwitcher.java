/*
 * Holds one ItemGrid per inventory category, creates each grid the first time it is needed, and
 * shows one grid at a time. switchTo tells the model about the new category and cross-fades from
 * the old grid to the new one with a reusable SwapTransition. Bus handlers registered through the
 * parent screen update the grid of the model's current category when items are removed, changed or
 * selected. The size is fixed at 1505 wide by prefHeight high, and layout stretches every child to
 * that size.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

import java.util.HashMap;
import java.util.Map;

import net.engio.mbassy.listener.Handler;
import mobi.briderix.racing.android.InventoryController.InventoryCategory;

/**
 * Composition of item grids with smooth transition effect.
 */
public class ItemSwitcher extends BaseGroup {
	/**
	 * Grids are cached per category and are only created inside getOrCreateView.
	 */
	public Map<InventoryController.InventoryCategory, ItemGrid> viewsByKey = new HashMap<>();
	public InventoryController model;
	public SwapTransition transition = new SwapTransition();
	public float prefHeight;

	public ItemSwitcher(BaseScreen2 parent, InventoryController model) {
		this.model = model;
		parent.subscribe(this);
	}

	public final ItemGrid getOrCreateView(InventoryController.InventoryCategory category) {
		ItemGrid view = viewsByKey.get(category);
		if (view == null) {
			view = new ItemGrid(model);
			// A new grid takes the current fixed size, which is 1505 by prefHeight.
			view.setWidth(getWidth());
			view.setHeight(getHeight());
			viewsByKey.put(category, view);
		}
		return view;
	}

	public void refreshView(InventoryController.InventoryCategory category) {
		ItemGrid view = getOrCreateView(category);
		view.populate(model.getCategoryItems());
	}

	public void switchTo(InventoryController.InventoryCategory category) {
		// The current category is read before switchCategory changes it, so that the outgoing grid
		// can be found.
		InventoryController.InventoryCategory currentCategory = model.getCurrentCategory();
		ItemGrid currentView = viewsByKey.get(currentCategory);
		ItemGrid nextView = getOrCreateView(category);

		// Switching to the category already shown returns early, without touching the model.
		if (nextView == currentView) {
			return;
		}

		model.switchCategory(category);

		if (currentView != null) {
			currentView.refresh();
		}

		// Ending the transition removes the outgoing grid of any fade still in progress. The
		// action is then detached so it can be restarted.
		transition.end();
		getActions().removeValue(transition, true);

		if (getChildren().size > 1) {
			// Only 'currentView' should be shown at this point; an
			// interrupted transition may have left other children behind.
			clearChildren();
			addActor(currentView);
		}

		// The incoming grid starts fully transparent, and the transition raises its alpha.
		nextView.getColor().a = 0f;

		addActor(nextView);

		transition.start(currentView, nextView);
		// The duration is set after start, because start calls reset.
		transition.setDuration(0.2f);
		addAction(transition);
	}

	@Override
	public float getPrefHeight() {
		return prefHeight;
	}

	public void setPrefHeight(float prefHeight) {
		this.prefHeight = prefHeight;
		// This calls sizeChanged so that the new height takes effect.
		sizeChanged();
	}

	@Override
	public float getPrefWidth() {
		return 1505;
	}

	/**
	 * The width and height always report the preferred sizes, whatever size a parent assigns.
	 */
	@Override
	public float getHeight() {
		return getPrefHeight();
	}

	@Override
	public float getWidth() {
		return getPrefWidth();
	}

	@Override
	public void layout() {
		super.layout();
		for (Actor child : getChildren()) {
			child.setWidth(getWidth());
			child.setHeight(getHeight());
		}
	}

	@Handler
	public void onRemove(InventoryController.ItemListEvent event) {
		// This acts on the grid of the model's current category, not on a category carried by the
		// event.
		ItemGrid view = getOrCreateView(model.getCurrentCategory());
		view.removeItems(event.getItems());
	}

	@Handler
	public void onSelect(InventoryController.SelectionChanged event) {
		ItemGrid view = getOrCreateView(model.getCurrentCategory());
		view.refresh();
	}

	@Handler
	public void onUpdate(InventoryController.ItemChanged event) {
		ItemGrid view = getOrCreateView(model.getCurrentCategory());
		ItemSelectWidget row = view.findRow(event.getItem());
		row.update();
	}

	public void resetView(InventoryController.InventoryCategory category) {
		ItemGrid grid = getOrCreateView(category);
		grid.clearRows();
	}

	/**
	 * Fades the outgoing grid out and the incoming grid in.
	 */
	public static class SwapTransition extends TemporalAction {
		public ItemGrid outgoing;
		public ItemGrid incoming;

		/**
		 * reset rewinds the reused action before it takes the new pair of grids.
		 */
		public void start(ItemGrid outgoing, ItemGrid incoming) {
			reset();
			this.outgoing = outgoing;
			this.incoming = incoming;
		}

		@Override
		public void end() {
			if (outgoing != null) {
				// This runs when the fade completes, and also when switchTo ends an interrupted
				// fade early.
				outgoing.remove();
			}
		}

		@Override
		public void update(float percent) {
			if (outgoing != null) {
				// For example, at a percent of 0.25 the outgoing grid has an alpha of 0.75 and the
				// incoming grid 0.25.
				outgoing.getColor().a = 1 - percent;
			}
			incoming.getColor().a = percent;
		}
	}
}
