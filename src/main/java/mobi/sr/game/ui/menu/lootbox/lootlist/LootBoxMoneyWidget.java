/*
 * Shows what a lootbox costs. setMoney rebuilds a row with one boxed MoneyWidget for each currency
 * whose paid amount is positive, pairing the player's current balance with the price in that
 * currency. All boxes share an enlarged Saira style and the same layered background, and a filler
 * image closes the row. Thin coloured lines frame the row above and below.
 */
package mobi.sr.game.ui.menu.lootbox.lootlist;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.MultiDrawable;
import mobi.sr.game.ui.money.MoneyWidget;
import mobi.sr.logic.money.Money;

public class LootBoxMoneyWidget extends Table {

    private MoneyWidget.MoneyWidgetStyle moneyWidgetStyle;
    private Table currencyTable;

    private static int CURRENCY_COUNT = 3;

    private int currencyCount = 0;

    private Image
            topLine = new Image(new RoundedColorDrawable(Color.valueOf("707895"))),
            bottomLine = new Image(new RoundedColorDrawable(Color.valueOf("838dac")));

    private Drawable bg1, bg2;
    private MultiDrawable bg;

    public LootBoxMoneyWidget() {
        super();

        setBackground(new RoundedColorDrawable(Color.valueOf("11161f")));

        moneyWidgetStyle = MoneyWidget.MoneyWidgetStyle.newSairaDefault();
        // Icons are drawn twice as large, and text at 1.6 times the default size.
        moneyWidgetStyle.iconSize *= 2;
        moneyWidgetStyle.fontSize *= 1.6;

        bg1 = new RoundedColorDrawable(Color.valueOf("282d38"));
        bg2 = new RoundedColorDrawable(Color.valueOf("343949"));
        // These drawable instances are reused by every currency box, so a change to them shows in
        // all boxes.
        bg = new MultiDrawable(bg2, bg1);
        // The 2-unit left width applies to bg1 itself, which also serves as the trailing filler
        // image.
        bg1.setLeftWidth(2f);

        currencyTable = new Table();
        currencyTable.defaults().height(120);

        add(topLine).grow().height(3).padTop(3).padBottom(15).colspan(4).row();
        add(currencyTable).left().grow().row();
        add(bottomLine).grow().height(3).padTop(15).padBottom(3).colspan(4);
    }


    /**
     * Can be called again to refresh, since earlier boxes are removed first. Currencies appear in
     * a fixed order: money, gold, blueprint points, tournament points, top points. A currency with
     * a zero or negative price is skipped even if the player holds some; if none is positive, the
     * row holds only the filler.
     */
    public void setMoney(Money current, Money payed) {
        currencyCount = 0;
        currencyTable.clearChildren();

        if(payed.getMoney() > 0) {
            addCurrency(CURRENCY.MONEY, current, payed);
        }

        if(payed.getGold() > 0) {
            addCurrency(CURRENCY.GOLD, current, payed);
        }

        if(payed.getBlueprintPoints() > 0) {
            addCurrency(CURRENCY.UPGRADE, current, payed);
        }

        if(payed.getTournamentPoints() > 0) {
            addCurrency(CURRENCY.TOURNAMENT, current, payed);
        }

        if(payed.getTopPoints() > 0) {
            addCurrency(CURRENCY.TOP, current, payed);
        }

        // The filler grows into the width left free by the fixed 430-unit boxes, and its negative
        // side padding lets it reach its neighbours.
        Image shit = new Image(bg1);
        currencyTable.add(shit).padLeft(-5).padRight(-5f).grow();
        // Lays the table out at once so the new row has its sizes before the next draw.
        currencyTable.layout();
    }

    private enum CURRENCY {
        MONEY, GOLD, UPGRADE, TOURNAMENT, TOP
    }

    /**
     * Both Money values keep only the selected currency, so each MoneyWidget shows a single
     * currency, for example a current gold of 500 against a gold price of 100.
     */
    private void addCurrency(CURRENCY currency, Money current, Money payed) {

        MoneyWidget moneyWidget = MoneyWidget.newInstance(moneyWidgetStyle);

        switch (currency) {
            case MONEY:
                moneyWidget.setPrice(Money.newBuilder()
                        .money(current.getMoney())
                        .build(), Money.newBuilder()
                        .money(payed.getMoney())
                        .build());
                break;
            case GOLD:
                moneyWidget.setPrice(Money.newBuilder()
                        .gold(current.getGold())
                        .build(), Money.newBuilder()
                        .gold(payed.getGold())
                        .build());
                break;
            case UPGRADE:
                moneyWidget.setPrice(Money.newBuilder()
                        .blueprintPoints(current.getBlueprintPoints())
                        .build(), Money.newBuilder()
                        .blueprintPoints(payed.getBlueprintPoints())
                        .build());
                break;
            case TOP:
                moneyWidget.setPrice(Money.newBuilder()
                        .topPoints(current.getTopPoints())
                        .build(), Money.newBuilder()
                        .topPoints(payed.getTopPoints())
                        .build());
                break;
            case TOURNAMENT:
                moneyWidget.setPrice(Money.newBuilder()
                        .tournamentPoints(current.getTournamentPoints())
                        .build(), Money.newBuilder()
                        .tournamentPoints(payed.getTournamentPoints())
                        .build());
                break;
            default:
                break;
        }

        Table table = new Table();
        table.setBackground(bg);
        table.add(moneyWidget).grow().padLeft(5).padRight(15);

        // Each box is 430 units wide with a 5-unit gap on its left.
        currencyTable.add(table).width(430).padLeft(5);
    }

}
