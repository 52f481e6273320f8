/*
 * Shows either one upgrade button, or an info button plus a shop button, depending on whether the
 * blueprint count has reached the total, and reports clicks to a Listener. All three buttons are
 * created and wired once in the constructor. update swaps which buttons are in the table and
 * stores the upgrade and blueprint that the click handlers pass on. A click is ignored while the
 * listener or the stored object it needs is null, so nothing is reported until both setListener
 * and update have run.
 */
package mobi.sr.game.ui.windows.upgrades;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.items.wrappers.Blueprint;

@SuppressWarnings("javadoc")
public class UpgradeWindowControl extends Table {
    
    private Listener listener;

    private SRTextButton upgradeButton;
    private SRTextButton shopButton;
    private SRTextButton upgradeButtonYellow;
    /**
     * Stays false until the first update call.
     */
    private boolean isCanUpgrade = false;

    private CarUpgrade upgrade;
    private Blueprint blueprint;
    
    UpgradeWindowControl() {
        upgradeButton = SRTextButton.newButton(SRTextButton.ButtonColor.GREEN, SRGame.getInstance().getString("L_UPGRADE_ITEM_GO"));
        shopButton = SRTextButton.newButton(SRTextButton.ButtonColor.YELLOW, SRGame.getInstance().getString("L_BLUEPRINT_SHOP_GO"));
        upgradeButtonYellow = SRTextButton.newSmallButton(SRTextButton.ButtonColor.YELLOW, SRGame.getInstance().getString("L_UPGRADE_ITEM_INFO"), 24.0f);
        
        // The small info button also sends upgradeClicked, so the upgrade flow can be reached from
        // both layouts.
        upgradeButtonYellow.addObserver(new IObserver() {

            @Override
            public void onEvent(Object sender, int event, Object... args) {
                // event 1 is a click
                if (event == 1) {
                    if (listener != null && upgrade != null) {
                        listener.upgradeClicked(upgrade);
                    }
                }
            }
        });
        
        upgradeButton.addObserver(new IObserver() {

            @Override
            public void onEvent(Object sender, int event, Object... args) {
                if (event == 1) {
                    if (listener != null && upgrade != null) {
                        listener.upgradeClicked(upgrade);
                    }
                }
            }
        });
        
        shopButton.addObserver(new IObserver() {

            @Override
            public void onEvent(Object sender, int event, Object... args) {
                if (event == 1) {
                    if (listener != null && blueprint != null) {
                        listener.shopClicked(blueprint);
                    }
                }
            }
        });
    }
    
    void update(CarUpgrade upgrade, Blueprint blueprint) {
        this.upgrade = upgrade;
        this.blueprint = blueprint;
        // Removes the buttons added by an earlier call; without this, repeated updates would keep
        // adding buttons to the row.
        clear();
        // With count 7 and total 7, only the upgrade button is shown and isCanUpgrade is true.
        // With count 3 and total 7, the info and shop buttons are shown and it is false. The
        // blueprint must not be null here, unlike in the click handlers.
        if (blueprint.getCount() >= blueprint.getTotalCount()) {
            add(upgradeButton);
            isCanUpgrade = true;
        } else {
            add(upgradeButtonYellow);
            add(shopButton);
            isCanUpgrade = false;
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
    
    public boolean isCanUpgrade() {
        return isCanUpgrade;
    }

    interface Listener {
        void upgradeClicked(CarUpgrade upgrade);
        void shopClicked(Blueprint blueprint);
    }

}
