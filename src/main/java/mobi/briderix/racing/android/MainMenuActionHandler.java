/*
 * Routes the garage screen's listener callbacks to navigation on a shared Dispatcher3. Back closes
 * the current screen, showing initializes the garage screen and rebuilds the top bar, and each
 * show method opens one mode's screen. Some entries check user state first, such as an empty car
 * list or unclaimed money. The team entry builds its screen only after its assets finish loading.
 */
package mobi.briderix.racing.android;

public class MainMenuActionHandler implements GarageScreen.GarageListener {

    public final Dispatcher3 dispatcher;

    public MainMenuActionHandler(Dispatcher3 dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void onBackPressed() {
        dispatcher.closeScreen();
    }

    @Override
    public void onShowing() {
        Dispatcher3.garageScreenOf(this.dispatcher).init();

        // The bar is reset before this screen's panels are shown one by one.
        this.dispatcher.getTopBar().resetAll();
        this.dispatcher.getTopBar().showPanel(ButtonId.BACK);
        this.dispatcher.getTopBar().showPanel(ButtonId.HP);
        this.dispatcher.getTopBar().showPanel(ButtonId.CAR_CLASS);
        this.dispatcher.getTopBar().showPanel(ButtonId.LEVEL);
        this.dispatcher.getTopBar().showPanel(ButtonId.TOP);
        this.dispatcher.getTopBar().showPanel(ButtonId.FUEL);
        this.dispatcher.getTopBar().showPanel(ButtonId.CURRENCY);
        this.dispatcher.getTopBar().showPanel(ButtonId.BANK);
    }

    @Override
    public void showNormal() {
        Dispatcher3.openBattle(this.dispatcher);
    }

    @Override
    public void showTournament() {
        Dispatcher3.openLeague(this.dispatcher);
    }

    @Override
    public void showChallenge() {
        Dispatcher3.openClan(this.dispatcher);
    }

    @Override
    public void showTime() {
        // With no cars in the garage the call does nothing, so the list screen is never opened
        // without cars.
        if (GameApp.getInstance().getActiveUser().getGarage().getCarList().isEmpty()) {
            return;
        }

        Dispatcher3.openScreen(this.dispatcher, new ListScreen(this.dispatcher.getGame()));
    }

    @Override
    public void showTeam() {
        // A user with unclaimed money gets a USER_PENALTY error instead of any team screen.
        // Otherwise the clan connection decides between the register popup and the competitions
        // screen.
        if (!GameApp.getInstance().getActiveUser().hasUnclaimedMoney()) {
            if (Dispatcher3.clanServiceOf(this.dispatcher).isConnected()) {
                TeamCompetitionStage.openRegisterPopup(this.dispatcher, null);
            } else {
                // An already added competitions window is shown again rather than rebuilt, which
                // skips the asset load below.
                if (this.dispatcher.windowManager.contains(TeamCompetitionsScreen2.class)) {
                    dispatcher.showWindow(dispatcher.windowManager.get(TeamCompetitionsScreen2.class));
                } else {
                    // Shows a loading overlay with an empty message; the whenLoaded callback calls
                    // hideOverlay before adding the new screen.
                    this.dispatcher.showLoading("");
                    // Load the screen's assets first, then build and show it
                    new LoadTracker(GameApp.getInstance().getModelCache())
                            .addRequests(TeamCompetitionsScreen2.getRequiredAssets())
                            .whenLoaded(items -> {
                                // The loaded items go to DisposingRaceScreen, which discards them
                                // when it is disposed, tying the assets' lifetime to the screen.
                                BaseDialog2 screen = new DisposingRaceScreen(this,
                                        Dispatcher3.clanServiceOf(this.dispatcher), this.dispatcher, false, items);
                                // ScreenCloseListener makes back on this screen close it through
                                // the same dispatcher.
                                screen.setCallback(new ScreenCloseListener(this));
                                dispatcher.hideOverlay();
                                dispatcher.addWindow(screen);
                                dispatcher.showWindow(screen);
                            });
                }
            }
        } else {
            CarIdException exception = new CarIdException("USER_PENALTY");
            this.dispatcher.showResult(exception);
        }
    }

    @Override
    public void showSigns() {
        Dispatcher3.openRaceWindow(this.dispatcher, RaceType2.LONG_RACE);
    }

    @Override
    public void showChampionship() {
        // The championship entry does nothing unless ChallengeFlag reports challenges enabled.
        if (ChallengeFlag.isChallengeEnabled()) {
            Dispatcher3.openScreen(this.dispatcher, new RaceScreenFactory(this.dispatcher.getGame(), RaceType2.CHAMPIONSHIP,
                    new GarageLoadScreen.ScreenLauncher(this.dispatcher.getGame())));
        }
    }
}
