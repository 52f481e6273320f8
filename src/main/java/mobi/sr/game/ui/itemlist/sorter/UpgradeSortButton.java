/*
 * A sort button tied to an UpgradeType. Its label comes from the key L_UPGRADE_TYPE_ followed by
 * the enum constant's name, and it wraps within the button.
 */
package mobi.sr.game.ui.itemlist.sorter;

import mobi.sr.game.SRGame;
import mobi.sr.logic.car.upgrades.UpgradeType;

public class UpgradeSortButton extends SortButton {

    private UpgradeType upgradeType;

    protected UpgradeSortButton(UpgradeType type, String s, int id,
                    SortButtonListener listener) {
        super(s, id, listener);
        this.upgradeType = type;
        // Wrapping needs a width to wrap against, so the label cell grows to fill the button
        // horizontally.
        getLabel().setWrap(true);
        getLabelCell().growX();
    }

    public static UpgradeSortButton newInstance(UpgradeType type, int id,
                    SortButtonListener listener) {
        String s =
                        SRGame.getInstance().getString(
                                        "L_UPGRADE_TYPE_" + type.name());
        return new UpgradeSortButton(type, s, id, listener);
    }

    public UpgradeType getUpgradeType() {
        return upgradeType;
    }

}
