/*
 * Scrollable list of a wallet's transactions with paging buttons, plus an admin-only gold filter
 * and refund menu. updateWallet rebuilds the rows from a Wallet and records two ids that the
 * paging buttons hand to the WalletListListener: the last transaction id seen and the highest id
 * plus 50. WalletMenu forwards those requests, and the resulting wallet comes back through
 * updateWallet, which disposes the old rows first. For admins, clicking a row stores its user and
 * transaction and opens a context menu whose single item asks for confirmation and sends a refund
 * request through the game controller.
 */
package mobi.sr.game.ui.wallet;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

import java.util.List;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.Pack;
import mobi.briderix.net.GdxPackListener;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.contextmenu.ContextMenu;
import mobi.sr.game.ui.contextmenu.ContextMenuItem;
import mobi.sr.game.ui.windows.OkWindow;
import mobi.sr.game.ui.windows.OkWindowBase;
import mobi.sr.game.ui.windows.YesNoWindow;
import mobi.sr.logic.money.Transaction;
import mobi.sr.logic.money.Wallet;

public class WalletList extends Container implements Disposable {

    /**
     * Id of the last transaction in list order from the latest update, null until a wallet
     * arrives; sent by the next button.
     */
    private Long lastTransactionId = null;
    /**
     * Highest transaction id of the latest update plus 50; sent by the other paging button.
     */
    private Long firstTransactionId = 0L;
    /**
     * When true, updateWallet skips rows without a gold change.
     */
    private boolean onlyGold = false;

    private Table root;
    private SRScrollPane pane;
    private Array<WalletListItem> walletItemWidgets;
    private WalletListListener listener;
    private SRTextButton nextTransactions;
    private SRTextButton lastTransactions;
    private SRTextButton transactionFilter;

    private WalletList() {

        root = new Table();

        // Forwards culling to the inner table as well, so the rows inside the scroll pane are
        // culled by the same visible area.
        Table rootParent = new Table() {

            @Override
            public void setCullingArea(Rectangle cullingArea) {
                super.setCullingArea(cullingArea);
                root.setCullingArea(cullingArea);
            }
        };

        // padTop and top keep a short list pinned under a 24-unit gap instead of centred in the
        // pane.
        rootParent.add(root).growX().expand().padTop(24).top();

        pane = new SRScrollPane(rootParent);
        pane.setFillParent(true);
        addActor(pane);

        walletItemWidgets = new Array<>();

        nextTransactions = SRTextButton.newBlueButton(SRGame.getInstance()
                .getString("L_NEXT_WALLET_LIST"), 28);
        nextTransactions.addObserver(new IObserver() {

            @Override
            public void onEvent(Object sender, int eventId, Object... args) {
                // Only event id 1 triggers a load, and with no listener set the click does
                // nothing.
                if (eventId == 1) {
                    if (listener != null) {
                        listener.loadNextTransactions(lastTransactionId);
                    }
                }
            }

        });

        lastTransactions = SRTextButton.newBlueButton(SRGame.getInstance()
                .getString("L_LAST_WALLET_LIST"), 28);
        lastTransactions.addObserver(new IObserver() {

            @Override
            public void onEvent(Object sender, int eventId, Object... args) {
                if (eventId == 1) {
                    if (listener != null) {
                        listener.loadNextTransactions(firstTransactionId);
                    }
                }
            }
        });

        transactionFilter = SRTextButton.newSmallButton(SRTextButton.ButtonColor.YELLOW, "$");

        transactionFilter.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventId, Object... args) {
                if (eventId == 1) {
                    if (listener != null) {
                        // Only flips the flag, and only while a listener is set. The filter takes
                        // effect when updateWallet next rebuilds the rows.
                        onlyGold = !onlyGold;
                    }
                }
            }
        });

        ContextMenu.ContextMenuStyle contextMenuStyle = new ContextMenu.ContextMenuStyle();
        contextMenu = new ContextMenu(contextMenuStyle);
        // The menu has a single item, used to reverse the selected transaction.
        contextMenuItem = contextMenu.addItem("Отменить транзакцию");

        // Keeps the list reachable inside the anonymous GdxPackListener below, where this refers
        // to the listener.
        WalletList list = this;

        contextMenuItem.addObserver((sender, eventId, args) -> {
            // Reads selectedUID and selectedTransaction at click time, so it shows the row last
            // clicked through the admin click listener set in updateWallet.
            YesNoWindow window = new YesNoWindow("Отмена транзакции", "ID пользователя: " + selectedUID + " \nID транзакции: " + selectedTransaction.getId() + "\n тип транзакции: " + selectedTransaction.getType());
            window.setOnYes(() -> {
                SRGame.getInstance().getController().refundPenalty(selectedUID, selectedTransaction.getId(), new GdxPackListener() {
                    @Override
                    public void onReceive(Pack pack) {
                        // The confirmation window closes on any reply. An ok pack then shows a
                        // success message, and an error pack shows a failure message.
                        window.hide();

                        if (pack.isOk()) {
                            list.showWindow("Transaction was rollbacked");
                        }

                        if (pack.isError()) {
                            list.showWindow("Opps. Some error was happened");
                        }
                    }
                });
            });

            window.showInStage(list.getStage());
        });
    }

    public static WalletList newInstance() {
        return new WalletList();
    }

    /**
     * Set by a row's click listener just before the context menu opens, and read by the refund
     * flow.
     */
    private Transaction selectedTransaction;
    private long selectedUID;
    private ContextMenu contextMenu;
    private ContextMenuItem contextMenuItem;

    /**
     * Rebuilds the list from scratch. A null wallet leaves it empty with no paging row and keeps
     * both stored ids from the previous update.
     */
    public void updateWallet(Wallet wallet) {
        clearList();
        if (wallet == null) {
            return;
        }

        List<Transaction> transactions = wallet.getTransactions();

        firstTransactionId = 0L;

        // Ids are tracked before the gold filter runs, so skipped rows still count. Example: ids
        // 120, 119 and 118 in that order leave lastTransactionId at 118 and firstTransactionId at
        // 120, which becomes 170 after the loop.
        for (Transaction tr : transactions) {
            lastTransactionId = tr.getId();
            firstTransactionId = Math.max(firstTransactionId, lastTransactionId);

            if (onlyGold) {
                try {
                    // A row is dropped when its gold change is zero or when the change cannot be
                    // computed.
                    if (tr.calculateDelta().getGold() == 0) {
                        continue;
                    }
                } catch (GameException e) {
                    continue;
                }
            }

            WalletListItem item = new WalletListItem(wallet.getId(), tr);

            // Copied into a local so the click listener captures this wallet's id together with
            // this tr and item.
            long uid = wallet.getId();

            // Only admins get clickable rows that open the refund menu.
            if (SRGame.getInstance().getUser().getInfo().getType().isAdmin()) {
                item.addListener(new ClickListener() {
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        super.clicked(event, x, y);
                        selectedUID = uid;
                        selectedTransaction = tr;
                        contextMenu.show(getStage(), item);
                    }
                });
            }

            switch (tr.getType()) {
                // HACKING rows are built for everyone but added to the table and to the dispose
                // list only for admins.
                case HACKING:
                    if (SRGame.getInstance().getUser().getInfo().getType().isAdmin()) {
                        walletItemWidgets.add(item);
                        root.add(item).growX().padBottom(10).row();
                    }
                    break;
                default:
                    walletItemWidgets.add(item);
                    root.add(item).growX().padBottom(10).row();
                    break;
            }
        }

        firstTransactionId += 50;

        // A fresh menu row is appended after the items on each rebuild. The buttons themselves are
        // reused, and the filter button appears only for admins.
        Table menu = new Table();
        menu.add(lastTransactions).padRight(5);
        menu.add(nextTransactions).padLeft(5);
        if (SRGame.getInstance().getUser().getInfo().getType().isAdmin()) {
            menu.add(transactionFilter).padLeft(5);
        }
        root.add(menu).center().pad(20);
    }

    /**
     * root.clear also removes the old menu row. The rows are disposed before the array that tracks
     * them is emptied.
     */
    private void clearList() {
        root.clear();
        for (WalletListItem item : walletItemWidgets) {
            item.dispose();
        }
        walletItemWidgets.clear();
    }

    public void setListener(WalletListListener listener) {
        this.listener = listener;
    }

    @Override
    public void dispose() {
        clearList();
    }

    interface WalletListListener {
        void loadNextTransactions(Long id);
    }

    /**
     * Shows a one-button message on this list's stage, so the list must already be on a stage.
     * Both the ok and the close button hide it.
     */
    final void showWindow(String message) {
        OkWindow okWindow = new OkWindow("", message);
        getStage().addActor(okWindow);
        okWindow.setListener(new OkWindowBase.OkWindowListener() {

            @Override
            public void okClicked() {
                okWindow.hide();
            }

            @Override
            public void closeClicked() {
                okWindow.hide();
            }
        });
        okWindow.setAutoRemove(true);
        okWindow.setVisible(false);
        okWindow.show();
    }
}
