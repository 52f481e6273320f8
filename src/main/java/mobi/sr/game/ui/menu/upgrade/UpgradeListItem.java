/*
 * Builds one row of the upgrade list: a panel for the current upgrade with its blueprint count and
 * success chance, an arrow, a panel listing the properties of the next grade, and an upgrade
 * button. The three child widgets each keep the CarUpgrade and Blueprint passed to the row, and
 * the row's update() refreshes them in order from that shared data. The button gets the row's
 * listener and answers the canUpgrade and upgrade-points queries. Sizes come from
 * getWidth/getHeight overrides returning fixed numbers, with the row as wide as the stage. The
 * nested widgets choose colours: green or red for better or worse values, a done colour once
 * blueprints or chance reach their targets.
 */
package mobi.sr.game.ui.menu.upgrade;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.BlueprintWidget;
import mobi.sr.game.ui.UpgradeProperty;
import mobi.sr.game.ui.UpgradeWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.menu.garage.QuestMenu.ProgressWidget;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.clan.Clan;
import mobi.sr.logic.items.wrappers.Blueprint;

/**
 * The blueprint background is a direct actor filling the row, and root, also filling the row, lays
 * the four parts out in one line.
 */
public class UpgradeListItem extends Container {
    private Table root;
    private ItemToImprove itemToImprove;
    private ImprovementItem improvementItem;
    private UpgradeButton upgradeButton;
    private UpgradeItemListener listener;

    public UpgradeListItem(CarUpgrade carUpgrade, Blueprint blueprint) {
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
        Image bg = new Image(atlas.createPatch("upgrade_item_bg_active"));
        bg.setFillParent(true);
        addActor(bg);

        root = new Table();
        root.setFillParent(true);
        addActor(root);

        itemToImprove = new ItemToImprove(carUpgrade, blueprint);
        improvementItem = new ImprovementItem(carUpgrade, blueprint);
        upgradeButton = new UpgradeButton(carUpgrade, blueprint);

        Image arrow = new Image(atlas.findRegion("upgrade_item_arrow"));

        // Only the left panel gets a fixed height of 198 and only the right panel a fixed width of
        // 495; the arrow and button columns take what expand leaves.
        root.add(itemToImprove).height(198).expand().pad(10f);
        root.add(arrow).expand().center();
        root.add(improvementItem).width(495).center().pad(10);
        root.add(upgradeButton).pad(15f).expandY().center();
    }

    public boolean canUpgrade() {
        return upgradeButton.canUpgrade();
    }

    /**
     * The listener is kept here and also handed to the button, which is the part that receives the
     * clicks.
     */
    public void setListener(UpgradeItemListener listener) {
        this.listener = listener;
        upgradeButton.setListener(listener);
    }

    public void update(){
        itemToImprove.update();
        improvementItem.update();
        upgradeButton.update();
    }

    public int getUpgradePointsValue(){
        return upgradeButton.getUpgradePointsValue();
    }

    /**
     * Row width is the stage width, so this and getPrefWidth are valid only once the row is on a
     * stage; before that getStage() is null.
     */
    @Override
    public float getWidth() {
        return getStage().getWidth();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getHeight() {
        return 286;
    }

    /**
     * Right panel: the icon of the next grade plus one line for each property that the next grade
     * changes, coloured by whether it improves.
     */
    public static class ImprovementItem extends Table {

        private boolean isAddPrice = false;
        private boolean isSellPrice = false;


        private Array<UpgradeProperty> properties;
        private CarUpgrade upgrade;
        private CarUpgrade nextLevelUpgrade;
        private Blueprint blueprint;

        private UpgradeWidget icon;
        private Table info;

        public ImprovementItem(CarUpgrade upgrade, Blueprint blueprint) {
            TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
            Image bg = new Image(atlasCommon.createPatch("upgrade_item_improvement_bg"));
            bg.setFillParent(true);
            addActor(bg);
            properties = new Array<UpgradeProperty>();
            this.upgrade = upgrade;
            // The graded copy is what update() compares against upgrade.getUpgrade() to build the
            // property list.
            this.nextLevelUpgrade = upgrade.copyWithGrade();
            this.blueprint = blueprint;

            // The icon gets its own copyWithGrade() result, separate from nextLevelUpgrade.
            icon = UpgradeWidget.newInstance(upgrade.copyWithGrade());
            info = new Table();
            add(icon).width(155).height(155).pad(10f).padLeft(20).left();
            add(info).width(305f).height(155).left().padTop(15).padBottom(15);
        }

        public void update() {
            // The info table and the property array are rebuilt from scratch on each call, so
            // repeated updates do not stack rows.
            info.clear();

            properties.clear();
            properties.addAll(UpgradeProperty.getProperties(nextLevelUpgrade, upgrade.getUpgrade(), isAddPrice, isSellPrice));

            for (UpgradeProperty p : properties) {
                p.setShowDifference(false);
                p.getStyleValue().font = SRGame.getInstance().getFontTahoma();
                p.getStyleDifferenceBetter().font = SRGame.getInstance().getFontTahoma();
                p.getStyleDifferenceWorse().font = SRGame.getInstance().getFontTahoma();
                p.showName(false);
                // Colour is chosen before the equality check: green when better, red otherwise;
                // properties whose eval reports equal are then skipped and never added.
                UpgradeProperty.UpdateEval eval = p.update();
                if (eval.isBetter()) {
                    p.getStyleValue().fontColor = ColorSchema.UPGRADE_GREEN_COLOR;
                } else {
                    p.getStyleValue().fontColor = ColorSchema.UPGRADE_RED_COLOR;
                }

                // Unchanged properties are not listed
                if (eval.equals()) {
                    continue;
                }
                info.add(p).expandX().left().row();
            }

            // Empty expanding cell at the bottom pushes the property rows to the top of the
            // 155-high info area.
            info.add().expandY();
            pack();
        }

        /**
         * Like setSellPrice, this only affects the property list built by the next update().
         */
        public void setAddPrice(boolean isAddPrice) {
            this.isAddPrice = isAddPrice;
        }

        public void setSellPrice(boolean isSellPrice) {
            this.isSellPrice = isSellPrice;
        }

        /**
         * Fixed at 495 by 198 to match the cell width set in the row.
         */
        @Override
        public float getWidth() {
            return 495f;
        }

        @Override
        public float getHeight() {
            return 198;
        }

        @Override
        public float getPrefWidth() {
            return getWidth();
        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        public void addImprovement() {

        }
    }

    /**
     * Holds three colours returned by its getters; the shared constants below are instances of
     * ProgressWidget's schema type, and the widgets in this file read their num and denum colours.
     */
    public static class ProgressWidgetColorSchema {
        public final static ProgressWidget.ProgressWidgetColorSchema DEFAULT_SCHEMA =
                new ProgressWidget.ProgressWidgetColorSchema(Color.valueOf("f4f967"), Color.valueOf("b2b3b5"), Color.valueOf("b2b3b5"));


        public final static ProgressWidget.ProgressWidgetColorSchema DONE_SCHEMA = new ProgressWidget.ProgressWidgetColorSchema(
                Color.valueOf("bdf9f9"),
                Color.valueOf("bdf9f9"),
                Color.valueOf("bdf9f9")
        );

        public final static ProgressWidget.ProgressWidgetColorSchema INACTIVE = new ProgressWidget.ProgressWidgetColorSchema(
                Color.valueOf("83768a"),
                Color.valueOf("83768a"),
                Color.valueOf("83768a")
        );

        private Color num;
        private Color slash;
        private Color denum;

        public ProgressWidgetColorSchema(Color num, Color slash, Color denum) {
            this.num = num;
            this.slash = slash;
            this.denum = denum;
        }

        public Color getNumColor() {
            return num;
        }

        public Color getSlashColor() {
            return slash;
        }

        public Color getDenumColor() {
            return denum;
        }
    }

    /**
     * Shows the blueprint's icon followed by its current count and total count, for example "5"
     * and "/10".
     */
    public static class BlueprintsWidget extends Table {
        private Image bg;
        private BlueprintWidget icon;
        private Blueprint blueprint;
        private AdaptiveLabel bp;
        private AdaptiveLabel bpMax;

        public BlueprintsWidget(Blueprint blueprint) {
            TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
            this.blueprint = blueprint;

            bg = new Image(atlas.findRegion("upgrade_item_blueprints_bg"));
            bg.setFillParent(true);
            addActor(bg);
            icon = BlueprintWidget.newInstance(blueprint);
            bp = AdaptiveLabel.newInstance(SRGame.getInstance().getFontSairaExtraCondencedRegular(), ProgressWidgetColorSchema.DEFAULT_SCHEMA.getNumColor(), 65f);
            bpMax = AdaptiveLabel.newInstance(SRGame.getInstance().getFontSairaExtraCondencedRegular(), ProgressWidgetColorSchema.DEFAULT_SCHEMA.getDenumColor(), 65f);
            pad(10, 0, 10, 10);
            add(icon).width(92).height(92);
            add().expandX();
            add(bp);
            add(bpMax);
        }

        /**
         * Re-reads the count and total from the same Blueprint object on each call.
         */
        public void update(){
            icon.setBlueprint(blueprint);
            setBlueprints(blueprint.getCount(), blueprint.getTotalCount());
            pack();
        }

        @Override
        public float getWidth() {
            return 204f;
        }

        @Override
        public float getPrefWidth() {
            return getWidth();
        }

        /**
         * A count at or above the total switches both labels to the done colour: 10 of 10 or 12 of
         * 10 show in the done colour, 5 of 10 in the default colours.
         */
        public void setBlueprints(int count, int totalCount) {
            if (count >= totalCount) {
                bp.getStyle().fontColor = ProgressWidgetColorSchema.DONE_SCHEMA.getNumColor();
                bpMax.getStyle().fontColor = ProgressWidgetColorSchema.DONE_SCHEMA.getDenumColor();
            } else {
                bp.getStyle().fontColor = ProgressWidgetColorSchema.DEFAULT_SCHEMA.getNumColor();
                bpMax.getStyle().fontColor = ProgressWidgetColorSchema.DEFAULT_SCHEMA.getDenumColor();
            }

            bp.setText(String.format("%d", count));
            bpMax.setText(String.format("/%d", totalCount));
        }
    }

    /**
     * Success chance as a percentage label and a bar scaled horizontally to the chance, green at
     * 100 and red below.
     */
    public static class SuccessWidget extends Table {
        private Image bg;
        private AdaptiveLabel chanceLabel;
        private AdaptiveLabel chanceValue;

        private Image barBg;
        private Image barSuccess;
        private Image barLowChance;


        public SuccessWidget(int chance) {
            TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
            bg = new Image(atlas.findRegion("upgrade_success_chance_form_bg"));
            bg.setFillParent(true);
            addActor(bg);

            chanceLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_IMPROVED_UPGRADE_FRAME_WIDGET_SUCCESS_CHANCE").toUpperCase(),
                    SRGame.getInstance().getFontTahoma(), ColorSchema.MAIL_BLUE_COLOR, 32);
            chanceValue = AdaptiveLabel.newInstance(SRGame.getInstance().getFontSairaExtraCondencedRegular(),
                    ProgressWidgetColorSchema.DEFAULT_SCHEMA.getDenumColor(), 65);


            barBg = new Image(atlas.findRegion("upgrade_item_chance_bar_bg"));
            barSuccess = new Image(atlas.findRegion("upgrade_item_chance_bar_bg_filler"));
            barLowChance = new Image(atlas.findRegion("upgrade_item_chance_red_bar_bg_filler"));
            // Only the background fills the group; the two fillers sit in a 427 by 6 container and
            // are scaled from their left edge.
            barBg.setFillParent(true);

            Table barGroup = new Table();
            barGroup.pad(5);

            barGroup.addActor(barBg);
            Container barContainer = new Container();
            barContainer.addActor(barSuccess);
            barContainer.addActor(barLowChance);
            barGroup.add(barContainer).grow().width(427).height(6).left();

            setChance(chance);

            add(chanceLabel).padTop(15).expand().center();
            add(chanceValue).padRight(30).expand().right();
            row();
            add(barGroup).colspan(2).growX().pad(5, 10, 7, 10);
        }

        /**
         * The colour and filler choice use the raw chance while the text and scale use the clamped
         * one: 130 shows "100%" at full scale in the done colour, 45 shows "45%" on the red filler
         * at scale 0.45, and -5 shows "0%" at scale 0.
         */
        public void setChance(int chance) {
            if (chance >= 100) {
                chanceValue.getStyle().fontColor = ProgressWidgetColorSchema.DONE_SCHEMA.getDenumColor();
                barSuccess.setVisible(true);
                barLowChance.setVisible(false);
            } else {
                chanceValue.getStyle().fontColor = ColorSchema.UPGRADE_RED_COLOR;
                barSuccess.setVisible(false);
                barLowChance.setVisible(true);
            }


            int clamped = MathUtils.clamp(chance, 0, 100);

            chanceValue.setText(String.format("%d%%", clamped));
            barSuccess.setScale(clamped/100f, 1f);
            barLowChance.setScale(clamped/100f, 1f);
        }

        @Override
        public float getPrefWidth() {
            return getWidth();
        }

        @Override
        public float getWidth() {
            return 457f;
        }

        public void update(int chance){
            setChance(chance);
        }
    }

    /**
     * Left panel: the current upgrade's icon, its name, the blueprint counter and the success
     * chance including any clan bonus.
     */
    public static class ItemToImprove extends Table {
        private CarUpgrade carUpgrade;
        private Blueprint blueprint;
        private UpgradeWidget icon;
        private Table info;
        private AdaptiveLabel title;
        private SuccessWidget successWidget;
        private BlueprintsWidget blueprintsWidget;

        public ItemToImprove(CarUpgrade carUpgrade, Blueprint blueprint) {
            TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
            Image bg = new Image(atlas.createPatch("upgrade_item_improve_bg"));
            bg.setFillParent(true);
            addActor(bg);
            this.carUpgrade = carUpgrade;
            this.blueprint = blueprint;

            icon = UpgradeWidget.newInstance(carUpgrade);

            info = new Table();
            add(icon).width(155).height(155).pad(10f).padLeft(20).left();
            add(info).height(155).pad(10f).grow();


            title = AdaptiveLabel.newInstance(SRGame.getInstance().getFontTahoma(), ColorSchema.UPGRADE_WHITE_COLOR, 38);
            setTitle(SRGame.getInstance().getUpgradeName(carUpgrade).toUpperCase());


            // Clan bonus is added to the blueprint's success chance in percent
            Clan clan = SRGame.getInstance().getClan();
            // The bonus is a fraction truncated to whole percent: 0.05 gives 5, so a blueprint
            // chance of 60.7 becomes 60 + 5 = 65; with no clan the bonus stays 0.
            int clanBonus = 0;
            if (clan != null) {
                clanBonus = (int) (clan.getBonuses().getUpgradeAdditionChance() * 100);
            }

            successWidget = new SuccessWidget((int) blueprint.getSuccessChance() + clanBonus);
            blueprintsWidget = new BlueprintsWidget(blueprint);

            info.add(title).colspan(2).expand().left().top().row();
            info.add(blueprintsWidget).height(89);
            info.add(successWidget).height(89).padLeft(10);
        }

        @Override
        public float getWidth() {
            return 902f;
        }

        /**
         * Line breaks in the upgrade name are turned into spaces so the title stays on one line.
         */
        public void setTitle(String title) {
            title = title.replaceAll("\\n", " ");
            this.title.setText(title);
        }

        @Override
        public float getPrefWidth() {
            return getWidth();
        }

        /**
         * Repeats the constructor's chance formula; both places must change together or the value
         * shown will differ after an update.
         */
        public void update(){
            blueprintsWidget.update();
            Clan clan = SRGame.getInstance().getClan();
            int clanBonus = 0;
            if (clan != null) {
                clanBonus = (int) (clan.getBonuses().getUpgradeAdditionChance() * 100);
            }

            successWidget.update((int) blueprint.getSuccessChance() + clanBonus);
        }
    }

    /**
     * Implemented by the list's owner and handed through setListener to the upgrade button.
     */
    public interface UpgradeItemListener {
        void onUpgradeClicked(CarUpgrade upgrade, Blueprint blueprint);

        void onBankClicked();

        void onBuyBlueprints(Blueprint blueprint, int nedMin, boolean needCurreny);
    }
}
