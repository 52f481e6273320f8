/*
 * Presents one currency exchange offer as a row: the amount given, an arrow, the amount received
 * and an exchange button. The row is centred in a table that fills this container, and the
 * preferred size reported outward is that table's. setExchangeItem loads both amounts into numeric
 * money widgets, and update enables or disables the button. A click on the button is passed to the
 * registered listener, with this widget as the argument.
 */
package mobi.sr.game.ui.bank;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.bank.ExchangeItem;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.MoneyWidgetNumeric;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.logic.money.Money;

@Deprecated
public class BankExchangeWidget extends Container implements Disposable {

    /**
     * Receives exchange clicks. The widget is passed so the listener can read its item through
     * getExchangeItem.
     */
    public static interface BankExchangeWidgetListener {
        public void buyClicked(BankExchangeWidget widget);
    }

    public static BankExchangeWidget newInstance() {
        return new BankExchangeWidget();
    }

    private Table root;

    private MoneyWidgetNumeric fromMoney;
    private MoneyWidgetNumeric toMoney;

    private Image arrow;

    private ExchangeItem exchangeItem;

    private BankExchangeWidgetListener listener;

    private SRTextButton buttonBuy;

    private BankExchangeWidget() {
        super();
        root = new Table();
        root.setFillParent(true);
        addActor(root);

        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

        arrow = new Image();
        arrow.setRegion(atlasCommon.findRegion("arrow_b"));

        buttonBuy = SRTextButton.newButton(SRTextButton.ButtonColor.YELLOW,
                SRGame.getInstance().getString("L_EXCHANGE"), 32);

        fromMoney = MoneyWidgetNumeric.newInstance();
        toMoney = MoneyWidgetNumeric.newInstance();

        Table root = this.root;
        {
            root.clear();
            root.setFillParent(true);
            // As in the dealer row, every cell has 12 units of side padding, and the two empty
            // expanding cells centre the content.
            root.defaults().padLeft(12).padRight(12);
            root.add().expandX();
            // Both money widgets get a fixed 450-unit width, so the arrow and the button stay in
            // place as the amounts change.
            root.add(fromMoney).padBottom(12).width(450).left();
            root.add(arrow).padLeft(20).padRight(20).center();
            root.add(toMoney).padBottom(12).width(450).right();
            root.add(buttonBuy).left();
            root.add().expandX();
        }

        addListeners();
    }


    /**
     * Only toggles the button; the amounts shown are left as they are.
     */
    public void update(boolean enabled) {
        buttonBuy.setDisabled(!enabled);
    }

    private void addListeners() {
        buttonBuy.addObserver (new IObserver() {

            @Override
            public void onEvent(Object sender, int event, Object... args) {
                // event 1 is the button click
                if (event == 1) {
                    // Clicks made while no listener is set are ignored.
                    if (listener != null) {
                        listener.buyClicked(BankExchangeWidget.this);
                    }
                }

            }
        });
    }

    /**
     * A null item clears the stored item and shows Money.EMPTY on both sides.
     */
    public void setExchangeItem(ExchangeItem exchangeItem) {
        if (exchangeItem != null) {
            this.exchangeItem = exchangeItem;
            fromMoney.setPrice(exchangeItem.getFromMoney());
            toMoney.setPrice(exchangeItem.getToMoney());
        } else {
            this.exchangeItem = null;
            fromMoney.setPrice(Money.EMPTY);
            toMoney.setPrice(Money.EMPTY);
        }

    }

    /**
     * Returns null until an item is set, and again after it is cleared.
     */
    public ExchangeItem getExchangeItem() {
        return exchangeItem;
    }

    @Override
    public float getPrefWidth() {
        return root.getPrefWidth();
    }

    @Override
    public float getPrefHeight() {
        return root.getPrefHeight();
    }

    @Override
    public void dispose() {

    }

    public void setListener(BankExchangeWidgetListener listener) {
        this.listener = listener;
    }

}
