/*
 * Builds the description row for either a bank item or an exchange item; each factory passes one
 * of the two and leaves the other null. The row holds a premium medal for bank items, then a table
 * with the gift icon and/or the exchange counter, then a price table. update only refreshes the
 * exchange counter from the user's remaining EXCHANGE count; ButtonsPanel calls it after a buy.
 */
package mobi.sr.game.ui.menu.bankmenu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.bank.BankItem;
import mobi.sr.bank.ExchangeItem;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.money.MoneyWidget;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.user.TimersAndCounters;

/**
 * Description of a bank or exchange item. Contains:
 * 1. Premium medal of bank items.
 * 2. Icon of SPECIAL bank items.
 * 3. Remaining exchange count of exchange items.
 * 4. Income and cost of the item.
 */
public class DescriptionWidget extends Table {

    private Image lootIcon;
    private PremiumWidget premiumWidget;
    private ExchangeWidget exchangeWidget;

    /**
     * If both arguments are null, the widget holds only an empty icon table and a price table with
     * no rows.
     */
    protected DescriptionWidget(BankItem item, ExchangeItem exchangeItem) {
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
        // The gift icon and the exchange counter share this inner table, each bottom-aligned with
        // 10 padding on its right.
        Table tableFactions = new Table();
        //Init loot icon
        if(item != null) {
            premiumWidget = new PremiumWidget();
            add(premiumWidget).padLeft(10).padRight(20);

            if (item.isSpecial()) {
                lootIcon = new Image(atlas.findRegion("icon_gift"));
                tableFactions.add(lootIcon).padRight(10).bottom();
            }
        }

        if(exchangeItem != null){
            exchangeWidget = new ExchangeWidget();
            tableFactions.add(exchangeWidget).padRight(10).bottom();
        }

        add(tableFactions).padRight(20).growY();
        add(new PriceTable(item, exchangeItem)).growY().expand().right();
        // Calling update at the end makes the exchange icons match the current count from the
        // moment the widget is built.
        update();
    }

    public static DescriptionWidget newInstance(BankItem item) {
        return new DescriptionWidget(item, null);
    }

    public static DescriptionWidget newInstance(ExchangeItem exchangeItem){
        return new DescriptionWidget(null, exchangeItem);
    }

    /**
     * For bank item descriptions exchangeWidget is null, so this does nothing.
     */
    public void update(){
        if(exchangeWidget != null){
            exchangeWidget.update();
        }
    }

    /**
     * Lays out up to two label-and-value rows: income, then cost.
     */
    private static class PriceTable extends Table {

        private ExchangeItem exchangeItem;
        private BankItem bankItem;
        private AdaptiveLabel labelIncome;
        private AdaptiveLabel labelCost;
        private MoneyWidget moneyWidgetIn;
        private MoneyWidget moneyWidgetOut;
        private AdaptiveLabel moneyOut;

        public PriceTable(BankItem item){
            this(item, null);
        }

        public PriceTable(ExchangeItem exchangeItem){
            this(null, exchangeItem);
        }

        public PriceTable(BankItem item, ExchangeItem exchangeItem){
            this.bankItem = item;
            this.exchangeItem = exchangeItem;
            init();
        }

        /**
         * The income row shows a bank item's total money and gold, or an exchange item's to-money,
         * and is skipped when neither item is set. The cost row shows a bank item's price as text,
         * or an exchange item's from-money in a second money widget.
         */
        private void init(){
            labelIncome = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_BANK_DESCRIPTION_LABEL_INCOME"),
                    SRGame.getInstance().getFontCenturyGothicRegular(),
                    Color.valueOf("9298a4"), 28);
            labelCost = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_BANK_DESCRIPTION_LABEL_COST"),
                    SRGame.getInstance().getFontCenturyGothicRegular(),
                    Color.valueOf("9298a4"), 28);

            MoneyWidget.MoneyWidgetStyle moneyWidgetStyle = MoneyWidget.MoneyWidgetStyle.newSairaDefault();
            // The default style's icon and font sizes are scaled by 1.3. The same style object is
            // used for the income and cost widgets.
            moneyWidgetStyle.iconSize *= 1.3f;
            moneyWidgetStyle.fontSize *= 1.3f;

            moneyWidgetIn = MoneyWidget.newInstance(moneyWidgetStyle);
            moneyWidgetIn.setDimension(5, 1, true);

            Money money = null;

            if(bankItem != null){
                money = Money.newBuilder()
                        .money(bankItem.getTotalMoney())
                        .gold(bankItem.getTotalGold())
                        .build();
            } else if(exchangeItem != null){
                money = exchangeItem.getToMoney();
            }

            if(money != null) {
                moneyWidgetIn.setPrice(money);
                add(labelIncome).expandX().padRight(10).right().height(60);
                add(moneyWidgetIn).width(175).row();
            }

            if(bankItem != null){
                moneyOut = AdaptiveLabel.newInstance(bankItem.getPrice(), SRGame.getInstance()
                        .getFontSairaExtraCondencedRegular(), Color.WHITE, 65);
                moneyOut.setAlignment(Align.right);
                add(labelCost).expandX().padRight(10).right().height(60);
                add(moneyOut).width(175).row();
            } else if(exchangeItem != null){
                moneyWidgetOut = MoneyWidget.newInstance(moneyWidgetStyle);
                moneyWidgetOut.setDimension(5, 1, true);
                moneyWidgetOut.setPrice(exchangeItem.getFromMoney());
                add(labelCost).expandX().padRight(10).right().height(60);
                add(moneyWidgetOut).width(175).row();
            }

            // Packing sizes the table to the rows actually added.
            pack();
        }
    }

    /**
     * Shows up to three exchange icons, one per remaining exchange.
     */
    public static class ExchangeWidget extends Table {

        private Image iconExchange1;
        private Image iconExchange2;
        private Image iconExchange3;

        public ExchangeWidget(){
            TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

            iconExchange1 = new Image(atlas.findRegion("icon_exchange"));
            iconExchange2 = new Image(atlas.findRegion("icon_exchange"));
            iconExchange3 = new Image(atlas.findRegion("icon_exchange"));

            add(iconExchange1).padRight(10).bottom();
            add(iconExchange2).padRight(10).bottom();
            add(iconExchange3).padRight(10).bottom();
        }

        public void update(){
            // Icons are hidden from the left, so 2 remaining hides the first and 1 remaining
            // leaves only the third. Any count above 3 or below 1, for example 4, falls to default
            // and hides all three. Hidden icons keep their cells, so the visible ones stay in
            // place.
            switch (SRGame.getInstance().getUser().getTimersAndCounters().getCountRemain(TimersAndCounters.TimerType.EXCHANGE)){
                case 3:
                    iconExchange1.setVisible(true);
                    iconExchange2.setVisible(true);
                    iconExchange3.setVisible(true);
                    break;
                case 2:
                    iconExchange1.setVisible(false);
                    iconExchange2.setVisible(true);
                    iconExchange3.setVisible(true);
                    break;
                case 1:
                    iconExchange1.setVisible(false);
                    iconExchange2.setVisible(false);
                    iconExchange3.setVisible(true);
                    break;
                default:
                    iconExchange1.setVisible(false);
                    iconExchange2.setVisible(false);
                    iconExchange3.setVisible(false);
                    break;
            }
        }
    }
}
