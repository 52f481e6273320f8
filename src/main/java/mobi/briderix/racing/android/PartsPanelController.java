/*
 * Controls a filter pane with a car panel above a tag panel, both writing to a shared
 * VinylFilterStore. update reloads paint data built from one PaintState and feeds disabled cars
 * and car ids to the car panel. show clears the panels' current selections under three store keys
 * and then records them, and removeListeners clears those same keys. isEnabled reports whether the
 * store holds values for the car panel's or the tag panel's filter key.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;

public class PartsPanelController implements ScrollController2 {

    public final PaintInventory metrics;
    public final PaintCollection sampler;
    public VinylFilterCarPanel firstPanel;
    public VinylTagFilter secondPanel;
    public VinylFilterStore host;

    public PartsPanelController(final VinylFilterStore host, final PaintState state) {
        this.host = host;

        this.firstPanel = new VinylFilterCarPanel(host);

        this.secondPanel = new VinylTagFilter(host);
        this.metrics = new PaintInventory(state);
        this.sampler = new PaintCollection(state);
    }

    @Override
    public void update() {
        // Both data sources are refreshed before the car panel reads from them.
        sampler.refresh();
        metrics.reload();

        firstPanel.updateDisabledCars(sampler.getPaints());
        firstPanel.setCarIds(metrics.getItemIds());
    }

    @Override
    public boolean isEnabled() {
        VinylFilterSettings vinylFilterSettings = host.getFilter(firstPanel.getFilterKey());

        // The car panel's key is checked first and the tag panel's key only as a fallback. The
        // type-id key written in show is not consulted, and an absent or empty filter counts as
        // off.
        boolean enabled;
        if (vinylFilterSettings != null && vinylFilterSettings.getValues().size > 0) {
            enabled = true;
        } else {
            vinylFilterSettings = host.getFilter(secondPanel.getFilterKey());
            enabled = vinylFilterSettings != null && vinylFilterSettings.getValues().size > 0;
        }

        return enabled;
    }

    @Override
    public void reset() {
        User activeUser = GameApp.getInstance().getActiveUser();
        int carId = activeUser.getGarage().getCurrentCar().getBaseCarId();
        CarModel carInfo = CarDatabase.getCar(carId);

        // The car's type name, upper-cased, must match a CarClass constant by name, or valueOf
        // throws IllegalArgumentException.
        String carName = StringUtils.toUpperCaseLocale(carInfo.getTypeName());
        CarClass tags = CarClass.valueOf(carName);

        firstPanel.showCarSelection(carId, tags);
    }

    @Override
    public void setEnabled(final boolean enabled) {
        // Enabling clears the three store keys first; both panels are cleared either way.
        if (enabled) {
            removeListeners();
        }
        firstPanel.clear();
        secondPanel.clear();
    }

    @Override
    public ScrollPane create() {
        final VerticalGroup vg = new VerticalGroup();
        // The negative spacing of -4 makes the two panels overlap slightly.
        vg.space(-4);
        vg.columnLeft();

        vg.addActor(firstPanel);
        vg.addActor(secondPanel);

        return new ToggleableScrollPane(vg);
    }

    @Override
    public void hide() {
        firstPanel.refreshSelection();
        secondPanel.refreshSelection();
    }

    @Override
    public void show() {
        removeListeners();

        host.recordValues(
                firstPanel.getFilterKey(),
                firstPanel.getSelectedIds());

        // The car panel contributes two entries: its selected ids under its filter key and its
        // selected car ids under its type id.
        host.recordValues(
                firstPanel.getFilterTypeId(),
                firstPanel.getSelectedCarIds());

        host.recordValues(
                secondPanel.getFilterKey(),
                secondPanel.getSelectedIds());
    }

    public final void removeListeners() {
        host.clearFilter(firstPanel.getFilterKey());
        host.clearFilter(firstPanel.getFilterTypeId());
        host.clearFilter(secondPanel.getFilterKey());
    }

}
