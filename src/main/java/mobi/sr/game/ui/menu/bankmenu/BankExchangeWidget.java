/*
 * Builds one bank-list card for a currency exchange offer: a header label, a body showing the
 * money the player receives, and a larger money widget showing what is paid. newInstance assembles
 * these parts, passes them to the BankListItem constructor, then stores the ExchangeItem and
 * attaches a DescriptionWidget for the menu's buttons panel. update, driven by BankMenu.update,
 * forwards to the body. The body reads the user's remaining EXCHANGE count and switches between a
 * dimmed and a full-brightness color.
 */
package mobi.sr.game.ui.menu.bankmenu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.bank.ExchangeItem;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.money.MoneyWidget;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.user.TimersAndCounters;

public class BankExchangeWidget extends BankListItem
{

    // OTHER

    private ExchangeItem exchangeItem;

    // CONSTRUCTOR

    protected BankExchangeWidget(Actor title, Actor body, Actor moneyWidget)
    {
        super(title, body, moneyWidget);
    }

    /**
     * The ExchangeItem is assigned after construction because the base constructor only takes
     * actors; it is set before returning, so callers of newInstance always get a card whose
     * getItem is filled.
     */
    public static BankExchangeWidget newInstance(ExchangeItem exchangeItem)
    {
        AdaptiveLabel title = AdaptiveLabel.newInstance(
                SRGame.getInstance().getString("S_BANK_EXCHANGE").toUpperCase(),
                SRGame.getInstance().getFontTahoma(), Color.valueOf("9298a4"), 35);
        // The body shows the received amount (getToMoney), while the bottom row built below shows
        // the paid amount (getFromMoney).
        Body body = new Body(exchangeItem.getToMoney());
        MoneyWidget.MoneyWidgetStyle style = MoneyWidget.MoneyWidgetStyle.newSairaDefault();
        // Both sizes of the default style are multiplied by 1.5, making the price row larger than
        // the stock style.
        style.fontSize *= 1.5;
        style.iconSize *= 1.5;
        MoneyWidget moneyWidget = MoneyWidget.newInstance(style);
        moneyWidget.setDimension(5, 1, true);
        moneyWidget.setPrice(exchangeItem.getFromMoney());
        // The base constructor lays out the three rows and packs immediately, so all three parts
        // must exist before this call.
        BankExchangeWidget widget = new BankExchangeWidget(title, body, moneyWidget);
        widget.exchangeItem = exchangeItem;
        DescriptionWidget dw = DescriptionWidget.newInstance(exchangeItem);
        widget.setDescriptionWidget(dw);
        return widget;
    }

    // PUBLIC METHODS

    public ExchangeItem getItem()
    {
        return exchangeItem;
    }

    @Override
    public void update()
    {
        super.update();
        Actor actor = getBody();
        // getBody returns a plain Actor, so the cast is guarded; a null body fails instanceof and
        // nothing is updated.
        if(actor instanceof Body) {
            ((Body)actor).update();
        }
    }

    // PRIVATE CLASSES

    private static class Body extends Table
    {
        private Image background;
        private MoneyWidget moneyWidget;

        /**
         * The background is added with addActor rather than as a cell and fills the parent, so it
         * spans the whole body behind the laid-out cells.
         */
        public Body(Money toMoney)
        {
            TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
            background = new Image(atlas.findRegion("bank_exchange_item_bg"));
            background.setFillParent(true);
            addActor(background);
            MoneyWidget.MoneyWidgetStyle moneyWidgetStyle = MoneyWidget.MoneyWidgetStyle.newSairaDefault();
            moneyWidgetStyle.iconSize = 64;
            moneyWidgetStyle.fontSize = 84;
            moneyWidget = MoneyWidget.newInstance(moneyWidgetStyle);
            moneyWidget.setDimension(1, 1, true);
            moneyWidget.setPrice(toMoney);
            // The empty expanding cell takes the free vertical space, pushing the money widget to
            // the bottom of the body with 10 pixels below it.
            add().expand().row();
            add(moneyWidget).height(89).padBottom(10).row();
        }

        // dims the body when no exchanges remain
        public void update()
        {
            int remainCount = SRGame.getInstance().getUser().getTimersAndCounters()
                    .getCountRemain(TimersAndCounters.TimerType.EXCHANGE);
            // Both branches write all four channels, so a count that rises above zero again
            // restores full color on the next update; the 0.2 alpha also fades the children, since
            // scene2d multiplies a group's alpha into what it draws.
            if (remainCount <= 0) {
                getColor().r = 0.1f;
                getColor().g = 0.1f;
                getColor().b = 0.1f;
                getColor().a = 0.2f;
            }
            else {
                getColor().r = 1.0f;
                getColor().g = 1.0f;
                getColor().b = 1.0f;
                getColor().a = 1.0f;
            }
        }

        // OVERRIDED METHODS

        @Override
        public float getPrefWidth()
        {
            // Preferred size reports the fixed size below, so the enclosing card and list always
            // reserve 446 by 567 regardless of content.
            return getWidth();
        }

        @Override
        public float getPrefHeight()
        {
            return getHeight();
        }

        @Override
        public float getHeight()
        {
            return 567;
        }

        @Override
        public float getWidth()
        {
            return 446;
        }

    }

}
