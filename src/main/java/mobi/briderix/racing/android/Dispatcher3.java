package mobi.briderix.racing.android;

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
    }

    @Override
    public void dispose() {
        super.dispose();
        if (carView != null) {
            carView.dispose();
        }
    }
}
