/*
 * Shows one loot slot as a fixed 110x110 tile: either an "upgrade_empty" placeholder, or an
 * upgrade with a chance badge in its top-right corner. The placeholder, the upgrade widget and an
 * overlay table are stacked as fill-parent children. update() picks between the upgrade view and
 * setEmpty(). setChanceVisible() switches the badge on or off, and either call may start a looping
 * fade that alternates the upgrade's item set image with the badge.
 */
package mobi.sr.game.ui.menu.bossraid;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.MultiDrawable;
import mobi.sr.game.ui.menu.garage.inventorymenu.UpgradeWidget;
import mobi.sr.logic.car.upgrades.Upgrade;

public class LootAwardItem extends Table {
    private boolean showChance;

    private Image chanceBg;
    private UpgradeWidget upgradeWidget;
    private AdaptiveLabel chanceLabel;
    private Image empty;

    private Table tableChance;

    public LootAwardItem() {
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

        upgradeWidget = new UpgradeWidget();
        // Packed display is turned off on the shared widget so the tile shows the upgrade itself.
        upgradeWidget.setShowPacked(false);

        chanceBg = new Image(getChanceBg());
        chanceBg.setFillParent(true);
        chanceLabel = AdaptiveLabel.newInstance(SRGame.getInstance()
                .getFontSairaExtraCondencedRegular(), Color.valueOf("3aea7e"), 28f);
        empty = new Image(atlas.findRegion("upgrade_empty"));

        upgradeWidget.setFillParent(true);
        empty.setFillParent(true);

        Table tableAction = new Table();
        tableAction.setFillParent(true);
        tableChance = new Table();
        tableChance.addActor(chanceBg);
        tableChance.add(chanceLabel).expand().center();
        // The badge is 70x28 with 2 padding. expand() plus top().right() pins it to the overlay's
        // top-right corner.
        tableAction.add(tableChance).size(70, 28).expand().pad(2).top().right();

        addActor(empty);
        addActor(upgradeWidget);
        addActor(tableAction);
        chanceLabel.setTouchable(Touchable.disabled);
        // The tile takes no hits itself, but its children can. The label is excluded so touches on
        // the text don't stop at it.
        setTouchable(Touchable.childrenOnly);
    }

    /**
     * Runs only when the badge is enabled and the upgrade has an item set. Clearing both actors
     * first keeps repeated calls from stacking extra fade loops.
     */
    private void updateActions() {
        if (showChance && upgradeWidget.hasItemSet()) {
            upgradeWidget.getItemSetImage().clearActions();
            tableChance.clearActions();

            // The item set image and the chance badge fade in turn
            upgradeWidget.getItemSetImage().addAction(Actions.repeat(-1, Actions.sequence
                    (Actions.alpha(0f, 2.5f, Interpolation.sine),
                            Actions.delay(0.2f),
                            Actions.alpha(1f, 2.5f, Interpolation.sine))));

            // Starting the badge at alpha 0 puts it in the opposite phase to the image, so one
            // fades in as the other fades out.
            tableChance.getColor().a = 0f;
            tableChance.addAction(Actions.repeat(-1, Actions.sequence
                    (Actions.alpha(1f, 2.5f, Interpolation.sine),
                            Actions.delay(0.2f),
                            Actions.alpha(0f, 2.5f, Interpolation.sine))));
        }
    }

    public void update(Upgrade upgrade, float chance) {
        if (upgrade != null) {
            empty.setVisible(false);
            upgradeWidget.setVisible(true);
            chanceLabel.setVisible(showChance);
            chanceBg.setVisible(showChance);
            this.upgradeWidget.setUpgrade(upgrade);
            // The chance is formatted by SRUtils.formatNumber, with a percent sign added.
            this.chanceLabel.setText(SRUtils.formatNumber(chance) + "%");
            updateActions();
        } else {
            setEmpty();
        }
    }

    public void setEmpty() {
        empty.setVisible(true);
        upgradeWidget.setVisible(false);
        chanceLabel.setVisible(false);
        chanceBg.setVisible(false);
    }

    /**
     * This sets badge visibility even while the tile is showing the empty placeholder.
     */
    public void setChanceVisible(boolean visible) {
        this.showChance = visible;
        chanceBg.setVisible(showChance);
        chanceLabel.setVisible(showChance);
        updateActions();
    }

    /**
     * The fixed 110x110 size ignores layout. The preferred-size overrides return the same values,
     * so parent tables size the cell to match.
     */
    @Override
    public float getHeight() {
        return 110f;
    }

    @Override
    public float getWidth() {
        return 110f;
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    /**
     * The badge background combines a filled rounded drawable with a second rounded drawable that
     * has 1-pixel edges on all four sides.
     */
    private Drawable getChanceBg() {
        RoundedColorDrawable drawable = new RoundedColorDrawable(Color.valueOf("4b5475"));
        RoundedColorDrawable border = new RoundedColorDrawable(Color.valueOf("282f41"));
        border.setTopHeight(1);
        border.setBottomHeight(1);
        border.setLeftWidth(1);
        border.setRightWidth(1);
        return new MultiDrawable(drawable, border);
    }
}
