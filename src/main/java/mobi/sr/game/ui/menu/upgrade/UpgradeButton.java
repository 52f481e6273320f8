/*
 * Fixed 396 by 172 control that stacks an improve button and a buy-blueprints button over the same
 * area. update compares the blueprints held with those needed. When none are missing it shows
 * improve. Otherwise it shows buy with the blueprint-points cost of the missing ones, in red when
 * the user cannot afford it. A press with event code 1 on improve sends the upgrade and blueprint
 * to the UpgradeItemListener; on buy it sends the blueprint, the missing count and whether the
 * user can pay.
 */
package mobi.sr.game.ui.menu.upgrade;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.items.wrappers.Blueprint;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.user.User;

public class UpgradeButton extends Container {
    private SRButton upgradeButton;
    private SRButton buyBpButton;
    private BuyBPWidget buyBPWidget;
    private UpgradeListItem.UpgradeItemListener listener;

    private CarUpgrade upgrade;
    private Blueprint blueprint;
    private int count = 0;
    private int upgradePointsValue = 0;
    /**
     * Stays true until update finds missing blueprints that cost more than the user's blueprint
     * points.
     */
    private boolean enough = true;

    public UpgradeButton(CarUpgrade upgrade, Blueprint blueprint) {
        SRGame game = SRGame.getInstance();
        TextureAtlas atlas = game.getAtlasCommon();

        this.upgrade = upgrade;
        this.blueprint = blueprint;

        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up =
                new NinePatchDrawable(
                        atlas.createPatch("quest_button_ready_active"));
        style.down =
                new NinePatchDrawable(atlas.createPatch("quest_button_ready_down"));
        style.disabled =
                new NinePatchDrawable(
                        atlas.createPatch("quest_button_ready_active"));

        upgradeButton = SRButton.newInstance(style);

        Button.ButtonStyle bpButtonStyle = new Button.ButtonStyle();
        bpButtonStyle.up =
                new NinePatchDrawable(atlas.createPatch("quest_button_active"));
        bpButtonStyle.down =
                new NinePatchDrawable(atlas.createPatch("quest_button_down"));
        bpButtonStyle.disabled =
                new NinePatchDrawable(atlas.createPatch("quest_button_inactive"));

        buyBpButton = SRButton.newInstance(bpButtonStyle);
        buyBPWidget = new BuyBPWidget();
        buyBpButton.add(buyBPWidget).grow().pad(10);

        AdaptiveLabel label =
                AdaptiveLabel.newInstance(SRGame.getInstance()
                        .getString("L_IMPROVE_MENU_BUTTON_IMPROVE")
                        .toUpperCase(), SRGame.getInstance()
                        .getFontCenturyGothicRegular(),
                        ColorSchema.QUEST_BUTTON_BLUE, 35);
        label.setAlignment(Align.center);

        label.setFillParent(true);
        upgradeButton.addActor(label);

        // Both buttons fill the container and overlap. setUpgrade and setBuyBp leave exactly one
        // visible, but both are visible until the first of them runs.
        upgradeButton.setFillParent(true);
        buyBpButton.setFillParent(true);

        addActor(upgradeButton);
        addActor(buyBpButton);
        upgradeButton.addObserver(new IObserver() {

            @Override
            public void onEvent(Object source, int event, Object... args) {
                if (event == 1) {
                    if (UpgradeButton.this.listener != null) {
                        UpgradeButton.this.listener.onUpgradeClicked(UpgradeButton.this.upgrade, UpgradeButton.this.blueprint);
                    }
                }
            }
        });
        
        buyBpButton.addObserver(new IObserver() {

            @Override
            public void onEvent(Object source, int event, Object... args) {
                if (event == 1) {
                    if (UpgradeButton.this.listener != null) {
                        UpgradeButton.this.listener.onBuyBlueprints(UpgradeButton.this.blueprint,
                                UpgradeButton.this.count, UpgradeButton.this.enough);
                    }
                }
            }
        });
    }
    
    /**
     * Reports whatever the last setUpgrade, setBuyBp or update left visible; before any of them it
     * returns true.
     */
    public boolean canUpgrade() {
        return upgradeButton.isVisible();
    }

    public void setListener(UpgradeListItem.UpgradeItemListener listener) {
        this.listener = listener;
    }

    public void setUpgrade() {
        upgradeButton.setVisible(true);
        buyBpButton.setVisible(false);
    }

    public void setBuyBp() {
        upgradeButton.setVisible(false);
        buyBpButton.setVisible(true);
    }

    /**
     * count is how many blueprints are still missing, so 10 needed with 7 held gives 3. At zero or
     * below the improve button is shown, and upgradePointsValue and enough keep their previous
     * values.
     */
    public void update() {
        count = blueprint.getTotalCount() - blueprint.getCount();
        if (count <= 0) {
            setUpgrade();
            return;
        }
        setBuyBp();
        // The cost is the blueprint's price multiplied by the missing count, in blueprint points:
        // a price of 50 with 3 missing gives 150, and a user holding 120 gets enough set to false.
        this.upgradePointsValue = blueprint.getBaseItem().getPrice().multiplyBy(count).getBlueprintPoints();
        enough = buyBPWidget.setValue(upgradePointsValue);

    }

    public int getUpgradePointsValue() {
        return upgradePointsValue;
    }

    /**
     * The preferred size equals the fixed size, which is the same as the craft button in
     * BuyUpgradeWindow.
     */
    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getWidth() {
        return 396;
    }

    @Override
    public float getHeight() {
        return 172;
    }

    /**
     * An icon beside a caption and the points value; setValue recolours both texts.
     */
    private static class BuyBPWidget extends Table {
        private Image icon;
        private AdaptiveLabel buyLabel;
        private AdaptiveLabel value;

        public BuyBPWidget() {
            SRGame game = SRGame.getInstance();
            TextureAtlas atlas = game.getAtlasCommon();
            icon =
                    new Image(atlas.findRegion("icon_upgrade_points_active"));
            buyLabel =
                    AdaptiveLabel.newInstance(SRGame.getInstance()
                            .getString("L_BLUEPRINT_SHOP_GO_ONE_STRING"),
                            SRGame.getInstance().getFontTahoma(),
                            ColorSchema.QUEST_BUTTON_WHITE, 25);
            value =
                    AdaptiveLabel.newInstance(SRGame.getInstance()
                            .getFontSairaExtraCondencedRegular(),
                            ColorSchema.QUEST_BUTTON_WHITE, 48);

            Table t = new Table();
            t.add(buyLabel).expandX().left().pad(1).row();
            t.add(value).expandX().left().pad(1);

            add(icon).width(64).height(64).center();
            add(t).padLeft(15);
        }

        /**
         * Returns whether the user can pay. With no user or no money object the cost counts as
         * affordable and the texts stay white. Holding exactly the cost, such as 150 for 150, is
         * also affordable.
         */
        public boolean setValue(int points) {
            User user = SRGame.getInstance().getUser();
            Money money = user != null ? user.getMoney() : null;
            boolean notEnough = money != null ? money.getBlueprintPoints() < points : false;
            buyLabel.getStyle().fontColor = notEnough ? ColorSchema.UPGRADE_RED_COLOR : ColorSchema.QUEST_BUTTON_WHITE;
            value.getStyle().fontColor = notEnough ? ColorSchema.UPGRADE_RED_COLOR : ColorSchema.QUEST_BUTTON_WHITE;
            value.setText(String.valueOf(points));
            return !notEnough;
        }
    }
}
