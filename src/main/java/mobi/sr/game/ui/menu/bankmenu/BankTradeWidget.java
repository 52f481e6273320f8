/*
 * Builds one bank list entry for a BankItem and hands three actors to BankListItem: an uppercase
 * localized title, a fixed-size body, and a label with the item's price. The body shows the item's
 * total gold and money over a background picked by a color index. The factory keeps the item for
 * getItem and attaches a DescriptionWidget built from the same item.
 */
package mobi.sr.game.ui.menu.bankmenu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.bank.BankItem;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.MoneyWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.money.Money;

public class BankTradeWidget extends BankListItem {

    private BankItem item;

    protected BankTradeWidget(Actor title, Actor body, Actor bankPrice) {
        super(title, body, bankPrice);
    }

    /**
     * The money shown in the body is built once here from the item's totals. Nothing in this class
     * rebuilds the body afterwards.
     */
    public static BankTradeWidget newInstance(BankItem item, int color) {
        AdaptiveLabel label = AdaptiveLabel.newInstance(
                SRGame.getInstance().getString("S_BANK_ITEM").toUpperCase(), SRGame.getInstance()
                        .getFontTahoma(), Color.valueOf("9298a4"
                ), 35);

        Money.create();
        Money money = Money.newBuilder()
                .gold(item.getTotalGold())
                .money(item.getTotalMoney())
                .build();
        Body body = new Body(money, color);

        AdaptiveLabel priceLabel =
                AdaptiveLabel.newInstance(item.getPrice(), SRGame.getInstance()
                        .getFontSairaExtraCondencedRegular(), Color.WHITE, 72);

        BankTradeWidget widget = new BankTradeWidget(label, body, priceLabel);
        // The item is assigned after construction because the BankListItem constructor only takes
        // the three actors.
        widget.item = item;
        widget.setDescriptionWidget(DescriptionWidget.newInstance(item));
        return widget;
    }

    public BankItem getItem() {
        return item;
    }

    /**
     * The body is a fixed 446 by 567 table with the background image behind a money widget set at
     * the bottom.
     */
    private static class Body extends Table {

        private MoneyWidget moneyWidget;
        private Image background;

        public Body(Money money, int color) {
            TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

            // The color index is capped at 6, so a color of 9 selects region index 6 and smaller
            // values pass through unchanged.
            background =
                    new Image(atlas.findRegion("bank_trade_item_bg", Math.min(color, 6)));
            background.setFillParent(true);
            // The background is added as a plain actor rather than in a cell, so it fills the
            // table behind the cell layout.
            addActor(background);

            MoneyWidget.MoneyWidgetStyle style = MoneyWidget.MoneyWidgetStyle.newSairaDefault();
            style.iconSize = 64;
            style.fontSize = 84;
            moneyWidget = MoneyWidget.newInstance(style);
            moneyWidget.setHorizontal(true);
            moneyWidget.setPrice(money);

            // An empty expanding row takes up the free height and pushes the money row down to the
            // bottom.
            add().expand().row();
            Table table = new Table();
            table.add(moneyWidget).expand().center();

            add(table).padBottom(10).height(88).row();
        }

        /**
         * Preferred size follows the overridden getWidth and getHeight, so a parent layout always
         * sizes the body to 446 by 567, whatever size is set on it.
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
            return 446;
        }

        @Override
        public float getHeight() {
           return 567f;
        }
    }

}
