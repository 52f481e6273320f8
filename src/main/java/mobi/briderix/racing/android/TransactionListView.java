/*
 * Scrollable admin view of a wallet's transaction log, with a pager table below it.
 * setTransactions rebuilds the rows, keeping only entries with nonzero gold while bucksFilter is
 * set. For viewers with TRANSACTIONS_CANCEL, clicking a row stores its wallet id and transaction
 * in userId and transaction and opens a context menu. That menu's item builds a confirmation
 * dialog handled by CancelTransactionDialogListener, which reads both values back through the
 * static accessors, so the last clicked row decides what is cancelled.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

/**
 * Список транзакции
 */
public class TransactionListView extends Table implements Disposable {

    public static interface TransactionListener {

        void onSelected(Long transactionId, boolean filtered);
    }

    public Table rowsTable;
    public Array<WalletListItem> rows;
    public Buttons filterButton;
    public LogPagerTable transactionList;
    public boolean bucksFilter = false;
    public long userId;
    public Transaction transaction;

    public PermissionSet permissions;
    public ToggleableScrollPane scrollPane;
    public ContextMenu cancelButton;

    /**
     * Конструктор класса
     */
    public TransactionListView() {
        TextureAtlas atlas = GameApp.getInstance().getBankAtlas();
        this.rows = new Array<WalletListItem>();
        this.transactionList = new LogPagerTable();
        this.permissions = GameApp.getInstance().getActiveUser().getUserInfo().getPermissions();

        this.rowsTable = new Table();
        // Passing the culling rectangle on makes the nested rowsTable cull against the same
        // visible scroll area.
        Table topTable = new Table() {
            @Override
            public void setCullingArea(Rectangle cullingArea) {
                super.setCullingArea(cullingArea);
                rowsTable.setCullingArea(cullingArea);
            }
        };
        topTable.add(rowsTable).growX().expand().padTop(45.0f).top();

        scrollPane = new ToggleableScrollPane(topTable);

        add(scrollPane).grow().row();

        add(new ImageWidget(atlas.findRegion("log_footer_splitter"))).height(4.0f).growX().row();
        add(transactionList).expandX().center();

        filterButton =
                Buttons.create("All", 32.0f);

        filterButton.setClickListener(new ForwardingListener4(this));

        ContextMenu.MenuStyle style = new ContextMenu.MenuStyle();

        cancelButton = new ContextMenu(style);
        // The message reads userId and transaction when the item fires, after a row click has set
        // them.
        cancelButton.addItem("Отменить транзакцию").setListener(index -> {
            ConfirmDialog3 dialog = (ConfirmDialog3) ConfirmDialog3.createYesNo("TITLE").setMessage("Отмена транзакции\n"
                    + "ID пользователя: " + userId + "\n"
                    + "ID транзакции: " + transaction.getId()
                    + "\n тип транзакции: " + transaction.getType()
                    );
            dialog.bindListeners(new CancelTransactionDialogListener(TransactionListView.this, dialog));
            dialog.show(getStage());
        });
    }

    private void clearRows() {
        rowsTable.clear();
        rows.clear();
    }

    public void setListener(TransactionListener listener) {
        this.transactionList.setListener(listener);
    }

    public void setTransactions(final WalletInfo walletInfo) {
        if (walletInfo == null) {
            return;
        }
        // While TransactionScreen reports the filter as visible, an empty log leaves the current
        // rows in place instead of clearing them.
        if (TransactionScreen.isFilterVisible() && walletInfo.getCommonLog().size() == 0) {
            return;
        }
        clearRows();
        // After the reset, setLastPage receives each id in log order, including entries the filter
        // later skips, so the log's last id is the final value passed.
        transactionList.resetMaxPage();

        for (final Transaction e : walletInfo.getCommonLog()) {
            transactionList.setLastPage(e.getId());
            // With bucksFilter on, an entry is skipped when its gold delta is exactly 0 or when
            // reading it throws CarIdException.
            if (bucksFilter) {
                try {
                    double moneyValue = e.getBalanceDelta().getGold();
                    if (moneyValue == 0) {
                        continue;
                    }
                } catch (CarIdException ex) {
                    continue;
                }
            }
            final WalletListItem item = new WalletListItem(walletInfo.getId(), e);
            // Each iteration captures its own walletId and e, so every row's listener stores its
            // own wallet id and transaction.
            final long walletId = walletInfo.getId();

            if (permissions.has(AdminPermission.TRANSACTIONS_CANCEL)) {
                item.addListener(new HoldClickListener() {
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        super.clicked(event, x, y);

                        userId = walletId;
                        transaction = e;
                        cancelButton.showAt(getStage(), item);
                    }
                });
            }

            // HACKING transactions appear only for viewers with TRANSACTIONS_SEE_ADDITION_INFO,
            // and every other type is always added.
            if (e.getType() == TransactionType.HACKING) {
                if (permissions.has(AdminPermission.TRANSACTIONS_SEE_ADDITION_INFO)) {
                    rows.add(item);
                    rowsTable.add(item).padLeft(25.0f).padRight(25.0f).padBottom(10.0f).growX().row();
                }
            } else {
                rows.add(item);
                rowsTable.add(item).padLeft(25.0f).padRight(25.0f).padBottom(10.0f).growX().row();
            }
        }
        // After a rebuild the list jumps to the top, and updateVisualScroll applies that position
        // at once instead of animating to it.
        scrollPane.setScrollPercentY(0.0f);
        scrollPane.updateVisualScroll();
    }

    @Override
    public void dispose() {
        clearRows();
    }


    @Override
    public BaseScreen2 getStage() {
        return (BaseScreen2) super.getStage();
    }

    public static Table getRowsTable(TransactionListView tlv) {
        return tlv.rowsTable;
    }

    /**
     * Only flips the flag and relabels the button; the rows are not rebuilt, so the filter takes
     * effect on the next setTransactions call.
     */
    public static void toggleFilter(TransactionListView tlv, Object sender) {
        tlv.bucksFilter = !tlv.bucksFilter;
        tlv.filterButton.setText(tlv.bucksFilter ? "Bucks ($)" : "All");
    }

    public static long getUserId(TransactionListView tlv) {
        return tlv.userId;
    }

    public static long setUserId(TransactionListView tlv, long id) {
        return tlv.userId = id;
    }

    public static Transaction getTransaction(TransactionListView tlv) {
        return tlv.transaction;
    }

    public static Transaction setTransaction(TransactionListView tlv, Transaction transaction) {
        return tlv.transaction = transaction;
    }

    public static ContextMenu getCancelButton(TransactionListView tlv) {
        return tlv.cancelButton;
    }
}
