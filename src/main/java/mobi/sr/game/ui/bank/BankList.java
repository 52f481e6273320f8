/*
 * Builds a scrollable bank screen with three stacked sections: hot-sale offers, dealer offers and
 * exchange offers. setBank stores the bank and calls maket, which first disposes every earlier
 * widget through clearList and then rebuilds all three sections from the bank's lists, ending with
 * updateExchangeBlock. Each row widget reports clicks to one of three shared inner listeners,
 * which pass the widget's item on to the single BankListListener if one is set. A hot-sale widget
 * whose timer ends triggers a full rebuild, and dispose releases the widgets the same way a
 * rebuild does.
 */
package mobi.sr.game.ui.bank;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

import java.util.List;

import mobi.sr.bank.Bank;
import mobi.sr.bank.BankItem;
import mobi.sr.bank.ExchangeItem;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.game.ui.menu.MenuTitle;
import mobi.sr.logic.user.TimersAndCounters;
import mobi.sr.logic.user.User;

@Deprecated
public class BankList extends Container implements Disposable {

    private static final String TAG = BankList.class.getSimpleName();
    /**
     * Source of all three sections; when null, a rebuild leaves the list empty.
     */
    private Bank bank;

    private Table root;
    private SRScrollPane pane;

    private MenuTitle menuTitleHotSale;
    private Table tableHotSale;
    /**
     * Widgets made by the last rebuild, kept so clearList can dispose them; the dealer and
     * exchange arrays below serve the same purpose.
     */
    private Array<BankHotSaleWidget> bankHotSaleWidgets;

    private MenuTitle menuTitleDealer;
    private Table tableDealer;
    private Array<BankDealerWidget> bankDealerWidgets;

    private MenuTitle menuTitleExchange;
    private Table tableExchange;
    private Array<BankExchangeWidget> bankExchangeWidgets;

    /**
     * Receives item clicks from every section; may be null, and clicks are then dropped.
     */
    private BankListListener listener;

    /**
     * Forwards purchases, and rebuilds the whole list when a hot-sale timer ends, so the section
     * is recomputed from each item's current special and active flags.
     */
    private final BankHotSaleWidget.BankHotSaleWidgetListener bankHotSaleWidgetListener = new BankHotSaleWidget.BankHotSaleWidgetListener() {

        @Override
        public void buyClicked(BankHotSaleWidget bankHotSaleWidget) {
            if (listener != null) {
                listener.buyClicked(bankHotSaleWidget.getBankItem());
            }
        }

        @Override
        public void timeOver(BankHotSaleWidget bankHotSaleWidget) {
            maket();
        }

    };

    private final BankDealerWidget.BankDealerWidgetListener bankDealerWidgetListener = new BankDealerWidget.BankDealerWidgetListener() {

        @Override
        public void buyClicked(BankDealerWidget bankDealerWidget) {
            if (listener != null) {
                listener.buyClicked(bankDealerWidget.getBankItem());
            }
        }

    };

    /**
     * Exchange widgets report their click as buyClicked, but it is forwarded as exchangeClicked
     * with the exchange item rather than a bank item.
     */
    private final BankExchangeWidget.BankExchangeWidgetListener bankExchangeWidgetListener = new BankExchangeWidget.BankExchangeWidgetListener() {

        @Override
        public void buyClicked(BankExchangeWidget bankExchangeWidget) {
            if (listener != null) {
                listener.exchangeClicked(bankExchangeWidget.getExchangeItem());
            }
        }

    };

    private BankList() {
        super();

        root = new Table();

        // The scroll pane hands its visible area only to its direct child; this wrapper also
        // passes it to root so root can skip drawing rows outside the view.
        Table wrapper = new Table() {

            @Override
            public void setCullingArea(Rectangle cullingArea) {
                super.setCullingArea(cullingArea);
                BankList.this.root.setCullingArea(cullingArea);
            }

        };

        // padTop(24) and top() pin the sections to the top of the wrapper with a gap above them,
        // and growX stretches them to the pane's width.
        wrapper.add(root).growX().expand().padTop(24).top();

        pane = new SRScrollPane(wrapper);
        pane.setFillParent(true);
        addActor(pane);

        // The three titles and section tables are made once here and reused across rebuilds; maket
        // only refills them.
        menuTitleHotSale = MenuTitle.newInstance(MenuTitle.MenuTitleColor.LIGHT_GREEN,
                        SRGame.getInstance().getString("L_BANK_LIST_HOT_SALE"));
        tableHotSale = new Table();
        bankHotSaleWidgets = new Array<BankHotSaleWidget>();

        menuTitleDealer = MenuTitle.newInstance(MenuTitle.MenuTitleColor.LIGHT_GREEN,
                        SRGame.getInstance().getString("L_BANK_LIST_DEALER"));
        tableDealer = new Table();
        bankDealerWidgets = new Array<BankDealerWidget>();

        menuTitleExchange = MenuTitle.newInstance(MenuTitle.MenuTitleColor.LIGHT_GREEN,
                        SRGame.getInstance().getString("L_BANK_LIST_EXCHANGE"));
        tableExchange = new Table();
        bankExchangeWidgets = new Array<BankExchangeWidget>();
    }

    public static BankList newInstance() {
        return new BankList();
    }

    /**
     * Clears root first so that no section table stays attached, then empties each section table,
     * disposes its widgets and empties the tracking array; a second call in a row finds nothing
     * left to dispose.
     */
    private void clearList() {
        root.clear();
        tableHotSale.clear();

        for (BankHotSaleWidget bankHotSaleWidget : bankHotSaleWidgets) {
            bankHotSaleWidget.dispose();
        }

        bankHotSaleWidgets.clear();

        tableDealer.clear();

        for (BankDealerWidget bankDealerWidget : bankDealerWidgets) {
            bankDealerWidget.dispose();
        }

        bankDealerWidgets.clear();

        tableExchange.clear();

        for (BankExchangeWidget bankExchangeWidget : bankExchangeWidgets) {
            bankExchangeWidget.dispose();
        }

        bankExchangeWidgets.clear();
    }

    public Bank getBank() {
        return bank;
    }

    /**
     * Rebuilds at once; passing null clears the list.
     */
    public void setBank(Bank bank) {
        this.bank = bank;
        maket();
    }

    /**
     * Sets the exchange title and passes the same flag to each exchange widget's update, depending
     * on whether the user's EXCHANGE counter is still available; nothing is rebuilt.
     */
    public void updateExchangeBlock() {
        User user = SRGame.getInstance().getUser();
        String title = user.getTimersAndCounters().isCounterAvailable(TimersAndCounters.TimerType.EXCHANGE)
                        ? SRGame.getInstance().getString("L_EXCHANGE_DESC")
                        : SRGame.getInstance().getString("L_EXCHANGE_MAX_DESC");

        menuTitleExchange.setText(title);

        for (BankExchangeWidget bankExchangeWidget : bankExchangeWidgets) {
            bankExchangeWidget.update(user.getTimersAndCounters().isCounterAvailable(
                            TimersAndCounters.TimerType.EXCHANGE));
        }
    }

    private void maket() {
        Gdx.app.debug(TAG, "maket");
        // Clearing comes before the null check, so a null bank still removes the old widgets.
        clearList();

        if (bank == null) {
            return;
        }

        // HOT SALE

        boolean isHotSale = false;

        // The first pass only decides whether any item is both special and active; the hot-sale
        // title is added only in that case, while tableHotSale is added below in every case and
        // stays empty when there are no such items.
        List<BankItem> items = bank.getItems();

        for (BankItem item : items) {
            if (item.isSpecial() && item.isActive()) {
                isHotSale = true;
                break;
            }
        }

        if (isHotSale) {
            tableHotSale.clear();
            root.add(menuTitleHotSale).expandX().fill(0.6f, 1).row();

            Table t = null;

            // Widgets go into row tables of three, and t is created lazily so that no empty row is
            // added. Example: five hot-sale items take column indices 0, 1, 2 in the first row,
            // which is then closed, and 0, 1 in a second row added after the loop.
            for (BankItem item : items) {
                if (item.isSpecial() && item.isActive()) {
                    if (t == null) {
                        t = new Table();
                        t.defaults().pad(16);
                    }

                    BankHotSaleWidget bankHotSaleWidget = BankHotSaleWidget.newInstance();
                    bankHotSaleWidget.setBankItem(item);
                    bankHotSaleWidget.setListener(bankHotSaleWidgetListener);
                    bankHotSaleWidgets.add(bankHotSaleWidget);

                    // Ряд заполнен (три виджета) — начинаем новый
                    if (t.add(bankHotSaleWidget).getColumn() == 2) {
                        tableHotSale.add(t).row();
                        t = null;
                    }
                }
            }

            // Неполный последний ряд
            if (t != null) {
                tableHotSale.add(t).row();
            }
        }

        root.add(tableHotSale).growX().row();

        // DEALER

        root.add(menuTitleDealer).expandX().fill(0.6f, 1).row();

        // Every non-special item becomes a full-width dealer row, whether or not it is active.
        for (int i = 0, n = items.size(); i < n; i++) {
            BankItem item = items.get(i);

            if (!item.isSpecial()) {
                BankDealerWidget bankDealerWidget = BankDealerWidget.newInstance();
                bankDealerWidget.setBankItem(item);
                bankDealerWidget.setListener(bankDealerWidgetListener);
                bankDealerWidgets.add(bankDealerWidget);
                tableDealer.add(bankDealerWidget).padTop(8).padBottom(8).growX().row();
            }
        }

        root.add(tableDealer).growX().row();

        // EXCHANGE

        List<ExchangeItem> exchaneItems = bank.getExchaneItems();

        // One full-width row per exchange item, in the order the bank returns them.
        root.add(menuTitleExchange).expandX().fill(0.6f, 1).row();

        for (int i = 0, n = exchaneItems.size(); i < n; i++) {
            ExchangeItem item = exchaneItems.get(i);

            BankExchangeWidget bankExchangeWidget = BankExchangeWidget.newInstance();
            bankExchangeWidget.setExchangeItem(item);
            bankExchangeWidget.setListener(this.bankExchangeWidgetListener);
            bankExchangeWidgets.add(bankExchangeWidget);
            tableExchange.add(bankExchangeWidget).padTop(8).padBottom(8).growX().row();
        }

        root.add(tableExchange).growX().row();

        // Runs last so that the widgets just built reflect the current counter state.
        updateExchangeBlock();
    }

    public void setListener(BankListListener listener) {
        this.listener = listener;
    }

    /**
     * Disposes only the row widgets; the pane, titles and tables remain.
     */
    @Override
    public void dispose() {
        clearList();
    }

    /**
     * buyClicked receives bank items from hot-sale and dealer rows, and exchangeClicked receives
     * exchange items from exchange rows.
     */
    public interface BankListListener {

        void buyClicked(BankItem bankItem);

        void exchangeClicked(ExchangeItem exchangeItem);

    }
}
