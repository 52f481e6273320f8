package mobi.sr.game.ui.garage.allsale;

import mobi.sr.game.ui.UpgradePrice;
import mobi.sr.game.ui.garage.AllItemWidgetBase;
import mobi.sr.logic.car.upgrades.CarUpgrade;

/**
 * Sale list cell showing one upgrade from the inventory with its sell price.
 */
public class SaleUpgradeWidget extends AllItemWidgetBase {

    private UpgradePrice upgradePrice;

    private SaleUpgradeWidget(CarUpgrade carUpgrade) {
        super();

        upgradePrice = UpgradePrice.newInstance(carUpgrade, true);
        // The upgrade image cell is fixed at 150 by 150, as in the blueprint cells.
        upgradePrice.getCellUpgradeWidget().size(150f);

        add(upgradePrice);
    }

    public static SaleUpgradeWidget newInstance(CarUpgrade carUpgrade) {
        return new SaleUpgradeWidget(carUpgrade);
    }

    public CarUpgrade getCarUpgrade() {
        return upgradePrice.getCarUpgrade();
    }
}
