/*
 * Tooltip panel that lists the properties of one selected car or inventory upgrade as rows, with a
 * set-bonus warning row beneath them. Most setters store state and call invalidateLayout. setFleet
 * instead rebuilds at once through layoutContent. layoutContent clears the table and builds rows
 * from selectedInventory when it is set, otherwise from selectedCar. When fleet is set, it
 * replaces the active user's garage as the source for the car name and the set-bonus counts.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import java.util.List;

public class CarInventoryPanel extends TooltipPanel {

    public UserCar fleet;
    public Array<InventoryRow> items;
    public WarningRow warningRow;
    public CarUpgrade2 selectedInventory;
    public CarUpgrade selectedCar;
    public CarUpgrade highlightedCar;
    public boolean showExtras;
    public boolean compact;

    public static CarInventoryPanel create2() {
        return new CarInventoryPanel();
    }

    public void setFleet(UserCar fleet) {
        if (fleet == null) {
            return;
        }

        this.fleet = fleet;
        // Rebuilds right away rather than invalidating. A null fleet is ignored, so this method
        // cannot clear a fleet once it is set.
        layoutContent();
    }

    @Override
    public void layoutContent() {
        Table table = this.getContent();
        // The table and the row list are both emptied first, so repeated layouts don't append
        // duplicate rows.
        table.clear();
        items.clear();

        this.setBodyText("");
        this.setBodyVisible(false);

        // With no selected car, the title is blanked and the warning row is cleared and detached
        // from its parent.
        if (selectedCar == null) {
            this.setTitleText("");
            warningRow.clear();
            warningRow.remove();
        } else {
            CarGarage garage = GameApp.getInstance().getActiveUser().getGarage();

            this.setTitleText(selectedCar.describe(GameApp.getInstance()));

            long carId;
            // An inventory item takes precedence: its car id and upgrade rows are used. Otherwise
            // the car's stamp serves as the id.
            if (selectedInventory != null) {
                carId = selectedInventory.getCarId();
                items.addAll(InventoryRow.fromUpgrade(true, selectedInventory, highlightedCar, showExtras, compact));
            } else {
                carId = selectedCar.getStamp();
                items.addAll(InventoryRow.fromCar(true, selectedCar, highlightedCar, showExtras, compact));
            }

            // Resolves the owning car from fleet if present, else from the garage by id. A null
            // result shows the sold label instead of a car name.
            EngineBase c = fleet != null ? fleet : garage.getCarById(carId);
            GameApp app = GameApp.getInstance();
            String carString = c != null ? app.getCarName(c.getCount()) : app.getString("L_INVENTORY_MENU_CAR_IS_SOLD");
            // The car row and the separators are added only for positive ids, so an id of 0 or
            // less shows just the property rows.
            if (carId > 0) {
                items.add(new InventoryRow(CarProperty.CAR, carString , true));
                InventoryRow.addSeparators(items);
            }
            for (InventoryRow row : items) {
                table.add(row).row();
            }

            // hasWarning also refreshes the warning row's content, so it must run before the row
            // is added to the table.
            if (hasWarning(selectedCar)) {
                table.add(warningRow).row();
            }

            table.pack();
        }

        // Runs in both branches, so the base panel lays out after the content has been rebuilt or
        // emptied.
        super.layoutContent();
    }

    public CarUpgrade getSelectedCar() {
        return selectedCar;
    }

    public void setShowExtras(boolean flag) {
        showExtras = flag;
        invalidateLayout();
    }

    public void setInventory(CarUpgrade2 inv) {
        selectedInventory = inv;
        if (inv != null) {
            // selectedCar becomes the result of cloneWhite on the upgrade's car model. A null
            // inventory leaves the previous selectedCar in place.
            selectedCar = inv.getCarModel().cloneWhite();
        }
        invalidateLayout();
    }

    public void setHighlightedCar(CarUpgrade carToHighlight) {
        highlightedCar = carToHighlight;
        invalidateLayout();
    }

    public void setCompact(boolean compact) {
        this.compact = compact;
        invalidateLayout();
    }

    public void setCar(CarUpgrade car) {
        // Clearing the inventory makes layoutContent take the car branch.
        selectedInventory = null;
        this.selectedCar = car;
        invalidateLayout();
    }

    /**
     * Scans the set bonuses for a group whose spec id equals the car's base set id. It passes that
     * group's equipped and total item counts to warningRow and reports whether any items are
     * missing. With no matching group, both counts stay 0.
     */
    public final boolean hasWarning(CarUpgrade car) {
        if (car == null) {
            warningRow.clear();
            return false;
        }

        int itemCount = 0;
        int totalCount = 0;

        // Without a fleet, the active car of the active user's garage is used.
        UserCar c = fleet != null ? fleet : GameApp.getInstance().getActiveUser().getGarage().getActiveCar();
        List<ItemGroupBuilder> bonusList = c.getSetBonuses();

        // The loop doesn't stop at a match, so if several groups match, the last one supplies the
        // counts.
        for (int i = 0; i < bonusList.size(); i++) {
            ItemGroupBuilder group = bonusList.get(i);
            if (group.getSpec().getId() == car.getBaseSetId()) {
                itemCount = group.countItems();
                totalCount = group.getItems().size();
            }
        }

        warningRow.update(ItemSetRegistry.getItemSet(car.getBaseSetId()), itemCount, totalCount);
        return warningRow.getMissingCount() > 0;
    }

    public CarInventoryPanel(){
        super();
        // Every cell added to the content gets 4 units of top and bottom padding and grows
        // horizontally.
        this.getContent().defaults().padTop(4).padBottom(4).growX();
        items = new Array<>();
        warningRow = new WarningRow();
        selectedInventory = null;
        selectedCar = null;
        highlightedCar = null;
        showExtras = false;
        compact = false;
    }
}
