package mobi.briderix.racing.android;

import java.util.Optional;

/**
 * Main garage stage: the user's car over the garage background, under the header bar. The menus
 * of the garage are windows of this stage (see BaseScreen2's window stack).
 */
public class Dispatcher3 extends BaseScreen2 {

    /** The garage view with the current car. */
    public CarFollowView carView;

    /** Arguments the garage was opened with; null when none were given. */
    public ScreenArgs args;

    /** Set by GarageLoadScreen right after construction (its DefaultScreenLauncher turns it on). */
    public boolean debugMode = false;

    /**
     * Set before a requested disconnect (logout, account delete or unlink): errors are not shown
     * then, and the disconnect goes back to the login screen.
     */
    public boolean waitDisconnect = false;

    /** Team competitions service of the garage; made on first use (see clanServiceOf). */
    public ClanService clanService;

    /** The garage's main menu, the window the garage opens with (the twin's garageMenu). */
    public GarageMenu garageMenu;

    /** The race-modes window, opened from the main menu (the twin's garageStartMenu). */
    public GarageScreen garageScreen;

    public Dispatcher3(BaseScreen parent, DayPeriod dayPeriod, ScreenArgs args) {
        super(parent, true);
        setTitle("GarageStage");
        this.args = args;

        // With an empty garage the first-start screen is shown instead, and the view below is
        // never built for this instance.
        if (GameApp.getInstance().getActiveUser().getGarage().isEmpty()) {
            GameApp.getInstance().showScreen(new AssetScreen(getGame()));
            return;
        }

        CarFollowView.CarViewConfig config = new CarFollowView.CarViewConfig();
        config.setTimeOfDay(dayPeriod);
        // Runs once the ground is added: the camera is aligned to the bottom first and then
        // centred on the car, both with the view width at that moment.
        config.callback = () -> {
            carView.alignCameraToBottom(carView.getCamera().getViewWidth());
            carView.centerCameraOnCar(carView.getCamera().getViewWidth());
        };

        carView = new CarFollowView(config);
        carView.setFillParent(true);
        addContent(carView);

        garageMenu = addWindow(new GarageMenu(this, this::onMenuSection));
        garageMenu.setFillParent(true);
        garageMenu.setPresenter(new MenuActionHandler(this));

        garageScreen = addWindow(new GarageScreen(this, () -> clanServiceOf(this)));
        garageScreen.setFillParent(true);
        garageScreen.setListener(new MainMenuActionHandler(this));

        setupHeaderButtons();
    }

    /**
     * Default garage header: everything from an earlier screen is cleared first.
     */
    private void setupHeaderButtons() {
        getTopBar().resetAll();
        getTopBar().showPanel(ButtonId.HP);
        getTopBar().showPanel(ButtonId.CAR_CLASS);
        getTopBar().showPanel(ButtonId.LEVEL);
        getTopBar().showPanel(ButtonId.TOP);
        getTopBar().showPanel(ButtonId.FUEL);
        getTopBar().showPanel(ButtonId.CURRENCY);
        getTopBar().showPanel(ButtonId.BANK);
    }

    public CarFollowView getCarView() {
        return carView;
    }

    public static GarageMenu garageMenuOf(Dispatcher3 stage) {
        return stage.garageMenu;
    }

    public static GarageScreen garageScreenOf(Dispatcher3 stage) {
        return stage.garageScreen;
    }

    /** Opens the race-modes window over the main menu (the twin's startClicked). */
    public void openModeSelect() {
        showWindow(garageScreen);
    }

    /** The header of the garage menu is set again (the twin menu's onPreShow). */
    public void clearState() {
        setupHeaderButtons();
    }

    /**
     * The car the garage has selected: the garage's current car (empty when there is none).
     */
    public static class CarSelection {
        public Optional<UserCar> getSelected() {
            return Optional.ofNullable(GameApp.getInstance().getActiveUser().getGarage().getCurrentCar());
        }
    }

    public static CarSelection carSelectorOf(Dispatcher3 stage) {
        return new CarSelection();
    }

    /**
     * Draws the car again with its current parts and paint, and shows it in the garage menu (the
     * twin's updateCar).
     */
    public static void updateCar(Dispatcher3 stage, UserCar car) {
        applyCarSelection(stage, car);
        if (stage.garageMenu != null) {
            stage.garageMenu.updateCar(car);
        }
    }

    /**
     * After a purchase in the garage: the current car is drawn again and the loading overlay is
     * taken down (the twin's updateCar and hideLoading after the clan bonuses answer).
     */
    public static void reloadScreens(Dispatcher3 stage) {
        updateCar(stage, GameApp.getInstance().getActiveUser().getGarage().getCurrentCar());
        stage.hideLoading();
    }

    /**
     * A wallet link or unlink that is waiting (set on GameApp) is handled once: the state of the
     * user's wallet is asked for again, so the linked or unlinked wallet shows, and the waiting
     * entry is cleared. Nothing is done when none is waiting.
     */
    public void onLinkNGWalletEvent(LinkEntry entry) {
        if (entry == null) {
            return;
        }
        GameApp.getInstance().setLoadingState(null);
        GameApp.getInstance().getGameSession().refreshSession();
    }

    /** Normal race: the enemy screen for RACE, which returns to the garage (twin startRaceNormal). */
    public static void openBattle(Dispatcher3 stage) {
        openScreen(stage, new RaceScreenFactory(stage.getGame(), RaceType2.RACE,
                new GarageLoadScreen.ScreenLauncher(stage.getGame())));
    }

    /** Tournaments: the tournament list screen (the twin's tournamentClicked). */
    public static void openLeague(Dispatcher3 stage) {
        openScreen(stage, new ListScreen(stage.getGame()));
    }

    /** Challenges (twin startRaceChallenge: the challenge screen, ChallengeScreen2 here). */
    public static void openClan(Dispatcher3 stage) {
        openScreen(stage, new ChallengeScreen2(stage.getGame(), new GarageLoadScreen.ScreenLauncher(stage.getGame())));
    }

    /** The bank window of the lost garage stage is not in the tree: nothing is opened. */
    public void openBankScreen() {
    }

    /** The car overview window of the lost garage stage is not in the tree: nothing is opened. */
    public static void openOverview(Dispatcher3 stage) {
    }

    /**
     * The parts window of the lost garage stage (opened with a part filter) is not in the tree:
     * nothing is opened.
     */
    public static void openParts(Dispatcher3 stage, PartFilter filter) {
    }

    /**
     * The race window of the lost garage stage (opened with a race type) is not in the tree:
     * nothing is opened.
     */
    public static void openRaceWindow(Dispatcher3 stage, RaceType2 raceType) {
    }

    /** The car settings window of the lost garage stage is not in the tree: nothing is opened. */
    public static void openSettings(Dispatcher3 stage) {
    }

    /**
     * A section of the garage menu's carousel was chosen. DYNO opens the dyno (its loading screen
     * returns to the garage afterwards, as the twin's dyno button); the windows of the other
     * sections are not part of this stage yet.
     */
    public void onMenuSection(MenuSection section) {
        switch (section) {
            case DYNO:
                openScreen(this, new AssetLoadingScreen2(getGame(), new GarageLoadScreen.ScreenLauncher(getGame()), false));
                break;
            default:
                break;
        }
    }

    /**
     * Team competitions service of the stage. Its request errors are shown on the stage.
     */
    public static ClanService clanServiceOf(Dispatcher3 stage) {
        if (stage.clanService == null) {
            stage.clanService = RemoteGameService.create(stage::showResult);
        }
        return stage.clanService;
    }

    /**
     * Opens a screen from the garage. Screens open only while the current car is ready to race;
     * otherwise the request is dropped.
     */
    public static void openScreen(Dispatcher3 stage, BaseScreen screen) {
        UserCar car = GameApp.getInstance().getActiveUser().getGarage().getCurrentCar();
        if (car != null && !car.isReady()) {
            return;
        }
        GameApp.getInstance().showScreen(screen);
    }

    /**
     * Shows the car just selected in the garage view.
     */
    public static void applyCarSelection(Dispatcher3 stage, UserCar car) {
        if (stage.carView != null) {
            stage.carView.resetCarAt(car, Direction.STAY);
        }
    }

    /** Loaded atlases for the garage's views. */
    public AssetSource getAtlasProvider() {
        return GameApp.getInstance();
    }

    /** Strings for the garage's views. */
    public Localizer getLocalizer() {
        return GameApp.getInstance();
    }

    /**
     * Hides the window on show and returns to the one under it; with no window under it the
     * garage header is set up again.
     */
    public void closeScreen() {
        if (!goBack()) {
            setupHeaderButtons();
        }
    }

    /** True while the loading overlay is up (a request of the garage is running). */
    public boolean isBusy() {
        return isOverlayVisible();
    }

    /**
     * True while another garage window is on top of the garage menu (the menu's side panels stay
     * hidden then).
     */
    public boolean isSideMenuOpen() {
        return getCurrentWindow() != null && !(getCurrentWindow() instanceof GarageMenu);
    }

    /** The garage menu is coming up: the default garage header is set again. */
    public void onGarageAttached() {
        setupHeaderButtons();
    }

    /** The garage menu registered with the stage; the garage has nothing to do then. */
    public void onGarageDetached() {
    }

    /** Back from a page of a garage window. */
    public void navigateBack() {
        closeScreen();
    }

    /**
     * Marks the coming disconnect as requested (the caller resets the renderer right after).
     */
    public void setLoggingOut(boolean waitDisconnect) {
        this.waitDisconnect = waitDisconnect;
    }

    @Override
    public void onError(Exception ex) {
        // While a requested disconnect is pending, errors are not reported, so a logout does not
        // show an error.
        if (!waitDisconnect) {
            super.onError(ex);
        }
    }

    @Override
    public void onDisconnected() {
        super.onDisconnected();
        // An expected disconnect clears the flag and goes to the login screen.
        if (waitDisconnect) {
            waitDisconnect = false;
            getGame().showMainMenu();
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        if (carView != null) {
            carView.init();
        }
        // The garage opens on its main menu.
        if (garageMenu != null) {
            setWindow(garageMenu);
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        if (carView != null) {
            carView.dispose();
        }
    }
}
