/*
 * Describes one upgrade in a table: its title, its property rows, the name of the car it belongs
 * to and its bonus-set progress. Setters only store state and call needsUpdate, and updateWidget
 * rebuilds the whole table from that state. When a CarUpgrade is set, it takes precedence over the
 * bare Upgrade for both properties and car id. The bonus-set level is read from the garage's
 * current car, not from the car the upgrade sits on.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.ItemSet;
import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.database.ItemSetDatabase;
import mobi.sr.logic.garage.Garage;

public class UpgradeDescriptionWidget extends DescriptionWidget {

    private Array<UpgradeProperty> properties;
    private BonusSetDescription bonusSetDescription;

    private CarUpgrade carUpgrade;
    private Upgrade upgrade;
    private Upgrade difference;

    private boolean isAddPrice;
    private boolean isSellPrice;

    protected UpgradeDescriptionWidget() {
        super();
        // Every row added later gets 4 of vertical padding and fills the width.
        getTable().defaults().padTop(4).padBottom(4).growX();
        properties = new Array<UpgradeProperty>();
        bonusSetDescription = new BonusSetDescription();
        carUpgrade = null;
        upgrade = null;
        difference = null;
        isAddPrice = false;
        isSellPrice = false;
    }

    public static UpgradeDescriptionWidget newInstance() {
        return new UpgradeDescriptionWidget();
    }

    @Override
    public void updateWidget() {
        super.updateWidget();
        Table table = getTable();
        // The table and the property list are cleared on each rebuild, so rows never pile up from
        // earlier calls.
        table.clear();

        properties.clear();
        setDesc("");
        setVisibleDesc(false);
        if (upgrade == null) {
            setTitle("");
            bonusSetDescription.clear();
            // With no upgrade, the bonus description is detached from the table as well as
            // emptied.
            bonusSetDescription.remove();
        } else {
            Garage garage = SRGame.getInstance().getUser().getGarage();
            updateBonusSetDescription(upgrade);

            setTitle(SRGame.getInstance().getUpgradeName(upgrade));
            long carId;

            // The car id comes from the CarUpgrade if there is one; otherwise it comes from the
            // upgrade's installed car.
            if (carUpgrade != null) {
                carId = carUpgrade.getCarId();
                properties.addAll(UpgradeProperty.getProperties(carUpgrade, difference, isAddPrice, isSellPrice));
            } else {
                carId = upgrade.getInstalledCarId();
                properties.addAll(UpgradeProperty.getProperties(upgrade, difference, isAddPrice, isSellPrice));
            }

            UserCar car = garage.getCar(carId);
            // A car id missing from the garage falls back to the "car is sold" text.
            String carName = (car != null) ? SRGame.getInstance().getCarName(car.getBaseId()) : SRGame.getInstance()
                    .getString("L_INVENTORY_MENU_CAR_IS_SOLD");

            // The car row is added only for positive ids. For example, an uninstalled upgrade
            // whose installed car id is 0 gets no car row.
            if (carId > 0) {
                properties.add(new UpgradeProperty(PropertyType.CAR, carName));
                UpgradeProperty.calculateWidth(properties);
            }

            for (UpgradeProperty property : properties) {
                table.add(property).row();
            }

            table.add(bonusSetDescription).padTop(20).row();
        }
    }

    private void updateBonusSetDescription(Upgrade upgrade) {
        if (upgrade == null) {
            bonusSetDescription.clear();
            return;
        }

        int activeLevel = 0;
        int max = 0;
        // Scans the current car's item sets for the upgrade's set id. A match gives its level and
        // its upgrade count as the maximum, and if several match, the last one wins. With no
        // match, both stay 0.
        List<ItemSet> itemSets = SRGame.getInstance().getUser().getGarage().getCurrentCar().getItemSets();
        for (int i = 0; i < itemSets.size(); i++) {
            ItemSet itemSet = itemSets.get(i);
            if (itemSet.getItemSet().getId() == upgrade.getSetId()) {
                activeLevel = itemSet.getLevel();
                max = itemSet.getUpgrades().size();
            }
        }

        bonusSetDescription.update(ItemSetDatabase.findItemSet(upgrade.getSetId()), activeLevel, max);
    }

    public boolean isAddPrice() {
        return isAddPrice;
    }

    public void setAddPrice(boolean isAddPrice) {
        this.isAddPrice = isAddPrice;
        needsUpdate();
    }

    public boolean isSellPrice() {
        return isSellPrice;
    }

    public void setSellPrice(boolean isSellPrice) {
        this.isSellPrice = isSellPrice;
        needsUpdate();
    }

    public CarUpgrade getCarUpgrade() {
        return carUpgrade;
    }

    public void setCarUpgrade(CarUpgrade carUpgrade) {
        this.carUpgrade = carUpgrade;
        if (carUpgrade != null) {
            // Replaces any upgrade set earlier with a white clone of this one's upgrade. A null
            // carUpgrade leaves the previous upgrade in place.
            this.upgrade = carUpgrade.getUpgrade().cloneAsWhite();
        }
        needsUpdate();
    }

    public Upgrade getUpgrade() {
        return upgrade;
    }

    public void setUpgrade(Upgrade upgrade) {
        // Clears carUpgrade, so call order matters: setUpgrade followed by setCarUpgrade keeps
        // both, while the reverse drops the CarUpgrade.
        this.carUpgrade = null;
        this.upgrade = upgrade;
        needsUpdate();
    }

    public Upgrade getDifference() {
        return difference;
    }

    public void setDifference(Upgrade difference) {
        this.difference = difference;
        needsUpdate();
    }

    public Array<UpgradeProperty> getProperties() {
        return properties;
    }
}
