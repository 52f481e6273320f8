/*
 * Top bar of garage screens: a row of six currency counters flanked by optional back, garage and
 * bank or transaction-check buttons. The buttons are built once and placed into fixed cells by
 * showSection, then detached by hideSection or resetButtons, so the same instances are reused.
 * refreshPoints sets the counters from the active user's wallet, onUserUpdateEvent from an updated
 * user, and onLevelUpEvent passes a level-up wallet to increment; the two handlers are called
 * through the event bus. A tap on the counter row calls the optional ActionListener, and each
 * static post method puts a new event on the app event bus.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import net.engio.mbassy.listener.Handler;

public class GarageBar extends Table {

    /**
     * Callback for taps on the currency row; only one can be set at a time and it may stay null.
     */
    public interface ActionListener {

        void onAction();
    }

    public final Table iconRow;
    public final BackButtonWidget backButton;
    public final GarageButton garageButton;
    public final BankButton bankButton;
    public final TitledIconRow transactionCheckButton;

    /**
     * Cells kept so buttons can be put in and taken out later while the outer table keeps its
     * columns: back, garage, icon row, bank, left to right.
     */
    public final Cell backCell;
    public final Cell garageCell;
    /**
     * Shared by the bank button and the transaction-check button; showing either one replaces
     * whatever the cell held.
     */
    public final Cell bankCell;

    public ActionListener listener;

    public final CurrencyCounter topPointsIcon;
    public final CurrencyCounter tournamentPointsIcon;
    public final CurrencyCounter dollarIcon;
    public final CurrencyCounter moneyIcon;
    public final CurrencyCounter laurelIcon;
    public final CurrencyCounter diamondIcon;

    public GarageBar(SkinAccess skin) {
        padLeft(10f);
        padRight(10f);

        topPointsIcon = CurrencyCounter.create("icon_top_points_active", skin);
        tournamentPointsIcon = CurrencyCounter.create("icon_tournament_points_active", skin);
        dollarIcon = CurrencyCounter.create("icon_dollar_active", skin);
        moneyIcon = CurrencyCounter.create("icon_money_active", skin);
        laurelIcon = CurrencyCounter.create("icon_laurel_active", skin);
        diamondIcon = CurrencyCounter.create("icon_diamond_active", skin);

        topPointsIcon.setFontColor(Colors.colorFE8752);
        tournamentPointsIcon.setFontColor(Colors.colorDD8BF2);
        dollarIcon.setFontColor(Colors.color8DDC3FAlt);
        moneyIcon.setFontColor(Colors.colorFDCF52Alt2);
        laurelIcon.setFontColor(Colors.color57C8E1);
        diamondIcon.setFontColor(Colors.colorA0BEFB);

        iconRow = new Table();
        // A Table only passes touches to its children by default; enabling the row itself lets
        // taps on gaps and on the empty grow cell reach its click listener.
        iconRow.setTouchable(Touchable.enabled);

        iconRow.add(laurelIcon).padRight(8f);
        iconRow.add(topPointsIcon).padRight(8f);
        iconRow.add(tournamentPointsIcon).padRight(8f);
        iconRow.add(dollarIcon).padRight(8f);
        iconRow.add(moneyIcon).padRight(8f);
        iconRow.add(diamondIcon).padRight(8f);
        // The empty growing cell pushes the counters to the left and absorbs any spare width.
        iconRow.add().grow();

        TextureAtlas atlas = skin.loadAtlas("atlas/Common.pack");
        backButton = BackButtonWidget.create(atlas);
        garageButton = GarageButton.create(atlas);
        bankButton = BankButton.createBankButton(atlas);
        transactionCheckButton = TitledIconRow.create(atlas, "L_TRANSACTION_CHECK_BUTTON_LABEL", "icon_market_help");
        // The 310 width, 19 font size and 28 icon padding are set once here and kept each time the
        // button is shown later.
        transactionCheckButton.setWidth(310);
        transactionCheckButton.getLabel().setFontSize(19f);
        transactionCheckButton.getIconCell().padLeft(28f);

        // add() with no actor creates empty cells that showSection fills later, and the icon row
        // in between grows to take the remaining width.
        backCell = add();
        garageCell = add();
        add(iconRow).grow();
        bankCell = add();

        // Listeners are attached last because addListeners dereferences the icon row and every
        // button created above.
        addListeners();
    }

    /**
     * Zeroing the back and garage padding undoes the 8 right padding showSection adds, so a hidden
     * button leaves no gap; the bank cell gets no padding to undo. TRANSACTION_CHECK matches no
     * case and does nothing here; only resetButtons detaches that button.
     */
    public void hideSection(ButtonId btnId) {
        switch (btnId) {
            case BACK:
                backCell.pad(0f);
                backButton.remove();
                return;
            case GARAGE:
                garageCell.pad(0f);
                garageButton.remove();
                return;
            case BANK:
                bankButton.remove();
        }
    }

    /**
     * Detaches all four buttons and clears the side padding, leaving every button cell empty
     * before a new set of sections is shown.
     */
    public void resetButtons() {
        backCell.pad(0f);
        backButton.remove();

        garageCell.pad(0f);
        garageButton.remove();

        bankButton.remove();

        transactionCheckButton.remove();
    }

    /**
     * Places one button per call; back and garage also get 8 right padding, which hideSection or
     * resetButtons take away again.
     */
    public void showSection(ButtonId btnId) {
        switch (btnId) {
            case BACK:
                backCell.setActor(backButton);
                backCell.padRight(8f);
                return;
            case GARAGE:
                garageCell.setActor(garageButton);
                garageCell.padRight(8f);
                return;
            case TRANSACTION_CHECK:
                bankCell.setActor(transactionCheckButton);
                return;
            case BANK:
                bankCell.setActor(bankButton);
        }
    }

    /**
     * Height is fixed at 100 and the preferred height returns the same, so a layout using
     * preferred size gives the bar exactly 100.
     */
    @Override
    public float getHeight() {
        return 100;
    }

    @Override
    public float getPrefHeight() {
        return  getHeight();
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    private void addListeners() {
        // listener is read at click time, so one set or replaced after construction is used, and a
        // null one means the tap is ignored.
        iconRow.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (listener != null) {
                    listener.onAction();
                }
            }
        });

        backButton.setClickListener(new BackListener());
        garageButton.setClickListener(new DefaultListener());
        bankButton.setClickListener(new BankListener());
        transactionCheckButton.setClickListener(new ResetSubscriber());
    }

    /**
     * Requires an active user, since the result of getActiveUser is used without a null check;
     * every counter is overwritten with the current wallet totals.
     */
    public void refreshPoints() {
        Money playerMoney = GameApp.getInstance().getActiveUser().getWalletMoney();
        topPointsIcon.setCount(playerMoney.getTopPoints());
        tournamentPointsIcon.setCount(playerMoney.getTournamentPoints());
        dollarIcon.setCount(playerMoney.getGold());
        moneyIcon.setCount(playerMoney.getMoney());
        laurelIcon.setCount(playerMoney.getLaurelPoints());
        diamondIcon.setCount(playerMoney.getDiamondPoints());
    }

    /**
     * Unlike the other updates this calls increment, not setCount, with the amounts from the
     * wallet of the event's target.
     */
    @Handler
    public void onLevelUpEvent(Holder4 levelUpEvent) {
        Money playerMoney = levelUpEvent.getTarget().getWallet();
        topPointsIcon.increment(playerMoney.getTopPoints());
        tournamentPointsIcon.increment(playerMoney.getTournamentPoints());
        dollarIcon.increment(playerMoney.getGold());
        moneyIcon.increment(playerMoney.getMoney());
        laurelIcon.increment(playerMoney.getLaurelPoints());
        diamondIcon.increment(playerMoney.getDiamondPoints());
    }

    /**
     * A null user sets all six counters to 0; otherwise values come from the user carried by the
     * event, not from getActiveUser.
     */
    @Handler
    public void onUserUpdateEvent(ValueHolder18 event) {
        User activeUser = event.getValue();
        if (activeUser != null) {
            Money playerMoney = activeUser.getWalletMoney();
            topPointsIcon.setCount(playerMoney.getTopPoints());
            tournamentPointsIcon.setCount(playerMoney.getTournamentPoints());
            dollarIcon.setCount(playerMoney.getGold());
            moneyIcon.setCount(playerMoney.getMoney());
            laurelIcon.setCount(playerMoney.getLaurelPoints());
            diamondIcon.setCount(playerMoney.getDiamondPoints());
        } else {
            topPointsIcon.setCount(0);
            tournamentPointsIcon.setCount(0);
            dollarIcon.setCount(0);
            moneyIcon.setCount(0);
            laurelIcon.setCount(0);
            diamondIcon.setCount(0);
        }
    }

    /**
     * The argument is ignored here and in the three methods below; each posts a newly constructed
     * event, and MBassador's now() dispatches it synchronously before returning.
     */
    public static void postTransactionEvent(Object event) {
        GameApp.getInstance().getEventBus().post(new TransactionEvent()).now();
    }

    public static void postBankEvent(Object event) {
        GameApp.getInstance().getEventBus().post(new BooleanFlag()).now();
    }

    public static void postBackEvent(Object event) {
        GameApp.getInstance().getEventBus().post(new EmptyHolder9()).now();
    }

    public static void postGarageEvent(Object event) {
        GameApp.getInstance().getEventBus().post(new ReservedTypeA()).now();
    }

}
