/*
 * Shows the upgrade an improvement would produce, in one of four states: empty, the next upgrade
 * with its property differences and an optional success chance, a no-blueprints message, or a max
 * message. Each show method clears the root table and re-adds only the children for its state, so
 * the widgets built once in the constructor are reused rather than recreated. The upgrade widget
 * sits inside an UpgradeFrame, and its comparator source is supplied from outside through
 * setComparatorSource.
 */
package mobi.sr.game.ui.garage.improve;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.UpgradeDescriptionWidget;
import mobi.sr.game.ui.UpgradeWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveLabel.AdaptiveLabelStyle;
import mobi.sr.game.ui.base.BackgroundTable;
import mobi.sr.game.ui.frame.UpgradeFrame;
import mobi.sr.logic.car.upgrades.CarUpgrade;

public class ImprovedUpgradeFrameWidget extends BackgroundTable {
    private UpgradeWidget<?> upgradeWidget;
    private UpgradeFrame<?> upgradeFrame;
    private UpgradeDescriptionWidget upgradeDescriptionWidget;
    private Table tableChance;
    private AdaptiveLabel labelChance;
    private AdaptiveLabel labelChanceValue;
    private AdaptiveLabel labelNoBlueprints;
    private AdaptiveLabel labelMax;

    private ImprovedUpgradeFrameWidget() {
        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
        DistanceFieldFont fontTahoma = SRGame.getInstance().getFontTahoma();

        setPatch(atlasCommon.createPatch("frame_blue_bg"));
        setPrefWidth(880f);
        setPrefHeight(426f);
        getRoot().pad(12f);
        // Packs the still-empty panel, so its size comes from the preferred width and height set
        // above.
        pack();

        upgradeWidget = UpgradeWidget.newInstance();
        upgradeFrame = UpgradeFrame.newInstance();
        upgradeFrame.setUpgradeWidget(upgradeWidget);

        upgradeDescriptionWidget = UpgradeDescriptionWidget.newInstance();
        // Title and price are turned off, so this frame shows only the properties.
        upgradeDescriptionWidget.setVisibleTitle(false);
        upgradeDescriptionWidget.setAddPrice(false);
        
        tableChance = new Table();
        
        // This style is shared by the chance caption and by the no-blueprints and max messages.
        AdaptiveLabelStyle style = new AdaptiveLabelStyle();
        style.font = fontTahoma;
        style.fontColor = Color.WHITE;
        style.fontSize = 32;
        labelChance = AdaptiveLabel.newInstance(SRGame.getInstance().
                getString("L_IMPROVED_UPGRADE_FRAME_WIDGET_SUCCESS_PERCENT"),
                style);
        
        AdaptiveLabelStyle styleChanceValue = new AdaptiveLabelStyle();
        styleChanceValue.font = fontTahoma;
        styleChanceValue.fontColor = new Color(0xfed677ff);
        styleChanceValue.fontSize = 64f;
        // Created without text; showNextCarUpgrade sets the text whenever the chance is positive.
        labelChanceValue = AdaptiveLabel.newInstance(styleChanceValue);
        
        tableChance.add(labelChance).padBottom(12f).row();
        tableChance.add(labelChanceValue);
        
        labelNoBlueprints = AdaptiveLabel.newInstance(
                SRGame.getInstance().getString("L_IMPROVED_UPGRADE_FRAME_WIDGET_NO_BLUEPRINT"), style);
        labelNoBlueprints.setAlignment(Align.center);
        
        labelMax = AdaptiveLabel.newInstance(
                SRGame.getInstance().getString("L_IMPROVED_UPGRADE_FRAME_WIDGET_MAX"), style);
        labelMax.setAlignment(Align.center);
    }

    public static ImprovedUpgradeFrameWidget newInstance() {
        return new ImprovedUpgradeFrameWidget();
    }
    
    public void showEmpty() {
        getRoot().clear();
    }
    
    /**
     * upgrade is the current upgrade and must not be null, because its getUpgrade() result becomes
     * the baseline for the difference column.
     */
    public void showNextCarUpgrade(CarUpgrade upgrade, CarUpgrade nextUpgrade, float chance) {
        Table root = getRoot();
        root.clear();
        
        upgradeWidget.setCarUpgrade(nextUpgrade);
        upgradeDescriptionWidget.setCarUpgrade(nextUpgrade);
        upgradeDescriptionWidget.setDifference(upgrade.getUpgrade());
        upgradeDescriptionWidget.updateWidget();
        
        // Row one holds the framed icon at 250 by 250 beside the description, which takes the
        // remaining width. Row two gets the chance table under the icon when there is a chance to
        // show.
        root.top();
        root.add(upgradeFrame).size(250f).top();
        root.add(upgradeDescriptionWidget).growX().top().row();
        
        // chance is a fraction: 0.35 becomes formatNumber(35f) followed by a percent sign. A
        // chance of 0 or below leaves the chance row out.
        if (chance > 0f) {
            labelChanceValue.setText(SRUtils.formatNumber(chance * 100f) + "%");
            root.add(tableChance);
        }
    }
    
    public void showNoBlueprints() {
        Table root = getRoot();
        root.clear();
        // center replaces any top alignment that showNextCarUpgrade set, so the single message
        // sits in the middle of the panel.
        root.center();
        root.add(labelNoBlueprints);
    }
    
    public void showMax() {
        Table root = getRoot();
        root.clear();
        root.center();
        root.add(labelMax);
    }
    
    public UpgradeDescriptionWidget getUpgradeDescriptionWidget() {
        return upgradeDescriptionWidget;
    }
    
    /**
     * Only the icon widget uses the comparator; the description gets its baseline from
     * setDifference instead.
     */
    public void setComparatorSource(UpgradeWidget.UpgradeComparatorSource source) {
        upgradeWidget.setComparatorSource(source);
    }
}
