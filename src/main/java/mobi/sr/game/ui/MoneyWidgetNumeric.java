/*
 * Shows a price as one row of icon and number pairs, one pair for each currency in the given Money
 * whose amount is above zero. The constructor builds all five icon and label pairs once from the
 * common atlas and sets table defaults. It then calls setPrice to fill the row. Later setPrice
 * calls rebuild the row from the same prebuilt actors.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.NumberLabel;
import mobi.sr.logic.money.Money;

@Deprecated
public class MoneyWidgetNumeric extends Table {

    /**
     * Each icon and label pair is created once and reused. setPrice only adds or leaves out these
     * actors, so a hidden label keeps the last value it was given.
     */
    private Image moneyIcon;
    private NumberLabel moneyValue;
    private Image dollarIcon;
    private NumberLabel dollarValue;
    private Image tournamentPointsIcon;
    private NumberLabel tournamentPointsValue;
    private Image upgradePointsIcon;
    private NumberLabel upgradePointsValue;
    private Image topPointsIcon;
    private NumberLabel topPointsValue;

    /**
     * Конструктор
     */
    protected MoneyWidgetNumeric(Money price) {
        TextureAtlas common = SRGame.getInstance().getAtlasCommon();

        moneyIcon = new Image();
        moneyIcon.setRegion(common.findRegion("icon_money_active"));
        moneyValue = NumberLabel.newInstance(common, "bank_digit_yellow");
        moneyValue.setDigitSize(65);

        dollarIcon = new Image();
        dollarIcon.setRegion(common.findRegion("icon_dollar_active"));
        dollarValue = NumberLabel.newInstance(common, "bank_digit_green");
        dollarValue.setDigitSize(65);

        tournamentPointsIcon = new Image();
        tournamentPointsIcon.setRegion(common.findRegion("icon_tournament_points_active"));
        tournamentPointsValue = NumberLabel.newInstance(common, "bank_digit_blue");
        tournamentPointsValue.setDigitSize(65);

        upgradePointsIcon = new Image();
        upgradePointsIcon.setRegion(common.findRegion("icon_upgrade_points_active"));
        upgradePointsValue = NumberLabel.newInstance(common, "bank_digit_blue");
        upgradePointsValue.setDigitSize(65);

        topPointsIcon = new Image();
        topPointsIcon.setRegion(common.findRegion("icon_top_points_active"));
        topPointsValue = NumberLabel.newInstance(common, "bank_digit_orange");
        topPointsValue.setDigitSize(65);

        // Cells go icon, value, icon, value, so columns 1 and 3 hold the value labels of the first
        // two currencies shown. Those columns expand and align left, while later columns keep only
        // the 2-pixel default padding.
        top();
        defaults().pad(2);
        columnDefaults(1).expandX().left();
        columnDefaults(3).expandX().left();
        // setPrice runs before pack so the preferred size is measured with the currency cells in
        // place. With a null price the table is packed empty.
        setPrice(price);
        pack();
    }

    public static MoneyWidgetNumeric newInstance(Money price) {
        return new MoneyWidgetNumeric(price);
    }

    public static MoneyWidgetNumeric newInstance() {
        return new MoneyWidgetNumeric(null);
    }

    public void setPrice(Money price) {
        // Each call starts from an empty table, so the row reflects only this price. Amounts of
        // zero or less are skipped, and a null price leaves the table empty. The order is
        // tournament points, blueprint points, money, gold, top points. For example, money 500 and
        // gold 3 give four cells: money icon, 500, dollar icon, 3.
        clearChildren();
        if (price != null) {
            if (price.getTournamentPoints() > 0) {
                tournamentPointsValue.setValue(price.getTournamentPoints());
                add(tournamentPointsIcon).padRight(8);
                add(tournamentPointsValue).padRight(10);
            }

            if (price.getBlueprintPoints() > 0) {
                upgradePointsValue.setValue(price.getBlueprintPoints());
                add(upgradePointsIcon).padRight(8);
                add(upgradePointsValue).padRight(10);
            }

            if (price.getMoney() > 0) {
                moneyValue.setValue(price.getMoney());
                add(moneyIcon).padRight(8);
                add(moneyValue).padRight(10);
            }

            if (price.getGold() > 0) {
                dollarValue.setValue(price.getGold());
                add(dollarIcon).padRight(8);
                add(dollarValue);
            }

            if (price.getTopPoints() > 0) {
                topPointsValue.setValue(price.getTopPoints());
                add(topPointsIcon).padRight(8);
                add(topPointsValue).padRight(10);
            }
        }
    }
}
