/*
 * Scrollable DefaultList of bank cards built from a Bank. setBank stores the bank and rebuilds the
 * whole list: active special offers first, then every trade offer, then every exchange offer,
 * leaving nothing selected. A BankMenuListListener may be set; of its methods, only
 * exchangeItemClicked is called in this class, from updateExchangeBlock. The list reports a fixed
 * height of 667.
 */
package mobi.sr.game.ui.menu.bankmenu;

import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.bank.Bank;
import mobi.sr.bank.BankItem;
import mobi.sr.bank.ExchangeItem;
import mobi.sr.game.ui.utils.defaultlist.DefaultList;

public class BankMenuList extends DefaultList
{

    public static interface BankMenuListListener
    {
        public void buyClicked(BankItem bankItem);
        public void exchangeClicked(ExchangeItem exchangeItem);
        public void exchangeItemClicked();
    }

    // OTHER

    private Bank bank;
    private BankMenuListListener bankListListener;

    public BankMenuList()
    {
        setSpacing(20);
        setItemsPadBottom(50).setItemsPadTop(50);
        // Nulling both scroll knobs in the pane style means no scrollbar knobs are drawn.
        getScrollPaneStyle().hScrollKnob = null;
        getScrollPaneStyle().vScrollKnob = null;
    }

    // PUBLIC METHODS

    public void setListener(BankMenuListListener listener)
    {
        this.bankListListener = listener;
    }

    public void setBank(Bank bank)
    {
        this.bank = bank;
        update();
    }

    private void update()
    {
        // The list is cleared before the null check, so a null bank leaves it empty and repeated
        // calls never duplicate cards.
        clearList();

        if (bank == null) {
            return;
        }

        List<ExchangeItem> exchaneItems = bank.getExchaneItems();

        List<BankItem> items = bank.getItems();
        List<BankItem> itemsSpec = new ArrayList<BankItem>();
        List<BankItem> itemsTrade = new ArrayList<BankItem>();

        // Items are split by isSpecial. For example, [special active, trade, special inactive,
        // trade] becomes a special card, then trade cards with indices 0 and 1; the inactive
        // special is dropped.
        for (BankItem i : items) {
            if (i.isSpecial()) {
                itemsSpec.add(i);
            }
            else {
                itemsTrade.add(i);
            }
        }

        // Inactive specials are skipped, while trade items are added without any active check.
        for (int i = 0; i < itemsSpec.size(); i++) {
            BankItem it = itemsSpec.get(i);
            if(it.isActive()) {
                addItem(BankSpecialWidget.newInstance(it));
            }
        }

        for (int i = 0; i < itemsTrade.size(); i++) {
            BankItem it = itemsTrade.get(i);
            // The index passed is the position within the trade sublist, not within the bank's
            // full item list.
            addItem(BankTradeWidget.newInstance(it, i));
        }

        for (int i = 0; i < exchaneItems.size(); i++) {
            ExchangeItem ei = exchaneItems.get(i);
            addItem(BankExchangeWidget.newInstance(ei));
        }

        pack();

        // Clearing the selection runs the menu's selectItem override with null, which hides the
        // buy button.
        selectItem(null);
    }

    public void updateExchangeBlock()
    {
        Actor actor = getSelected().getWidget();
        if(actor instanceof BankExchangeWidget) {
            // Only an exchange selection with a listener set triggers the callback; other
            // selections leave the buy button as it is.
            if (bankListListener != null) {
                bankListListener.exchangeItemClicked();
            }
        }
    }

    // OVERRIDED METHODS

    @Override
    public float getHeight()
    {
        // Fixed height, so the menu's layout always reserves 667 pixels for the list.
        return 667;
    }

    @Override
    public float getPrefHeight()
    {
        return getHeight();
    }

}
