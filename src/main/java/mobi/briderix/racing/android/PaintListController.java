/*
 * Drives a scrollable car filter panel for paints, tying a VinylFilterCarPanel to two filter
 * entries in a VinylFilterStore. update refreshes paint and inventory data and pushes it into the
 * panel; show writes the panel's selected car ids and selected ids into the store, and
 * setEnabled(true) clears both entries. isEnabled reports whether the entry under the panel's
 * filter key holds any values.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;

public class PaintListController implements ScrollController2 {
    public final PaintInventory sizer;
    public final PaintCollection layoutHelper;
    public VinylFilterStore store;
    public VinylFilterCarPanel itemList;

    public PaintListController(VinylFilterStore store, PaintState state) {
        this.store = store;
        this.itemList = new VinylFilterCarPanel(store);
        this.sizer = new PaintInventory(state);
        this.layoutHelper = new PaintCollection(state);
    }

    /**
     * show calls this before recording, so both entries are cleared before the current selections
     * are written.
     */
    private void unbindLists() {
        store.clearFilter(itemList.getFilterTypeId());
        store.clearFilter(itemList.getFilterKey());
    }

    @Override public boolean isEnabled() {
        VinylFilterSettings appliedFilter = store.getFilter(itemList.getFilterKey());
        return appliedFilter != null && appliedFilter.getValues().size > 0;
    }

    @Override public void reset() {
        int activeCarId = GameApp.getInstance().getActiveUser().getGarage().getCurrentCar().getBaseCarId();
        CarModel car = CarDatabase.getCar(activeCarId);
        // valueOf throws IllegalArgumentException when the upper-cased type name matches no
        // CarClass constant.
        CarClass tags = CarClass.valueOf(StringUtils.toUpperCaseLocale(car.getTypeName()));
        itemList.showCarSelection(activeCarId, tags);
    }

    @Override public void setEnabled(boolean enable) {
         if (enable) {
             unbindLists();
         }

         itemList.clear();
    }

    @Override public ScrollPane create() {
        VerticalGroup itemQueueList = new VerticalGroup();
        // Negative spacing makes neighbouring rows overlap by 4 pixels.
        itemQueueList.space(-4f);
        itemQueueList.columnLeft();

        itemQueueList.addActor(itemList);
        return new ToggleableScrollPane(itemQueueList);
    }

    @Override public void hide() {
        itemList.collapseCarPanel();
    }



    @Override
    public void show() {
        unbindLists();
        store.recordValues(itemList.getFilterTypeId(), itemList.getSelectedCarIds());
        store.recordValues(itemList.getFilterKey(), itemList.getSelectedIds());
    }

    @Override public void update() {
        layoutHelper.refresh();
        sizer.reload();

        // layoutHelper and sizer are refreshed first so the panel receives current data.
        itemList.updateDisabledCars(layoutHelper.getPaints());
        itemList.setCarIds(sizer.getItemIds());
        itemList.expandCarPanel();
    }
}
