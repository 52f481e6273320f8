/*
 * Builds one card for a car upgrade: the upgrade icon on the left, and on the right the upgrade
 * name, a blueprint icon, a "count of total" label and an UpgradeWindowControl holding the action
 * buttons. Every part is built once in the constructor from the given upgrade and blueprint, and
 * no method here rebuilds them later. The preferred size is taken from the root table. setListener
 * and isCanUpgrade delegate to the control, which handles the upgrade and shop clicks.
 */
package mobi.sr.game.ui.windows.upgrades;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.BlueprintWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Container;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.items.wrappers.Blueprint;

public class UpgradeWidget extends Container {
    
    private Listener listener;

    private final TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
    private Table root;
    /**
     * Fully qualified because this class has the same simple name as the icon widget in
     * mobi.sr.game.ui.
     */
    private mobi.sr.game.ui.UpgradeWidget<?> upgradeWidget;
    private AdaptiveLabel upgradeName;
    private AdaptiveLabel blueprintsCount;
    private BlueprintWidget blueprintWidget;
    private UpgradeWindowControl control;

    
    UpgradeWidget(CarUpgrade upgrade, Blueprint blueprint) {
        DistanceFieldFont fontTahoma = SRGame.getInstance().getFontTahoma();

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = fontTahoma;
        labelStyle.fontColor = Color.valueOf("ffd67c");
        labelStyle.fontSize = 52.0f;

        upgradeName =
                AdaptiveLabel.newInstance(SRGame.getInstance().getUpgradeName(upgrade), labelStyle);

        labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = fontTahoma;
        labelStyle.fontColor = Color.valueOf("cbdefc");
        // The colour changes once the count reaches or passes the total, the same test the control
        // uses to show the upgrade button. With a total of 5, counts of 5 or 6 get the second
        // colour and 4 keeps the first.
        if (blueprint.getCount() >= blueprint.getTotalCount()) {
            labelStyle.fontColor = Color.valueOf("c5fe63");
        }

        labelStyle.fontSize = 36.0f;
        // The text is the count, the localised L_OF word, then the total, with single spaces
        // between them.
        blueprintsCount = AdaptiveLabel.newInstance(blueprint.getCount() + " "
                + SRGame.getInstance().getString("L_OF") + " " + blueprint.getTotalCount(),
                labelStyle);
        
        root = new Table();
        // The root fills this container, and the two size overrides report the root's preferred
        // size, so parent layouts size the card to its contents.
        root.setFillParent(true);
        root.setBackground(new TextureRegionDrawable(atlas.findRegion("quest_bg")));
        addActor(root);
        
        upgradeWidget = mobi.sr.game.ui.UpgradeWidget.newInstance(upgrade);
        root.add(upgradeWidget).padLeft(16.0f).padRight(16.0f).left().size(180.0f);
    
        Table table = new Table();
        // The name spans three columns so it sits above the blueprint icon, the count label and
        // the control on the next row.
        table.add(upgradeName).colspan(3).padLeft(16.0f).left().growY().row();
        blueprintWidget = BlueprintWidget.newInstance(blueprint);
        // The icon's own count is hidden because blueprintsCount already shows it beside the icon.
        blueprintWidget.setVisibleCount(false);
        table.add(blueprintWidget).size(100.0f).left();
        table.add(blueprintsCount).growX().left();
        
        control = new UpgradeWindowControl();
        // The control is filled right after it is created, so its buttons are in place before it
        // joins the table.
        control.update(upgrade, blueprint);
        
        table.add(control).padRight(16.0f).padTop(5.0f).center();
        root.add(table).growX();
    }
    

    @Override
    public float getPrefWidth() {
        return root.getPrefWidth();
    }

    @Override
    public float getPrefHeight() {
        return root.getPrefHeight();
    }
    
    /**
     * Listener extends the control's listener, so the same object is handed straight to the
     * control, which does the actual click dispatch.
     */
    public void setListener(Listener listener) {
        control.setListener(listener);
        this.listener = listener;
    }
    
    public boolean isCanUpgrade() {
        return control.isCanUpgrade();
    }

    interface Listener extends UpgradeWindowControl.Listener {
        
    }
}
