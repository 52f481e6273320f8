/*
 * Implements the garage menu's presenter by turning each button and lifecycle callback into calls
 * on the game session, the active user's garage and a shared Dispatcher3. Actions that can fail,
 * such as confirming in the wallet dialog or switching cars, catch the game exception and show it
 * through the dispatcher. For the clan bonus, a loading indicator is shown and
 * AfterPurchaseCallback refreshes cars and screens when the response arrives.
 */
package mobi.briderix.racing.android;

import org.joda.time.DateTimeUtils;

public class MenuActionHandler implements GarageMenu.Presenter {

    public final Dispatcher3 dispatcher;

    public MenuActionHandler(Dispatcher3 dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void onEngineUpgrade() {
        final WalletDialog walletDialog = new WalletDialog(dispatcher);
        walletDialog.show();
        // Whether or not the session confirm throws CarIdException, the dialog is hidden
        // afterwards; on failure the error is shown first.
        walletDialog.setCallback(() -> {
            try {
                GameApp.getInstance().getGameSession().confirm();
            } catch (CarIdException e) {
                dispatcher.showResult(e);
            }
            walletDialog.hide();
        });
    }

    @Override
    public void onRefresh() {
        dispatcher.openBankScreen();
    }

    @Override
    public void onOverlayToggle() {
        // Same target as onRefresh: both open the bank screen.
        dispatcher.openBankScreen();
    }

    @Override
    public void onDismissed() {
        // Pushes the selector's current car back to the dispatcher when the menu is dismissed.
        Dispatcher3.updateCar(dispatcher, Dispatcher3.carSelectorOf(dispatcher).getSelected().get());
    }

    @Override
    public void onShowing() {
        dispatcher.clearState();
        dispatcher.getTopBar().show();
    }

    @Override
    public void onAttached() {
        // The rating prompt is one-shot. The flag is cleared and the time is stored under
        // lastAppRating and flushed before the platform callback runs, so both are recorded even
        // if the callback throws.
        if (GameApp.getInstance().isShowAppRating()) {
            GameApp.getInstance().setShowAppRating(false);
            GameApp.getInstance().getGamePreferences().putLong("lastAppRating", DateTimeUtils.currentTimeMillis())
                .flush();
            GameApp.getInstance().getPlatformApi().getActionCallback().run();
        }
    }

    @Override
    public void onShown() {
        dispatcher.onLinkNGWalletEvent(GameApp.getInstance().getLoadingState());
    }

    @Override
    public void onClanBonus() {
        dispatcher.showLoading(null);
        // AfterPurchaseCallback receives this handler so it can reach the same dispatcher when it
        // reloads the garage cars and screens.
        GameApp.getInstance().getGameSession().purchase(new AfterPurchaseCallback(this, dispatcher));
    }

    @Override
    public void onNext() {
        try {
            // The car from takeNextCar is sent to the session by id before the dispatcher applies
            // it. A GameException from the session therefore stops the UI from switching and is
            // shown instead.
            UserCar car = GameApp.getInstance().getActiveUser().getGarage().takeNextCar();
            GameApp.getInstance().getGameSession().selectCar(car.getId());
            Dispatcher3.applyCarSelection(dispatcher, car);
        } catch (mobi.briderix.common.exception.GameException e) {
            dispatcher.showResult(e);
        }
    }

    @Override
    public void onPrev() {
        try {
            // Same sequence as onNext, using takePreviousCar.
            UserCar car = GameApp.getInstance().getActiveUser().getGarage().takePreviousCar();
            GameApp.getInstance().getGameSession().selectCar(car.getId());
            Dispatcher3.applyCarSelection(dispatcher, car);
        } catch (mobi.briderix.common.exception.GameException e) {
            dispatcher.showResult(e);
        }
    }

    @Override
    public void onTournament() {
        // Checks run in order: no cars does nothing, a user who cannot enter TOURNAMENT races goes
        // to mode select, and unclaimed money shows the penalty dialog. Only if all three pass is
        // the list screen opened.
        if (GameApp.getInstance().getActiveUser().getGarage().getCarList().isEmpty()) {
            return;
        }

        if (!GameApp.getInstance().getActiveUser().canEnterRace(RaceType2.TOURNAMENT)) {
            dispatcher.openModeSelect();
            return;
        }

        if (GameApp.getInstance().getActiveUser().hasUnclaimedMoney()) {
            final InfoDialog2 dialog = InfoDialog2
                .createWithBody("L_USER_PENALTY_TITLE", "L_USER_PENALTY_MESSAGE", false);
            dialog.setAcceptListener(new HideActionListener(dialog));
            dialog.show(this.dispatcher);
            return;
        }
        Dispatcher3.openScreen(this.dispatcher, new ListScreen(this.dispatcher.getGame()));
    }

    @Override
    public void onCarClick() {
        Dispatcher3.openOverview(this.dispatcher);
    }

    @Override
    public void onAllUpgrades() {
        Dispatcher3.openParts(this.dispatcher, PartFilter.FILTER_ALL);
    }

    @Override
    public void onRestriction() {
        final InfoDialog2 dialog = InfoDialog2
            .createWithBody("L_USER_RESTRICTION_TITLE", "L_USER_RESTRICTION_MESSAGE", false);
        dialog.setAcceptListener(new HideActionListener(dialog));
        dialog.show(this.dispatcher);
    }

    @Override
    public void onCarSettings() {
        Dispatcher3.openSettings(dispatcher);
    }
}
