/*
 * Lays out two frames in a column, the current upgrade above its improved version, between a left
 * and a right arrow image, and forwards each show call to both frames. The lower frame compares
 * its upgrade widget against the upper frame's widget through the comparator source set in the
 * constructor. showCarUpgrade also gives the property columns of both description widgets shared
 * widths, so that values and differences line up across the two frames.
 */
package mobi.sr.game.ui.garage.improve;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.UpgradeDescriptionWidget;
import mobi.sr.game.ui.UpgradeProperty;
import mobi.sr.game.ui.UpgradeWidget;
import mobi.sr.game.ui.base.BackgroundTable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.car.upgrades.CarUpgrade;

@Deprecated
public class ImproveInfoWidget extends BackgroundTable {
    private Table root;
    private Image arrowLeft;
    private Table table;
    private UpgradeFrameWidget upgradeFrameWidget;
    private ImprovedUpgradeFrameWidget improvedUpgradeFrameWidget;
    private Image arrowRight;

    private ImproveInfoWidget() {
        SRGame.getInstance().getAtlas("atlas/Garage.pack");
        
        root = getRoot();
        root.setFillParent(true);
        addActor(root);
        
        arrowLeft = new Image();
        arrowLeft.setMinPref(true);
        
        table = new Table();
        upgradeFrameWidget = UpgradeFrameWidget.newInstance();
        improvedUpgradeFrameWidget = ImprovedUpgradeFrameWidget.newInstance();
        table.add(upgradeFrameWidget).padBottom(24f).row();
        table.add(improvedUpgradeFrameWidget).row();
        
        arrowRight = new Image();
        arrowRight.setMinPref(true);
        
        root.add(arrowLeft);
        root.add(table);
        root.add(arrowRight);
        
        pack();
        
        // Whatever widget asks, the source answers with the upper frame's upgrade widget, so the
        // next upgrade is compared with the one shown above it.
        improvedUpgradeFrameWidget.setComparatorSource(new UpgradeWidget.UpgradeComparatorSource() {
            @Override
            public UpgradeWidget<?> getCompareSource(UpgradeWidget<?> widget) {
                return upgradeFrameWidget.getUpgradeWidget();
            }
        });
    }

    public static ImproveInfoWidget newInstance() {
        return new ImproveInfoWidget();
    }
    
    public void showEmpty() {
        upgradeFrameWidget.showEmpty();
        improvedUpgradeFrameWidget.showEmpty();
    }
    
    /**
     * Both frames are given their upgrades before any width is measured, so the measuring below
     * runs on the content for these two upgrades.
     */
    public void showCarUpgrade(CarUpgrade upgrade, CarUpgrade nextUpgrade, float chance) {
        upgradeFrameWidget.showCarUpgrade(upgrade);
        improvedUpgradeFrameWidget.showNextCarUpgrade(upgrade, nextUpgrade, chance);
        
        UpgradeDescriptionWidget upgradeDescriptionWidget = upgradeFrameWidget.getUpgradeDescriptionWidget();
        UpgradeDescriptionWidget nextDescriptionWidget = improvedUpgradeFrameWidget.getUpgradeDescriptionWidget();
        
        // Works in two passes: first it finds the widest value table and the widest difference
        // table across both property lists, then it sets every cell in both lists to those widths.
        // For example, value widths of 80 above and 120 below give all value cells a width of 120.
        float valueWidth = 0f;
        float differenceWidth = 0f;
        
        for (UpgradeProperty property : upgradeDescriptionWidget.getProperties()) {
            valueWidth = Math.max(valueWidth, property.getTableValue().getPrefWidth());
            differenceWidth = Math.max(differenceWidth, property.getTableDifference().getPrefWidth());
        }
        
        for (UpgradeProperty property : nextDescriptionWidget.getProperties()) {
            valueWidth = Math.max(valueWidth, property.getTableValue().getPrefWidth());
            differenceWidth = Math.max(differenceWidth, property.getTableDifference().getPrefWidth());
        }
        
        // Giving every cell the same fixed width keeps the columns of the two frames equal,
        // whichever frame holds the longest text.
        for (UpgradeProperty property : upgradeDescriptionWidget.getProperties()) {
            property.getCellTableValue().width(valueWidth);
            property.getCellTableDifference().width(differenceWidth);
        }
        
        for (UpgradeProperty property : nextDescriptionWidget.getProperties()) {
            property.getCellTableValue().width(valueWidth);
            property.getCellTableDifference().width(differenceWidth);
        }
    }
    
    /**
     * The upper frame still shows the current upgrade; only the lower frame switches to its
     * no-blueprints message.
     */
    public void showNoBlueprints(CarUpgrade upgrade) {
        upgradeFrameWidget.showCarUpgrade(upgrade);
        improvedUpgradeFrameWidget.showNoBlueprints();
    }
    
    /**
     * Works like showNoBlueprints, except that the lower frame shows its labelMax message instead.
     */
    public void showMax(CarUpgrade upgrade) {
        upgradeFrameWidget.showCarUpgrade(upgrade);
        improvedUpgradeFrameWidget.showMax();
    }
}
