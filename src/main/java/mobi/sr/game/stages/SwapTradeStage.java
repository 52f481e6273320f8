/*
 * Runs the swap-trade screen: a single SwapTradeMenu in the stage container, with purchase and
 * sell header buttons that work as an exclusive pair. Header clicks arrive as bus events and are
 * forwarded to the same listener the menu uses, so both paths set the pair the same way. The
 * purchase/sell choice is saved into headerStatePurchase when the menu hides and applied again
 * before it shows, so the selected tab survives hide/show cycles.
 */
package mobi.sr.game.stages;

import mobi.sr.game.SRGame;
import mobi.sr.game.logic.events.HeaderEvents;
import mobi.sr.game.screens.MapScreen;
import mobi.sr.game.screens.SRScreenBase;
import mobi.sr.game.statistics.Statistics;
import mobi.sr.game.ui.header.HeaderButtonType;
import mobi.sr.game.ui.menu.SwapTradeMenu;

import net.engio.mbassy.listener.Handler;

public class SwapTradeStage extends GameStage {
    /**
     * True means the purchase tab is selected; it starts on purchase and is refreshed from the
     * header in onHide and restoreHeaderButtons.
     */
    boolean headerStatePurchase = true;
    private SwapTradeMenu swapTradeMenu = new SwapTradeMenu(this);
    SRScreenBase backScreen; //TODO do we need this?

    public SwapTradeStage(SRScreenBase backScreen) {
        super(backScreen, true);
        this.swapTradeMenu.setFillParent(true);
        this.swapTradeMenu.setVisible(false);
        addToContainer(swapTradeMenu);
        // The back-navigation target is a new MapScreen, not the constructor argument, which only
        // reaches super; setBackScreen can replace it later.
        this.backScreen = new MapScreen(getGame());
        addListeners();
    }

    /**
     * Скрывает все кнопки и ставит чекнутыми нужные
     */
    final void restoreHeaderButtons() {
        getHeader().hideAllButtons();
        getHeader().showButton(HeaderButtonType.BACK);
        getHeader().showButton(HeaderButtonType.SWAPTRADE_PURCHASE);
        getHeader().showButton(HeaderButtonType.SWAPTRADE_SELL);
        getHeader().showButton(HeaderButtonType.CURRENCY);
        getHeader().showButton(HeaderButtonType.BANK);

        // The two setChecked calls use opposite values, so exactly one of purchase and sell ends
        // checked; the flag is then read back from the purchase button so it matches what the
        // header reports.
        getHeader().getButtonByType(HeaderButtonType.SWAPTRADE_PURCHASE).setChecked(headerStatePurchase);
        getHeader().getButtonByType(HeaderButtonType.SWAPTRADE_SELL).setChecked(!headerStatePurchase);
        headerStatePurchase = getHeader().getButtonByType(HeaderButtonType.SWAPTRADE_PURCHASE).isChecked();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Events receivers
    ///////////////////////////////////////////////////////////////////////////

    private void addListeners() {
        swapTradeMenu.setListener(new SwapTradeMenu.SwapTradeListener() {

            @Override
            public void sellClicked() {
                getHeader().getButtonByType(HeaderButtonType.SWAPTRADE_PURCHASE).setChecked(false);
                getHeader().getButtonByType(HeaderButtonType.SWAPTRADE_SELL).setChecked(true);
            }

            @Override
            public void purchaseClicked() {
                getHeader().getButtonByType(HeaderButtonType.SWAPTRADE_SELL).setChecked(false);
                getHeader().getButtonByType(HeaderButtonType.SWAPTRADE_PURCHASE).setChecked(true);
            }

            @Override
            public void backClicked() {
                // Navigation waits for the current menu's hide to finish, then loads whatever
                // backScreen holds at that moment.
                getCurrentMenu().hide(() -> SRGame.getInstance().loadScreen(backScreen));
            }

            @Override
            public void onHide() {
                headerStatePurchase = getHeader().getButtonByType(HeaderButtonType.SWAPTRADE_PURCHASE).isChecked();
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onPreShow() {
                restoreHeaderButtons();
            }
        });
    }

    @Handler
    public void onSwapTradeSellClicked(HeaderEvents.SwapTradeSellEvent event) {
        // Calls the listener registered in addListeners, so a header click toggles the buttons
        // exactly as a menu click does.
        swapTradeMenu.getListener().sellClicked();
    }

    @Handler
    public void onSwapTradePurchaseClicked(HeaderEvents.SwapTradePurchaseEvent event) {
        swapTradeMenu.getListener().purchaseClicked();
    }

    ///////////////////////////////////////////////////////////////////////////
    // !Events receivers
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onShow() {
        super.onShow();

        switchMenu(swapTradeMenu);
        Statistics.swapTradeScreen();
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public SwapTradeStage setBackScreen(SRScreenBase _backScreen) {
        backScreen = _backScreen;
        return this;
    }
}
