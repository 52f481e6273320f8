/*
 * Builds a shop list of upgrade widgets and marks each one compatible or not with the user's
 * current car. Any change to the list or to updateWidget sets a flag. The next act() then rechecks
 * every tracked widget once against the user's level and whether the upgrade can be installed in
 * the chosen slot type. The check runs at most once per act, however many changes happened before
 * it.
 */
package mobi.sr.game.ui.itemlist;

import com.badlogic.gdx.Gdx;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.UpgradePrice;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.user.User;

public class ShopUpgradeList extends ShopItemListBase {

    private static final String TAG = ShopUpgradeList.class.getSimpleName();

    private UpgradeListShopListener listener;
    /**
     * The slot type passed to canInstallOn during the check. Replaced by each setUpgrades call.
     */
    private UpgradeSlotType slotType = UpgradeSlotType.NONE;
    /**
     * Only widgets created by setUpgrades are tracked here and checked. Widgets added directly
     * through addUpgradeWidget are shown but never marked.
     */
    private List<UpgradePrice> upgradeWidgets = new ArrayList<UpgradePrice>();

    public static ShopUpgradeList newInstance() {
        return new ShopUpgradeList();
    }

    private boolean needsUpdateCompatible = true;

    @Override
    public void act(float delta) {
        super.act(delta);

        // The flag is cleared before the check runs, so changes made during updateCompatible
        // schedule another pass on the next frame.
        if (needsUpdateCompatible) {
            needsUpdateCompatible = false;
            updateCompatible();
        }
    }

    /**
     * Clears only the displayed table; the tracked widget list is emptied by setUpgrades.
     */
    public void clearUpgradeWidgets() {
        getTableList().clear();
        needsUpdateCompatible = true;
    }

    public void addUpgradeWidget(UpgradePrice widget) {
        getTableList().add(widget);
        needsUpdateCompatible = true;
    }

    public void setUpgrades(List<? extends Upgrade> list, UpgradeSlotType type) {
        clearUpgradeWidgets();
        slotType = type;
        upgradeWidgets.clear();

        // Each upgrade gets an UpgradePrice widget set up-only, which is both added to the table
        // and tracked for the compatibility check.
        for (Upgrade upgrade : list) {
            UpgradePrice up = UpgradePrice.newInstance(upgrade);
            up.setUpOnly(true);
            addUpgradeWidget(up);
            upgradeWidgets.add(up);
        }
        needsUpdateCompatible = true;
    }

    public List<UpgradePrice> getUpgradeWidgets() {
        return upgradeWidgets;
    }

    public void setListener(UpgradeListShopListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    @Override
    public void updateWidget() {
        Gdx.app.debug(TAG, "updateWidget");
        super.updateWidget();
        needsUpdateCompatible = true;
    }

    /**
     * With no current car, every widget is marked compatible. Otherwise, a level shortfall is
     * checked first and skips the install test. For example, a level-5 user and a level-8 upgrade
     * give an incompatible widget whose reason is L_REQ_LEVEL formatted with 8.
     */
    private void updateCompatible() {
        SRGame game = SRGame.getInstance();
        User user = game.getUser();
        UserCar userCar = user.getGarage().getCurrentCar();
        int level = game.getUser().getLevel();

        for (UpgradePrice price : upgradeWidgets) {

            // Any earlier reason is hidden first, so a widget that has become compatible shows no
            // stale message.
            price.hideReason();

            if (userCar != null) {
                if (level < price.getUpgrade().getLevel()) {
                    price.setCompatible(false);
                    price.setReason(String.format(
                            game.getString("L_REQ_LEVEL"), price.getUpgrade()
                                    .getLevel()));
                    continue;
                }

                // Install compatibility depends on both the current car and the slot type chosen
                // in setUpgrades.
                if (price.getUpgrade().canInstallOn(userCar, slotType)) {
                    price.setCompatible(true);
                } else {
                    price.setCompatible(false);
                    price.setReason(game
                            .getString("L_UPGRADE_CANT_BE_INSTALLED"));
                }
            } else {
                price.setCompatible(true);
            }
        }
    }

    public static interface UpgradeListShopListener extends
            ShopItemListBaseListener {

    }
}
