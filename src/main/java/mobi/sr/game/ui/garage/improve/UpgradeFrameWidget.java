/*
 * Shows the current upgrade as an icon beside its property description, or nothing after
 * showEmpty. showCarUpgrade clears the root table and rebuilds the row on each call. The two
 * getters let ImproveInfoWidget use the icon as the comparison baseline and align the
 * description's columns with the lower frame.
 */
package mobi.sr.game.ui.garage.improve;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.UpgradeDescriptionWidget;
import mobi.sr.game.ui.UpgradeWidget;
import mobi.sr.game.ui.base.BackgroundTable;
import mobi.sr.logic.car.upgrades.CarUpgrade;

public class UpgradeFrameWidget extends BackgroundTable {
    private UpgradeWidget<?> upgradeWidget;
    private UpgradeDescriptionWidget upgradeDescriptionWidget;

    private UpgradeFrameWidget() {
        setPatch(SRGame.getInstance().getAtlasCommon().createPatch(
                "frame_blue_bg"));
        setPrefWidth(880f);
        setPrefHeight(285f);
        getRoot().pad(12f);
        pack();

        upgradeWidget = UpgradeWidget.newInstance();
        upgradeDescriptionWidget = UpgradeDescriptionWidget.newInstance();
        upgradeDescriptionWidget.setVisibleTitle(false);
        upgradeDescriptionWidget.setAddPrice(false);
    }

    public static UpgradeFrameWidget newInstance() {
        return new UpgradeFrameWidget();
    }

    public void showCarUpgrade(CarUpgrade upgrade) {
        Table root = getRoot();
        root.clear();
        upgradeWidget.setCarUpgrade(upgrade);
        upgradeDescriptionWidget.setCarUpgrade(upgrade);
        upgradeDescriptionWidget.updateWidget();
        root.top();
        // The icon cell is 210 square with 20 padding on every side. The description takes the
        // rest of the width, and both cells align to the top.
        root.add(upgradeWidget).size(210f).pad(20f).top();
        root.add(upgradeDescriptionWidget).top().growX();
    }
    
    public void showEmpty() {
        getRoot().clear();
    }
    
    public UpgradeWidget<?> getUpgradeWidget() {
        return upgradeWidget;
    }
    
    public UpgradeDescriptionWidget getUpgradeDescriptionWidget() {
        return upgradeDescriptionWidget;
    }
}
