/*
 * Runs the screen for a two-player online race. The constructor picks the local racer and opponent
 * from the member map, builds the race view, HUD, result effect and waiting overlay, wires their
 * listeners, shows a loading message and subscribes to the event bus. Server race events move the
 * screen through heating, countdown, race, finish and result, while act polls the shared flags: it
 * enforces a loading timeout, waits during heating until both cars are ready, and posts a FINISH
 * event once the local run reaches the reported finish time. onShow reports LOADED to the server,
 * and dispose reports DISCONNECTED and closes the connection.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import java.util.Map;
import java.util.Objects;

import mobi.sr.common.proto.compiled.Online$OnlineMemberProto;
import mobi.sr.common.proto.compiled.Online$OnlineRaceEventProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;

import mobi.briderix.common.exception.GameException;

import net.engio.mbassy.listener.Handler;

public class NetRaceStage extends BaseScreen2 implements RaceStageListener {
    /**
     * Seconds since loading started; act aborts the race once this passes 18.
     */
    public float loadTimer = 0.0f;
    /**
     * Despite its name, this throttles sensor refreshes while waiting for cars during heating; act
     * resets it after each refresh, roughly once per second.
     */
    public float finishTimer = 0.0f;
    /**
     * Set by showResult from the event value; resultElapsed is reset alongside it.
     */
    public float resultTimer = 0.0f;
    public float resultElapsed = 0.0f;
    /**
     * Read once at construction from the active user.
     */
    public final long localPlayerId = GameApp.getInstance().getActiveUser().getId();
    public OnlineMember localRacer = null;
    public OnlineMember opponent = null;
    /**
     * Cleared by the first beginCountdown call; onStop shows the drive panel only while this is
     * still true.
     */
    public boolean startPending = true;
    public RaceStatistics sessionBuffer = new RaceStatistics();
    public RaceAward pendingResult;
    public CarWorldEvent carEvent;
    public RaceScreen hud;
    public FinishFlareEffect resultPanel;
    public SlowMotionOverlay waitingPanel;
    public final NetworkConnection statusReporter;
    /**
     * Starts enabled only when the local car's config says so; onFinished later overwrites it with
     * the race outcome.
     */
    public final EnabledFlag2 ratingHelper;
    public final long memberId;
    public final GameResourceLoader loadFallback;
    public final CarViewScreen raceStage;
    public Sound winSound;
    public Sound loseSound;
    /**
     * Stored from the constructor argument; createRaceStage reads this field rather than its own
     * parameter.
     */
    public boolean spectator;
    /**
     * Set by the HEATING event; act clears it once both cars are ready or loading times out.
     */
    public boolean heating;
    public boolean loading;
    /**
     * Set by a finishing world event; from then on handleWorldEvent ignores all further world
     * events.
     */
    public boolean raceFinished;
    public final InputDispatcher raceEventHandler;
    /**
     * Finish time in milliseconds taken from the world event; act sets it to 0 after posting
     * FINISH so the event goes out once.
     */
    public long finishTimeMillis;

    public NetRaceStage(BaseScreen caller, long memberId, boolean spectator, TrackInfo track,
                        Map<Long, OnlineMember> members, GameResourceLoader loader) {
        // The second argument is passed as false to the base screen.
        super(caller, false);

        setTitle("NetRaceStage");
        setAutoOpen(false);
        setRendering(false);
        setPendingPurchase(true);
        disposeSideWidgets();

        CipherOptions ss;

        statusReporter = GameApp.getInstance().getUiController().getConnection();

        // Only CLIENT and HOST members count: the one whose id matches the active user becomes
        // localRacer, and any other becomes opponent, the last one seen winning if several exist.
        for (OnlineMember racer : members.values()) {
            switch (racer.getType()) {
                case CLIENT:
                case HOST:
                    if (racer.getId() == GameApp.getInstance().getActiveUser().getId()) {
                        localRacer = racer;
                    } else {
                        opponent = racer;
                    }

                    break;
            }
        }

        // Falls back to disabled when there is no local racer or it has no car.
        ratingHelper = new EnabledFlag2(localRacer != null && localRacer.getCar() != null ?
                localRacer.getCar().getConfig().isEnabled : false);

        this.memberId = memberId;
        this.loadFallback = loader;
        this.spectator = spectator;

        ss = new CipherOptions();
        ss.setTimeOfDay(GameApp.getInstance().getActiveUser().getWorld().getTimeOfDay());
        ss.setPadded(true);
        ss.setMode(RaceType2.ONLINE);

        // Both localRacer and opponent are dereferenced here, so the member map must contain the
        // active user and one other client or host.
        raceStage = createRaceStage(ss, memberId, this.spectator, localRacer.getCar(), opponent.getCar());
        raceStage.setFillParent(true);
        raceStage.setLastState(localRacer.getCar());
        addContent(raceStage);

        // The caller must be a RaceLoadScreen2, because its race config seeds the HUD config.
        hud = RaceScreen.create(createHudConfig((RaceLoadScreen2) caller), sessionBuffer, getEngine());
        hud.setFillParent(true);
        hud.setPlayerSetup(raceStage);
        addContent(hud);

        resultPanel = FinishFlareEffect.create(ss.getTimeOfDay());
        resultPanel.setFillParent(true);
        resultPanel.setVisible(false);
        addContent(resultPanel);

        waitingPanel = new SlowMotionOverlay();
        waitingPanel.setFillParent(true);
        addContent(waitingPanel);

        // The HUD starts hidden and reset, with speed and timer turned off; act fills it in once
        // both cars are ready during heating.
        hud.getConfig().showSpeed = false;
        hud.getConfig().showTimer = false;
        hud.hide();
        hud.resetPanels();

        // The dispatcher is advanced every frame in act and receives every world event in
        // handleWorldEvent until the race finishes.
        raceEventHandler = new InputDispatcher(hud, raceStage);

        winSound = GameApp.getInstance().getSound("sounds/win.mp3");
        loseSound = GameApp.getInstance().getSound("sounds/lost.mp3");

        setupListeners();

        // Loading stays true until the heating phase finds both cars ready, or until act's
        // 18-second timeout fires.
        showLoading(GameApp.getInstance().getString("L_ONLINE_MENU_LOADING"));
        loading = true;
        loadTimer = 0.0f;

        // Registers the @Handler methods below; onHide and dispose unsubscribe again.
        subscribe(this);
    }

    /**
     * Picks the view class from the lobby's race type: TUGOFWAR gets a TugOfWarStage, CHAT and
     * RACE a plain CarViewScreen, and any other type yields null. It takes the spectator flag and
     * cars from the fields, which match the arguments when called from the constructor.
     */
    public CarViewScreen createRaceStage(CipherOptions ss, long memberId, boolean spectator, UserCar localCar, UserCar opponentCar) {

        switch (this.getRaceType()) {
            case TUGOFWAR:
                return new TugOfWarStage(
                        ss,
                        memberId,
                        this.spectator,
                        localRacer.getCar(),
                        opponent.getCar()
                );
            case CHAT:
            case RACE:
                return new CarViewScreen(
                        ss,
                        memberId,
                        this.spectator,
                        localRacer.getCar(),
                        opponent.getCar()
                );
            default:
                return null;
        }
    }

    private void startHud() {
        hud.showRaceStart();
    }

    /**
     * Runs at most once, whether triggered by the HUD's onRaceEnd or by the server's
     * COUNTDOWN_START event.
     */
    private void beginCountdown() {
        if (!startPending) {
            return;
        }
        startPending = false;
        hud.hideHud();
    }

    private void setupListeners() {
        // Key events go to the HUD whenever it exists; the field is read into a local once so that
        // the null check and the call see the same object.
        addListener(new InputListener() {
            @Override
            public boolean keyDown(InputEvent inputEvent, int i) {
                RaceScreen hudSnapshot = hud;
                if (hudSnapshot != null) {
                    return hudSnapshot.dispatchTouchDown(inputEvent, i);
                }

                return super.keyDown(inputEvent, i);
            }

            @Override
            public boolean keyUp(InputEvent inputEvent, int i) {
                RaceScreen hudSnapshot = hud;
                if (hudSnapshot != null) {
                    return hudSnapshot.dispatchTouchUp(inputEvent, i);
                }

                return super.keyUp(inputEvent, i);
            }
        });

        raceStage.setStateListener(new CarViewScreen.ZoomableState() {
            @Override
            public void onStart() {
                NetRaceStage.this.startHud();
            }

            @Override
            public void onPause() {

            }

            // Shows the drive panel only before the countdown has begun.
            @Override
            public void onStop() {
                if (NetRaceStage.this.startPending) {
                    hud.showDrivePanel();
                }
            }

            @Override
            public void onResume() {
                hud.showStartLayout();
            }

            @Override
            public void onReset() {
                hud.showRaceLayout();
            }

            @Override
            public void onPositionChanged(float x, float y) {

            }

            @Override
            public void onSpeedChanged(float fraction) {
                hud.setNitroLevel(fraction);
            }

            @Override
            public void onDistanceChanged(float value) {
                hud.setCountdownValue(value);
            }

            // Plays the result effect, hides and resets the HUD, and reports this member as
            // disqualified to the server.
            @Override
            public void onBoost() {
                resultPanel.play(null);
                hud.hide();
                hud.resetPanels();
                hud.onSurrenderRequested();
                statusReporter.sendMemberStatus(memberId, Online$OnlineMemberProto.RaceStatus.DISQUALIFICATION);
            }

            // Keeps the event so onTurboConfig and onSurrender can map it later; the turbo panel
            // appears only when the event value decodes to OVERPRESSURE.
            @Override
            public void onWorldEvent(CarWorldEvent event) {
                carEvent = event;
                hud.onSurrenderRequested();
                if (carEvent != null && DamageType.fromCode((int) carEvent
                        .getValue()) == DamageType.OVERPRESSURE) {
                    hud.showTurboPanel();
                }
            }

            @Override
            public void onProgress(float value) {
                hud.setBoostTimer(value);
            }

            @Override
            public void setZoom(float value) {
                resultPanel.play(null);
                hud.hide();
            }
        });

        hud.setRaceListener(new RaceScreen.RaceListener() {
            @Override
            public void onResume() {
                raceStage.notifyFlipEnd();
            }

            @Override
            public void onExit() {
                raceStage.notifyCheckpoint();
            }

            // Records the outcome in the enabled flag and applies it straight to the player car.
            @Override
            public void onFinished(boolean success) {
                if (localRacer == null || localRacer.getCar() == null) {
                    return;
                }

                ratingHelper.setEnabled(success);
                ratingHelper.applyTo(raceStage.getPlayerCar());
            }

            @Override
            public void onRaceEnd() {
                NetRaceStage.this.beginCountdown();
                NetRaceStage.this.raceStage.notifySlowdown();
            }

            // Changes made before the player car is ready are ignored.
            @Override
            public void onShiftModeChanged(Gearbox.GearMode mode) {
                if (raceStage.getPlayerCar() != null && raceStage.getPlayerCar().isReady()) {
                    hud.showPauseMenu();
                    raceStage.getPlayerCar().getControls().setTransmission(mode);
                }
            }

            // The value passed on is the nitro used so far: configured quantity minus what the car
            // state still holds, for example 100 minus 40 gives 60, or 0 without a local car.
            @Override
            public void onTurboConfig() {
                float time = 0.0f;

                UserCar localCar = NetRaceStage.this.localRacer.getCar();
                if (localCar != null) {
                    time = localCar.getNitro().getQuantity() -
                            raceStage.getPlayerCar().getCarState().getNitroQuantity();
                }

                ScreenLauncher.create().openEmbedded(
                        NetRaceStage.this,
                        CarEventMapper.map(carEvent),
                        time
                );
            }

            @Override
            public void onCarChanged(DriveType type) {
            }

            @Override
            public void onPauseChanged(boolean paused) {
            }

            // Uses the same nitro-used value as onTurboConfig, but opens a full screen that also
            // gets the load fallback.
            @Override
            public void onSurrender() {
                float time = 0.0f;

                UserCar localCar = NetRaceStage.this.localRacer.getCar();

                if (localCar != null) {
                    time = localCar.getNitro().getQuantity() -
                            raceStage.getPlayerCar().getCarState().getNitroQuantity();
                }

                ScreenLauncher.create().openScreen(
                        NetRaceStage.this,
                        NetRaceStage.this.loadFallback,
                        CarEventMapper.map(carEvent),
                        time
                );
            }

            @Override
            public void onRetry() {
                ListenerUtils.onRetry(this);
            }

            @Override
            public void onStroboOn() {
                raceStage.notifyDestroyed();
            }

            @Override
            public void onFlashersOff() {
                raceStage.notifyCrash();
            }

            @Override
            public void onRaceStart() {
                raceStage.notifyFinish();
            }

            @Override
            public void onStroboOff() {
                raceStage.notifyCarFinished();
            }

            @Override
            public void onTick() {
                raceStage.notifyLap();
            }

            @Override
            public void onCountdownEnd() {
                raceStage.notifyResume();
            }

            @Override
            public void onPauseGame() {
                raceStage.notifyFlipStart();
            }

            @Override
            public void onPrepare() {
                raceStage.notifyPause();
            }

            @Override
            public void onReady() {
                raceStage.notifyTimeout();
            }

            @Override
            public void onWin() {
                raceStage.notifyBoost();
            }

            // Looks up the coupon at the given index in the user's inventory; if one exists, it is
            // used through the game session and the car's nitro is refilled by the coupon's nitro
            // points. A CarIdException goes to handleError.
            @Override
            public void onLapChange(int index) {
                if (localRacer == null || localRacer.getCar() == null) {
                    return;
                }

                GameApp game = GameApp.getInstance();

                try {
                    ContainerNode node = game.getActiveUser().getInventory()
                            .findItemOfType(ItemType.IT_COUPON, index);
                    if (node != null) {
                        game.getGameSession().useCoupon(node.getKey());
                        raceStage.getPlayerCar().getControls().refillNitro(((MarketCoupon) node.getItem())
                                .getMoneyCopy().getNitroPoints());
                    }
                } catch (CarIdException vr) {
                    handleError(vr);
                }
            }

            @Override
            public void onLightsOff() {
                raceStage.notifyStop();
            }

            @Override
            public void onLightsOn() {
                raceStage.notifyStart();
            }

            @Override
            public void onFlashersOn() {
                raceStage.notifyWin();
            }

        });

        hud.startTransition(new StartStopListener() {
            @Override
            public void start() {

            }

            // When the HUD transition stops, the screen returns to the garage.
            @Override
            public void stop() {
                GameApp.getInstance().showScreen(new GarageLoadScreen(getGame()));
            }
        });
    }

    public void resumeHud() {
        hud.resetTopBar();
    }

    /**
     * act passes the other car here; a null car clears the HUD's player data.
     */
    public final void applyPlayerCar(Vehicle car) {
        if (car != null) {
            hud.setPlayerConfig(car.getUserCar());
        } else {
            hud.setPlayerConfig(null);
        }
    }

    public void pauseHud() {
        hud.startRaceDisplay();
    }

    /**
     * act passes the player car here; a null car clears the HUD data.
     */
    public final void applyOpponentCar(Vehicle car) {
        if (car != null) {
            hud.setHudData(car.getUserCar());
        } else {
            hud.setHudData(null);
        }
    }

    /**
     * Stores the award and timer straight away, but updates the HUD through Gdx.app.postRunnable,
     * so that part runs on the render thread on a later frame.
     */
    public final void showResult(final RaceAward data, float value) {
        pendingResult = data;
        resultTimer = value;
        resultElapsed = 0.0f;
        Gdx.app.postRunnable(() -> {
            hud.setRaceInfo(data);
            hud.handleRaceType();
        });
    }

    /**
     * Plays the win sound only for WIN and the lose sound only for LOST, each if loaded; any other
     * outcome is silent.
     */
    public final void showFinalResult(final ItemDescriptor data) {
        hud.hide();
        hud.setRaceInfo(data);
        hud.handleRaceType();

        if (data.getResult() == RaceOutcome.WIN && winSound != null) {
            winSound.play();
        } else if (data.getResult() == RaceOutcome.LOST && loseSound != null) {
            loseSound.play();
        }
    }

    /**
     * Damage is passed to the base screen only when it concerns the local player's car.
     */
    @Override
    public void onDamage(DamageType type, long carId) {
        Vehicle car = raceStage.getPlayerCar();
        if (car != null && car.getId() == carId) {
            super.onDamage(type, carId);
        }
    }

    @Override
    public void onFatalError(Exception e) {
        GameApp.getInstance().fadeOutSecondaryMusic();
        super.onFatalError(e);
    }

    @Override
    public void onCriticalError(GameException error) {
        GameApp.getInstance().fadeOutSecondaryMusic();
        super.onCriticalError(error);
    }

    /**
     * The window can close only while the HUD shows its countdown.
     */
    @Override
    public boolean canCloseWindow() {
        return hud.isCountdownVisible();
    }

    @Override
    public void onHide() {
        // Pops the world context that initTracker sets and stops receiving bus events.
        super.onHide();
        WorldManager.getInstance().popContext();
        unsubscribe(this);
    }

    @Override
    public void onTimeOfDayChanged(DayPeriod value) {
        super.onTimeOfDayChanged(value);
        // DAY and MORNING restore the HUD top bar; every other period switches it to race display.
        switch (value) {
            case DAY:
            case MORNING:
                resumeHud();
                break;
            default:
                pauseHud();
                break;
        }
    }

    @Override
    public boolean isRaceAllowed() {
        return true;
    }

    @Override
    public void onShow() {
        super.onShow();
        GameApp.getInstance().crossfadeToSecondary();

        // Pending entities are added before LOADED is reported, so the race view is filled when
        // the server learns this client is ready.
        raceStage.addPendingEntities();

        statusReporter.sendMemberStatus(memberId, Online$OnlineMemberProto.RaceStatus.LOADED);
    }

    public void initTracker() {
        // Installs a client-side world context whose listener is the connection's transport;
        // onHide pops it.
        WorldManager.getInstance().setContext(ActionBuilder.forTarget(SessionType.CLIENT).
                setListener(getGame().getUiController().getConnection().getTransport()));
    }

    @Override
    public void act(float delta) {
        raceEventHandler.update(delta);
        // Once a finish is known, this waits until the player's own elapsed time reaches it. With
        // no player car or state, playerTime is set one past the finish so FINISH is posted at
        // once. Otherwise, with a finish of 42000 ms, an elapsed time of 41990 keeps waiting and
        // 42005 posts the event.
        if (raceFinished && finishTimeMillis > 0) {
            long playerTime;

            if (raceStage.getPlayerCar() == null || (raceStage.getPlayerCar().getCarState() == null)) {
                playerTime = finishTimeMillis + 1;
            } else {
                playerTime = System.currentTimeMillis() - raceStage.getPlayerCar().getStartTime();
            }

            if (finishTimeMillis <= playerTime) {
                postEvent(new OnlineRaceEvent(
                        ServerConnector.getInstance().getLobby().getLobbyId(),
                        Online$OnlineRaceEventProto.OnlineRaceEventType.FINISH
                ));
                finishTimeMillis = 0;
            }
        }

        if (loading) {
            loadTimer += delta;

            // Give up when loading takes too long
            if (loadTimer > 18.0f) {
                hideOverlay();
                statusReporter.sendPlayerState(LoadStatus.ABORT_DURING_LOAD);
                heating = false;
                loading = false;

                GameApp.getInstance().showScreen(new GarageLoadScreen(getGame()));
            }
        }

        if (heating) {
            if (raceStage.getPlayerCar() != null) {
                // Waits until the player car is ready and the other car is either absent or ready.
                if (raceStage.getPlayerCar().isReady() && (raceStage.getOtherCar() == null ||
                        raceStage.getOtherCar().isReady())) {

                    // Without a saved transmission choice for this race type the HUD offers the
                    // menu buttons; with one, the saved mode is applied to the car and HUD.
                    if (!GameApp.getInstance().isTransmissionSelected(getRaceType())) {
                        hud.showMenuButtons();
                    } else {
                        Gearbox.GearMode mode = GameApp.getInstance().getTransmissionMode(getRaceType());
                        raceStage.getPlayerCar().getControls().setTransmission(mode);
                        hud.applyShiftMode(mode);
                        hud.showPauseMenu();
                    }
                    applyOpponentCar(raceStage.getPlayerCar());
                    applyPlayerCar(raceStage.getOtherCar());
                    hud.resetRaceState();
                    ratingHelper.applyTo(raceStage.getPlayerCar());
                    hud.setRaceData(raceStage.getPlayerCar().getRaceData());
                    raceStage.hasAnyCar();
                    hud.setPitData(raceStage.getPlayerCar());
                    hideOverlay();

                    // After the HUD is filled, the race view is paused, and clearing heating and
                    // loading makes this block run only once.
                    raceStage.enterPausedState();

                    heating = false;
                    loading = false;
                } else {
                    // While cars are still not ready, their sensors are refreshed each time more
                    // than a second of frame time has built up; the other car's only if it is
                    // ready.
                    finishTimer += delta;
                    if (finishTimer > 1.0f && raceStage.getPlayerCar().getControls() != null) {
                        raceStage.getPlayerCar().getControls().refreshSensors();
                        if (raceStage.getOtherCar() != null && raceStage.getOtherCar().isReady()) {
                            raceStage.getOtherCar().getControls().refreshSensors();
                        }
                        finishTimer = 0.0f;
                    }
                }
            }
        }

        // Progress bars update every frame, whatever phase the race is in.
        hud.setTopBarValue(raceStage.getPlayerProgress());
        if (raceStage.getOtherCar() != null) {
            hud.setTopBarAlpha(raceStage.getOtherCarProgress());
        }
        super.act(delta);
    }

    @Override
    public void onMessageDismissed(GameException error) {
        super.onMessageDismissed(error);
        GameApp.getInstance().fadeOutSecondaryMusic();

        // After an error message, the screen reloads through the supplied loader if there is one,
        // and goes to the garage otherwise.
        if (loadFallback != null) {
            loadFallback.load();
        } else {
            GameApp.getInstance().showScreen(new GarageLoadScreen(getGame()));
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        this.unsubscribe(this);

        GameApp game = GameApp.getInstance();

        // The server is told this member disconnected before the connection is closed.
        statusReporter.sendMemberStatus(memberId, Online$OnlineMemberProto.RaceStatus.DISCONNECTED);
        statusReporter.disconnect();
        raceStage.dispose();

        // The win and lose sounds are fetched again by path to be disposed, rather than through
        // the fields.
        VolumeSoundWrapper sound = game.getSound("sounds/win.mp3");
        if (sound != null) {
            sound.dispose();
        }

        sound = game.getSound("sounds/lost.mp3");
        if (sound != null) {
            sound.dispose();
        }
    }

    /**
     * Read from the current lobby on every call, so it depends on the server connector still
     * holding a lobby.
     */
    public RaceType2 getRaceType() {
        return ServerConnector.getInstance().getLobby().getConfig().getRaceType();
    }

    public final InfoPopup.LayoutMode getHudAnchor() {
        // Only TUGOFWAR anchors the popup to the bottom; every other type uses the default layout.
        switch (this.getRaceType()){
            case CHAT:
            case RACE:
                return InfoPopup.LayoutMode.DEFAULT;
            case TUGOFWAR:
                return InfoPopup.LayoutMode.BOTTOM;
            default:
                return InfoPopup.LayoutMode.DEFAULT;
        }
    }

    public RaceScreen.RaceConfig createHudConfig(RaceLoadScreen2 startState) {
        // Copies the loading screen's race config; TUGOFWAR then turns the championship display on
        // and the left bar off, while other types keep the left bar and hide the championship.
        RaceScreen.RaceConfig hudConfig = new RaceScreen.RaceConfig(startState.getRaceConfig());
        hudConfig.showLeftBar = true;
        hudConfig.hudTheme = getHudAnchor();
        hudConfig.showHud = false;

        switch (this.getRaceType()) {
            case RACE:
                hudConfig.showChampionship = false;
                break;
            case TUGOFWAR:
                hudConfig.showChampionship = true;
                hudConfig.showLeftBar = false;
                break;
            default:
                hudConfig.showChampionship = false;
                break;
        }

        return hudConfig;
    }

    @Handler
    public void handleCreateWorldObjectEvent(CreateWorldObjectEvent event) {

    }

    @Handler
    public void handleDestroyWorldObjectEvent(DestroyObjectEvent event) {
        final long id = event.getId();

        // Every destroyed id is recorded with the world manager, and an id of 0 also disposes this
        // screen.
        WorldManager.getInstance().setObjectId(id);

        if (id == 0) {
            dispose();
        }
    }

    @Handler
    public void handleRaceEvents(OnlineRaceEvent event) {
        Objects.toString(event);

        // Maps each server race phase onto the race view; other event types are ignored.
        Online$OnlineRaceEventProto.OnlineRaceEventType type = event.getType();

        switch (type) {
            case HEATING:
                // Turns on act's readiness polling.
                heating = true;
                statusReporter.markBaseTime();
                break;
            case COUNTDOWN:
                raceStage.enterBlockedState();
                break;
            case COUNTDOWN_START:
                // Also hides the HUD if the countdown had not already begun through onRaceEnd.
                beginCountdown();
                raceStage.clearSelection();
                break;
            case RACE:
                raceStage.enterExtendedState();
                break;
            case FINISH:
                raceStage.enterNullState();
                break;
            case RESULT:
                this.showResult(event.getAward(), event.getValue());
                break;
            case BRAKE:
                // A brake ends the race without a winner: a NONE award whose source is decoded
                // from the event value is shown with a zero timer.
                raceStage.enterNullState();
                RaceAward award = new RaceAward(this.getRaceType());

                award.setResult(RaceOutcome.NONE);
                award.setSource(LoadStatus.fromNumberLegacy(
                        (int) event.getValue()
                ));
                this.showResult(award, 0.0f);

                break;
        }
    }

    @Handler
    public void handleSendAward(OnlineRaceAward wb) {
        // Reads both racers' finish parameters from the award by id to fill the HUD comparison.
        final long localId = localRacer.getId();
        final long opponentId = opponent.getId();

        OnlineFinishParams localParams = wb.getFinishParams().get(localId);
        OnlineFinishParams opponentParams = wb.getFinishParams().get(opponentId);

        Objects.toString(localParams);
        Objects.toString(opponentParams);

        hud.setSnapshots(localParams.getRaceStatistic(), opponentParams.getRaceStatistic());

        // The final result and its sound come after a 5-second delay action, while the analytics
        // report below is sent at once.
        addAction(Actions.delay(5, Actions.run(() -> {
            showFinalResult(wb);
        })));

        AnalyticsReporter.reportOnlineRaceFinish(GameApp.getInstance().getActiveUser(), localParams);
    }

    @Handler
    public void handleWorldCarEvent(CarWorldEvent event) {
        // Only the local car's TRANSMISSION_TYPE events count, and only once it is ready; the mode
        // is saved per race type, so act applies it automatically in the next heating phase.
        if (raceStage.getPlayerCar() != null && raceStage.getPlayerCar().isReady()) {
            if (raceStage.getPlayerCar().getChassis().getCarId() == event.getCarId() && event
                    .getEventType().equals(WorldDataContainer$WorldEventProto.EventType.TRANSMISSION_TYPE)) {

                Gearbox.GearMode gearMode = Gearbox.GearMode.fromValue((int) event
                        .getValue());

                hud.applyShiftMode(gearMode);
                hud.showPauseMenu();

                GameApp.getInstance().putTransmissionMode(gearMode, getRaceType());
                GameApp.getInstance().putTransmissionSelected(true, getRaceType());
            }
        }
    }

    @Handler
    public void handleWorldEvent(WorldEvent event) {
        // Once a finish has been recorded, later world events are neither dispatched nor checked.
        if (raceFinished) {
            return;
        }

        if (raceEventHandler != null) {
            raceEventHandler.dispatch(event);
        }

        switch (event.getEventType()) {
            // PLAYER_FINISHED falls through to FINISH only for the local car; in both cases the
            // event value becomes the finish time in milliseconds that act waits for.
            case PLAYER_FINISHED:
                if (event.getCarId() != (localRacer.getCar().getId())) {
                    break;
                }
            case FINISH:
                raceFinished = true;
                finishTimeMillis = (long) event.getValue();
                break;
        }
    }
}
