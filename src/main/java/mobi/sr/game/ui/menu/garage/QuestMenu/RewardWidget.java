/*
 * Builds the reward column of a quest row: experience, money, gold and blueprint points, one per
 * row. All four labels are created up front, but only those with a positive amount are added. If
 * every amount is zero or less, the table stays empty. The preferred width is fixed, so the column
 * keeps the same width whatever numbers it shows.
 */
package mobi.sr.game.ui.menu.garage.QuestMenu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.logic.money.Money;

public class RewardWidget extends Table {

    /**
     * Icon on the left and a formatted amount pushed to the right, because the label cell expands
     * over the extra width.
     */
    private static class MoneyLabel extends Table {

        private Image icon;
        private AdaptiveLabel label;

        public MoneyLabel(TextureRegion texture, int money, Color color) {

            this.icon = new Image(texture);
            this.label = AdaptiveLabel.newInstance(SRUtils.formatNumber(money),
                    SRGame.getInstance().getFontSairaExtraCondencedSemiBold(), color, 40);
            add(icon);
            add(label).expandX().right();
        }
    }

    private static class ExpLabel extends Table {

        private AdaptiveLabel expLabel;
        private AdaptiveLabel value;

        /**
         * A localized, upper-cased caption on the left and the raw number on the right, both
         * bottom-aligned so the 25 and 40 size texts line up along their bottoms.
         */
        public ExpLabel(int exp) {
            this.expLabel = AdaptiveLabel.newInstance(
                    SRGame.getInstance().getString("L_LETTER_WIDGET_EXP").toUpperCase(),
                    SRGame.getInstance().getFontCenturyGothicRegular(),
                    ColorSchema.HEADER_BLUE_COLOR, 25);
            this.value = AdaptiveLabel.newInstance("" + exp,
                    SRGame.getInstance().getFontSairaExtraCondencedRegular(),
                    ColorSchema.HEADER_BLUE_COLOR, 40);
            expLabel.setAlignment(Align.left | Align.bottom);
            value.setAlignment(Align.right | Align.bottom);
            add(expLabel).growX().left().bottom();
            add(value).growX().right().bottom();
        }
    }

    private ExpLabel expLabel;
    private MoneyLabel moneyLabel;
    private MoneyLabel bucksLabel;
    private MoneyLabel upgradeLabel;

    public RewardWidget(int exp, Money money) {
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
        this.expLabel = new ExpLabel(exp);
        this.moneyLabel = new MoneyLabel(atlas.findRegion("icon_money_active_32px"),
                money.getMoney(), ColorSchema.MONEY_COLOR);
        this.bucksLabel = new MoneyLabel(atlas.findRegion("icon_dollar_active_32px"),
                money.getGold(), ColorSchema.GOLD_COLOR);
        this.upgradeLabel = new MoneyLabel(atlas.findRegion("icon_upgrade_points_active_32px"),
                money.getBlueprintPoints(), ColorSchema.UPGRADE_POINTS_COLOR);

        // Positive values only; with exp 0, money 500 and gold 0 the column shows just the money
        // row.
        if(exp > 0) {
            add(expLabel).growX().row();
        }

        if(money.getMoney() > 0) {
            add(moneyLabel).growX().row();
        }

        if(money.getGold() > 0) {
            add(bucksLabel).growX().row();
        }

        if(money.getBlueprintPoints() > 0) {
            add(upgradeLabel).growX().row();
        }
    }

    @Override
    public float getPrefWidth() {
        // Fixed at 159 whatever the content, so reward columns have the same width in every row.
        return 159;
    }
}
