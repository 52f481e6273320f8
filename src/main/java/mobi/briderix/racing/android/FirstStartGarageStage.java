/*
 * First-launch garage screen: a car view that is not enabled or animated, with a start window over
 * it. The first race starts either from the window's onStart callback or from a tutorial event
 * named GoFirstRide. Both call startFirstRide, which fetches a car from the server, builds race
 * parameters from it and asks the session to start the race. The response then opens the race
 * loading screen.
 */
package mobi.briderix.racing.android;

import net.engio.mbassy.listener.Handler;
import mobi.briderix.common.exception.GameException;

public class FirstStartGarageStage extends BaseScreen2 {

    public CarFollowView garageStage;
    public FirstStartScreen garageMenu;

    public FirstStartGarageStage(BaseScreen screen, DayPeriod dayPeriod) {
        super(screen, false);
        setTitle("FirstStartGarageStage");

        // The callback aligns the camera to the bottom and then centers it on the car, using the
        // current view width for both steps.
        CarFollowView.CarViewConfig config = new CarFollowView.CarViewConfig();
        config.setTimeOfDay(dayPeriod);
        config.setEnabled(false);
        config.setAnimated(false);
        // The lambda reads garageStage when it runs, not when it is created, so it must not fire
        // before the assignment below.
        config.callback = () -> {
            garageStage.alignCameraToBottom(garageStage.getCamera().getViewWidth());
            garageStage.centerCameraOnCar(garageStage.getCamera().getViewWidth());
        };

        garageStage = new CarFollowView(config);
        garageStage.setFillParent(true);

        addContent(garageStage);

        garageMenu = addWindow(new FirstStartScreen(this));

        // Runs after garageMenu is assigned, because setupListeners uses it.
        setupListeners();
        initCamera();
    }

    private void setupListeners() {
        garageMenu.setStartListener(new FirstStartScreen.StartListener() {
            @Override
            public void onShowing() {

            }

            @Override
            public void onStart() {
                // Only onStart acts; the window's other events do nothing.
                goFirstRide(FirstStartGarageStage.this);
            }

            @Override
            public void onAttached() {

            }

            @Override
            public void onBackPressed() {

            }

            @Override
            public void onDismissed() {

            }
        });
    }

    public static void goFirstRide(FirstStartGarageStage stage) {
        stage.startFirstRide();
    }

    @Override
    public void dispose() {
        super.dispose();
        // The car view is disposed after the parent screen.
        garageStage.dispose();
    }

    /**
     * Shows loading, fetches car 147, then starts a FIRST_RACE on track 4 using the car's
     * signature and serialized proto. Loading is hidden when the race-start response arrives.
     * A parse error or a throw from startRace is shown to the player.
     */
    public final void startFirstRide() {
        // Created before any request, so the nested race-start callback can pass this same loader
        // to RaceLoadScreen.
        final DealerScreen.DealerScreenLoader loader = new DealerScreen.DealerScreenLoader(getGame());
        showLoading(null);

        GameApp.getInstance().getGameSession().fetchCar(147, new RequestCallback(this) {
            @Override
            public void onResponse(Packet packet) {
                UserCar car = GameApp.getInstance().getGameSession().parseCar(packet);
                final RaceStartParams l = new RaceStartParams();
                l.setCarId(car.getId());
                l.setTrackId(4);
                l.setType(RaceType2.FIRST_RACE);
                l.setUserSig(car.getSignature());
                // The whole car is serialized into the parameters alongside its id and signature.
                l.withUserCar(car.toProto().toByteArray());
                try {
                    GameApp.getInstance().getGameSession().startRace(l, new RequestCallback(FirstStartGarageStage.this) {
                        @Override
                        public void onResponse(Packet packet2) {
                            // The overlay is hidden before parsing, so a parse error is shown
                            // without the loading overlay.
                            screen.hideOverlay();
                            try {
                                SessionData x = GameApp.getInstance().getGameSession().parseRaceStart(l, packet2);
                                RaceLoadScreen gr = new RaceLoadScreen(FirstStartGarageStage.this.getGame(), x.getProfile().getType(), x, x.getSession(), x.getSendKey(), null, null, loader);
                                // The replay flag comes from isAuthorized on the parsed session
                                // data.
                                gr.setReplay(x.isAuthorized());
                                GameApp.getInstance().showScreen(gr);
                            } catch (GameException e) {
                                FirstStartGarageStage.this.showError(e);
                            }
                        }
                    });
                } catch (GameException e) {
                    // Catches a GameException thrown while sending the race-start request, not one
                    // from its response.
                    FirstStartGarageStage.this.showError(e);
                }
            }
        });

    }

    public void initCamera() {
        // Navigates the top bar to BACK and then GARAGE, then collapses the top cell; no camera is
        // touched here.
        getTopBar().navigate(ButtonId.BACK);
        getTopBar().navigate(ButtonId.GARAGE);
        collapseTopCell();
    }

    @Override
    public void onShow() {
        super.onShow();
        // Each show reopens the start window.
        showWindow(garageMenu);
    }

    @Handler
    public void onTutorialPageChanged(NameHolder event) {
        garageMenu.hideStartButton();
        if (event.getName().equals("GoFirstRide")) {
            startFirstRide();
        }
    }

}
