/*
 * Builds the wash screen's content and wires it together. createViewer adds the car viewer, the
 * constructor adds the CarWashMenu window, and bindListeners routes the menu's events: back opens
 * the map, wash calls wash, and a car change reattaches the car in the viewer. The constructor
 * subscribes eventListener to TimedEntry messages on the network pipe, and dispose unsubscribes
 * it. onShow shows the menu, which is where the first car gets shown.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Timer;

/**
 * Car wash stage (CarWashScreen's): the garage ground with the car the menu shows, and the wash
 * request for that car. The menu's back returns to the map.
 */
public class CarWashStage extends BaseScreen2 {
    public final DayPeriod timeOfDay;
    public TrackConfigScreen viewer;
    public final CarWashMenu menu;
    public final InviteScreenHandler eventListener = new InviteScreenHandler(this);

    public CarWashStage(BaseScreen baseScreen, DayPeriod timeOfDay) {
        super(baseScreen, true);
        setTitle("CarWashStage");
        this.timeOfDay = timeOfDay;
        setLoaded(true);
        // The viewer must exist before bindListeners, because onCarChanged draws into it.
        createViewer();
        this.menu = addWindow(new CarWashMenu(this));
        // Listeners must be bound before the menu is shown, since the menu's showCar calls its
        // listener without a null check.
        bindListeners();
        // After 10 seconds the stage switches to on-demand rendering and drops the world rate.
        scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                Gdx.graphics.setContinuousRendering(false);
                WorldManager.getInstance().setVolume(10.0f);
            }
        }, 10.0f);
        setupTopBar();
        GameApp.getInstance().getNetworkPipe().subscribe(TimedEntry.class, eventListener);
    }

    public final void createViewer() {
        TrackConfigScreen.Builder builder = new TrackConfigScreen.Builder();
        builder.setTimeOfDay(timeOfDay);
        builder.setShadowed(false);
        // The lambda reads the viewer field when it runs, not when it is created, so it sees the
        // viewer assigned on the next line.
        builder.callback = () -> viewer.animateToWithZoom(0.0f, 1.5f, false, viewer.getGroundWidth());
        viewer = new TrackConfigScreen(builder);
        viewer.setFillParent(true);
        addContent(viewer);
    }

    private void bindListeners() {
        menu.setListener(new CarWashMenu.Listener() {
            @Override
            public void onBackPressed() {
                CarWashStage.this.openMap();
            }

            @Override
            public void onWashClick() {
                CarWashStage.this.wash();
            }

            @Override
            public void onCarChanged(UserCar car) {
                viewer.attachNewCar(car, GarageBackground.ORIGIN_OFFSET);
            }
        });
    }

    public void setupTopBar() {
        getTopBar().resetAll();
        getTopBar().showPanel(ButtonId.BACK);
        getTopBar().showPanel(ButtonId.GARAGE);
        getTopBar().showPanel(ButtonId.CURRENCY);
        getTopBar().refresh();
    }

    /**
     * Washes the car the menu shows; the answer charges the wash and cleans the car locally, then
     * the car is drawn again.
     */
    public final void wash() {
        final UserCar car = menu.selectedCar;
        // With no car shown, nothing is sent and no loading overlay appears.
        if (car == null) {
            return;
        }
        showLoading(null);
        GameApp.getInstance().getGameSession().washCar(car.getId(), new RequestCallback(this) {
            @Override
            public void onResponse(Packet packet) {
                try {
                    GameApp.getInstance().getGameSession().handleWashCar(packet);
                } catch (CarIdException e) {
                    showResult(e);
                } finally {
                    // The overlay is hidden whether the wash succeeded or failed.
                    hideOverlay();
                }
                // This runs after an error too; showCar also reruns updateWashButton, so the
                // button reflects the new dirt level and balance.
                menu.showCar(car);
            }
        });
    }

    public final void openMap() {
        // The map loading screen is opened only once the current window's hide animation has
        // finished.
        getCurrentWindow().hideAnimated(() ->
                GameApp.getInstance().showScreen(new MapLoadingScreen(getGame())));
    }

    @Override
    public void onShow() {
        super.onShow();
        viewer.validate();
        menu.validate();
        showWindow(menu);
        applyDayPeriod(timeOfDay);
    }

    @Override
    public void onWorldReady() {
        SeasonEvent.registerResources();
    }

    @Override
    public void dispose() {
        super.dispose();
        viewer.dispose();
        GameApp.getInstance().getNetworkPipe().unsubscribe(TimedEntry.class, eventListener);
    }
}
