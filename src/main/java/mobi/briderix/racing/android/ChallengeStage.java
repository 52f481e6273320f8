/*
 * Hosts the challenge window. It builds a dark background, applies the day period, registers a
 * ChallengeScreen and wires its listener so that back, start and remove events lead to other
 * screens. While the stage is alive, eventListener is subscribed to TimedEntry messages on the
 * network pipe, and dispose unsubscribes it. Starting a challenge shows a loading overlay and
 * sends a trailer-race request; the response builds a session and opens a RaceLoadScreen, and a
 * CarIdException on either side hides the overlay and shows the error. The TrailerLoader handed to
 * the race screen opens a new ChallengeScreen2 when it loads.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;

public class ChallengeStage extends BaseScreen2 {

    public ChallengeScreen2.ChallengeConfig raceOptions;

    public InviteScreenHandler eventListener = new InviteScreenHandler(this);

    public ChallengeScreen controller;

    public ChallengeStage(BaseScreen game, DayPeriod dayPeriod, ChallengeScreen2.ChallengeConfig options) {
        super(game, true);
        setTitle("ChallengeStage");

        ImageWidget background = new ImageWidget(new RoundedColorDrawable("191f2f"));
        background.setFillParent(true);
        addContent(background);
        // Pushed to the back so that windows added later draw over it.
        background.toBack();

        setLoaded(true);
        applyDayPeriod(dayPeriod);

        raceOptions = options;

        // setupListeners calls setListener on controller, so the window must be registered first.
        controller = registerWindow(new ChallengeScreen(this));
        setupListeners();

        // From here on, frames render only when requested or when input arrives, not every frame.
        Gdx.graphics.setContinuousRendering(false);

        WorldManager.getInstance().setVolume(20);

        // Matched by the unsubscribe in dispose, which uses the same handler instance.
        GameApp.getInstance().getNetworkPipe().subscribe(TimedEntry.class, eventListener);
    }

    private void setupListeners() {
        controller.setListener(new ChallengeScreen.ChallengeListener() {
            @Override
            public void onShow() {
                getTopBar().resetAll();
                getTopBar().showPanel(ButtonId.BACK);
            }

            @Override
            public void onBack() {
                GameApp.getInstance().showScreen(new GarageLoadScreen(getGame()));
            }

            @Override
            public void onChallengeStart(DalneVoItem2 item, UserCar car) {
                // Without a selected car the start is ignored and no request is sent.
                if (car == null) {
                    return;
                }

                forwardRaceStart(ChallengeStage.this, item, car);
            }

            @Override
            public void onChallengeRemove(long id, DalneVoItem2 item) {
                forwardRaceResult(ChallengeStage.this, id, item);
            }

            @Override
            public void onUpdate() {
                DialogCallbackDefaults.onShown(this);
            }

            @Override
            public void onHide() {
                DialogCallbackDefaults.onHidden(this);
            }
        });
    }

    public static void forwardRaceStart(ChallengeStage stage, DalneVoItem2 item, UserCar car) {
        stage.startTrailerRace(item, car);
    }

    public static void forwardRaceResult(ChallengeStage stage, long sessionId, DalneVoItem2 item) {
        stage.openResult(sessionId, item);
    }

    @Override
    public void dispose() {
        super.dispose();
        GameApp.getInstance().getNetworkPipe().unsubscribe(TimedEntry.class, eventListener);
    }

    /**
     * Opens an AssetLoadingScreen for the given session id and item.
     */
    public final void openResult(long sessionId, DalneVoItem2 item) {
        GameApp.getInstance().showScreen(new AssetLoadingScreen(getGame(), sessionId, item));
    }

    /**
     * Builds RaceStartParams from the item's base id and seasonal track, plus the car's id, proto
     * bytes and signature, then sends them. The overlay shown here is hidden on both the response
     * path and the error path.
     */
    public final void startTrailerRace(DalneVoItem2 item, UserCar car) {
        showLoading("");
        TrailerLoader loader = new TrailerLoader(GameApp.getInstance());

        final RaceStartParams params = new RaceStartParams();
        final int id = item.getDefinition().getBaseId();

        params.setType(RaceType2.TRAILER_RACE);

        params.setChallengeId(id);
        params.setTrackId(item.getDefinition().getTrackIdForSeason());
        params.setCarId(car.getId());

        params.withUserCar(car.toProto().toByteArray());
        params.setUserSig(car.toBytes());

        try {
            GameApp.getInstance().getGameSession().sendRequest(params, new RequestCallback(this) {
                @Override
                public void onResponse(Packet packet) {
                    screen.hideOverlay();

                    try {
                        ChallengeStage.this.hideOverlay();
                        // The session is built from the same params that were sent, together with
                        // the response packet.
                        SessionData session = GameApp.getInstance().getGameSession().createSession(params, packet);

                        RaceLoadScreen raceScreen = new RaceLoadScreen(
                                ChallengeStage.this.getGame(),
                                RaceType2.TRAILER_RACE,
                                session,
                                car,
                                car.toBytes(),
                                null,
                                null,
                                loader
                        );

                        // The session's authorized flag decides whether the race screen runs as a
                        // replay.
                        boolean replaySession = session.isAuthorized();

                        raceScreen.setReplay(replaySession);

                        GameApp.getInstance().showScreen(raceScreen);
                    } catch (CarIdException exp3) {
                        ChallengeStage.this.hideOverlay();
                        ChallengeStage.this.showResult(exp3);
                    }
                }
            });
        } catch (CarIdException exp2) {
            // Covers failures thrown while sending; failures while creating the session are
            // handled inside the callback.
            hideOverlay();
            showResult(exp2);
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        // Shows the challenge window every time the stage is shown.
        showWindow(controller);
    }

    public static class TrailerLoader extends GameResourceLoader {

        public TrailerLoader(GameApp game) {
            super(game);
        }

        /**
         * Opens a fresh ChallengeScreen2 with a garage launcher instead of loading assets.
         */
        @Override
        public void load() {
            GarageLoadScreen.ScreenLauncher launcher = new GarageLoadScreen.ScreenLauncher(getGame());
            GameApp.getInstance().showScreen(new ChallengeScreen2(getGame(), launcher));
        }
    }

}
