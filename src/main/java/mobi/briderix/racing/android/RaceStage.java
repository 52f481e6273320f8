/*
 * Runs one race session from setup to result. The constructor builds the race options, the race
 * view, the overlay, the weather effect, the HUD and the finish effects, then wires three
 * listeners: key input, race view callbacks and HUD actions. Each frame, act waits for the player
 * car to become active after pendingSetup is raised, calls onVehicleReady once, and then pushes
 * progress, meters and limit zones to the HUD. A finished race goes through submitRace to
 * finishRace, which sends the finish request, shows the award and runs resultCallback. A restart
 * goes through sendRaceResult, whose response calls syncPlayerCar and restartWithConfig; this
 * raises pendingSetup again, so the same ready path runs for the respawned car.
 */
package mobi.briderix.racing.android;

import mobi.briderix.common.util.Callbacks;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Null;

import mobi.sr.common.proto.compiled.Base$BaseZenvoVexProto;

import net.engio.mbassy.listener.Handler;

/**
 * Screen responsible for the actual racing simulation between the player's car
 * and an opponent or practice track. This screen orchestrates the in-game HUD,
 * the physics view, and the results processing once the race is finished.
 */
public class RaceStage extends BaseScreen2 implements EventTarget {

    /** Root view that owns the race simulation widget and all related layers. */
    public final RaceController raceView;

    /** High level race type that controls UI flow and rewards. */
    public final RaceType2 raceType;

    /** Parameter bundle describing the current race session. */
    public RaceStartParams stageConfig;

    /** Player car entity and the optional opponent used in duels. */
    public final UserCar playerCar;
    /**
     * Optional opponent. When it is null, the options are marked encrypted, no complaint model is
     * set on the menu button, and no enemy fields are added to the finish request.
     */
    public final Enemy challenge;
    /**
     * Screen loaded when the race is left; every exit path checks it and shows a new
     * GarageLoadScreen when it is null.
     */
    public final GameResourceLoader fallbackScreen;

    /**
     * Window created in the constructor and shown again by updateViewport.
     */
    public RaceOverlay overlay;
    /**
     * Options built in the constructor. refreshRaceSettings reads its IV and streaming flag but
     * passes a new options object to the race view without replacing this field.
     */
    public CipherOptions raceSettings;

    /** Aggregated HUD controller responsible for race info and panels. */
    public RaceScreen hud;
    /**
     * Weather effect for the track, updated each frame from the player's horizontal velocity and
     * disposed in dispose.
     */
    public ParticleActor backgroundScroller;
    /**
     * Handed to hud.startTransition. start asks the backend for a fresh session for the same
     * track; stop leaves the race.
     */
    public StartStopListener panelListener = new StartStopListener() {
        @Override
        public void start() {
            sendRaceResult();
        }

        @Override
        public void stop() {
            // Music is faded on every branch below, because each branch leaves this screen sooner
            // or later.
            GameApp.getInstance().fadeOutSecondaryMusic();

            // Registration races do not leave at once. They install a callback that finishRace
            // runs after the finish response is parsed, then show loading and submit the race, so
            // navigation waits for the server.
            if (raceType == RaceType2.TEAM_COMPETITION_REGISTER) {
                resultCallback = new Callbacks.Callback<RaceAward>() {
                    @Override
                    public void onResult(RaceAward award) {
                        if (fallbackScreen != null) {
                            fallbackScreen.load();
                            return;
                        }
                        GameApp.getInstance().showScreen(new GarageLoadScreen(RaceStage.this.getGame()));
                    }
                };
                RaceStage.this.showLoading("");
                submitRace();
                return;
            }

            // Without race info there is no result to inspect, so the race is left directly.
            if (hud == null || hud.getRaceInfo() == null) {
                if (fallbackScreen != null) {
                    fallbackScreen.load();
                    return;
                }
                GameApp.getInstance().showScreen(new GarageLoadScreen(RaceStage.this.getGame()));
                return;
            }

            // A won challenge always goes to the garage, even when a fallback screen is set.
            if (hud.getRaceInfo().getType() == RaceType2.CHALLENGE && hud.getRaceInfo().getResult() == RaceOutcome.WIN) {
                GameApp.getInstance().showScreen(new GarageLoadScreen(RaceStage.this.getGame()));
                return;
            }

            if (fallbackScreen != null) {
                fallbackScreen.load();
                return;
            }
            GameApp.getInstance().showScreen(new GarageLoadScreen(RaceStage.this.getGame()));
        }
    };
    /**
     * Raised by onEntityCreate for a ground entity and by restartWithConfig. act clears it on the
     * first frame the player car is active and calls onVehicleReady, so setup runs once per spawn.
     */
    public boolean pendingSetup;
    /**
     * Last world event reported by the race view. When it is non-null, the finish request is
     * marked broken, and the value is mapped by CarEventMapper for retry, surrender and turbo
     * screens.
     */
    public CarWorldEvent raceResult;
    /**
     * Built from the HUD and the race view. It receives world events and is updated at the start
     * of every act.
     */
    public final InputDispatcher eventHandler;

    /**
     * Track base id, sent as trackId when a new session is requested; it stays -1 only until the
     * constructor sets it.
     */
    public int stageNumber = -1;
    /**
     * Set by onVehicleReady. While it is true, act pushes pit data and limit zones each frame, and
     * it clears once raceView.hasAnyCar() reports true.
     */
    public boolean awaitingFinish = false;
    /**
     * Sent as the tournament id in the start request.
     */
    public long sessionId;
    /**
     * Statistics kept for a restart. When it is non-null, onVehicleReady restores HUD snapshots
     * and resets the race, then clears it.
     */
    public RaceStatistics pendingConfig;
    /**
     * Starts from the car config flag. The HUD's onFinished toggles it, and onVehicleReady applies
     * it to each new vehicle.
     */
    public final EnabledFlag2 vehicleTuning;
    public SlowMotionOverlay filler;
    /**
     * Runs through Callbacks.onResult after a finish response has been parsed; it is set by
     * setResultCallback or by the registration path in panelListener.
     */
    public Callbacks.Callback<RaceAward> resultCallback;
    /**
     * Hidden at first and played by the onBoost and onPositionChanged callbacks.
     */
    public FinishFlareEffect finishEffect;

    /**
     * Constructs a racing screen: builds the race view and the HUD for the
     * given race type and wires the listeners between them.
     */
    public RaceStage(BaseScreen context, RaceType2 raceType,
                            TrackInfo trackInfo, UserCar playerCar,
                            byte[] key, RaceStatistics statistics, Enemy challenge,
                            byte[] sig, GameResourceLoader fallbackScreen, boolean replay, RaceStartParams rtp) {
        super(context, false);
        setTitle("RaceStage");
        // The same params are also passed to RacerFactory and read for TRAILER_RACE challenges
        // below, so rtp must be non-null for that type.
        this.stageConfig = rtp;

        setAutoOpen(false);
        setRendering(false);
        setPendingPurchase(true);

        // The initial state comes from the car's config; later changes come only from HUD
        // onFinished.
        vehicleTuning = new EnabledFlag2(playerCar.getConfig().isEnabled);

        disposeSideWidgets();
        this.raceType = raceType;
        this.playerCar = playerCar;
        this.playerCar.getName();
        this.challenge = challenge;
        this.fallbackScreen = fallbackScreen;
        this.stageNumber = trackInfo.getTrack().getBaseId();

        // ------------------------------------------------------------------
        // Resolve race settings based on environment and user preference.
        // ------------------------------------------------------------------
        CipherOptions options = new CipherOptions();
        DayPeriod sceneConfig = GameApp.getInstance().getActiveUser().getWorld().getTimeOfDay();
        options.setTimeOfDay(sceneConfig);

        // Evening counts as night here, which sets the expanded flag; onTimeOfDayChanged uses a
        // different split.
        boolean isNight = sceneConfig.equals(DayPeriod.NIGHT)
                || sceneConfig.equals(DayPeriod.EVENING);
        options.setExpanded(isNight);
        // Key and IV come from the caller. refreshRaceSettings later replaces the key with the
        // current car bytes but keeps this IV.
        options.setKey(key);
        options.setIv(sig);
        // Races without an opponent are encrypted, and act treats that as enough to start pushing
        // pit data without waiting for a second car.
        options.setEncrypted(challenge == null);
        // The track's flipped flag drives both streaming and, further down, the tournament panel.
        options.setStreaming(trackInfo.getTrack().isFlipped());
        options.setMode(raceType);
        this.raceSettings = options;

        // ------------------------------------------------------------------
        // Create the actual physics view and HUD overlay.
        // ------------------------------------------------------------------
        this.raceView = RacerFactory.create(
                raceType,
                new GroundParams()
                        .setType(GroundType.GROUND_TRACK)
                        .setTrack(trackInfo.getTrack())
                        .setTimeOfDay(GameApp.getInstance().getActiveUser().getWorld().getTimeOfDay()),
                options, rtp);
        raceView.setLastState(playerCar);
        raceView.setFillParent(true);
        // The replay flag from the caller is handed to the race view here.
        raceView.withEnabled(replay);

        // Content is added in this order: race view, weather effect, HUD, finish flare,
        // slow-motion overlay.
        addContent(raceView);

        this.overlay = addWindow(new RaceOverlay(this));

        backgroundScroller = WeatherEffectFactory.getInstance().createWeatherEffect(
                trackInfo.getTrack());
        addContent(backgroundScroller);

        // Configure the heads-up display based on the race type.
        final RaceScreen.RaceConfig hudConfig = new RaceScreen.RaceConfig(
                ((RaceLoadScreen) context).getPlayerCar());
        // Only LONG_RACE hides the menu, and it gets the pit panel instead.
        hudConfig.showMenu = raceType != RaceType2.LONG_RACE;
        if (raceType == RaceType2.LONG_RACE) {
            hudConfig.showPit = true;
        }

        hudConfig.showLeftBar = true;

        if (raceType == RaceType2.BOSS) {
            hudConfig.showRetry = true;
            hudConfig.showSpeed = true;
        }
        hudConfig.showTournament = trackInfo.getTrack().isFlipped();

        hudConfig.hudTheme = InfoPopup.LayoutMode.DEFAULT;
        // This runs before RaceScreen.create, so showHud and isTraining are set while the config
        // is still being built; the switch below edits the created HUD's config instead.
        configureHudForRaceType(raceType, hudConfig);

        this.hud = RaceScreen.create(hudConfig, statistics, getEngine());
        hud.setFillParent(true);
        hud.setPlayerSetup(raceView);

        // Level-based views report placed bricks as lap progress and brick capacity as lap count.
        if (raceView instanceof LevelScreen) {
            hud.setLapProgress(((LevelScreen) raceView).getPlacedBrickCount());
            hud.setLapCount(((LevelScreen) raceView).getBrickCapacity());
        }

        // TRAILER_RACE shows the challenge time on the speed meter; if no challenge matches the
        // id, the meter is left as it is.
        if (raceType == RaceType2.TRAILER_RACE) {
            DalneVoItem challengeItem = DalneVoDatabase.getChallenge(rtp.getChallengeId());
            if (challengeItem != null) {
                float value = challengeItem.getTime();
                hud.setSpeedMeterValue(value);
            }
        }

        // Registration races stop the countdown at once.
        if (raceType == RaceType2.TEAM_COMPETITION_REGISTER) {
            hud.stopCountdown();
        }

        addContent(hud);

        hud.setHudData(playerCar);
        hud.setPlayerConfig(challenge != null ? challenge.getCar() : null);
        // The HUD gets the player and opponent data before its transition starts, and the
        // transition calls back into panelListener.
        hud.startTransition(panelListener);

        // Created only after both the HUD and the race view exist, because it holds both.
        eventHandler = new InputDispatcher(hud, raceView);

        // The flare style depends on the time of day resolved above.
        finishEffect = FinishFlareEffect.create(options.getTimeOfDay());
        finishEffect.setFillParent(true);
        finishEffect.setVisible(false);
        addContent(finishEffect);

        filler = new SlowMotionOverlay();
        filler.setFillParent(true);
        addContent(filler);

        // Visibility per race type on the created HUD. CHAT, TOURNAMENT, ONLINE and SHADOW leave
        // the top bar as it is, TRAILER_RACE leaves speed and timer untouched, and the default
        // hides the top bar and timer but leaves speed as it is.
        switch (raceType) {
            case LONG_RACE:
                hud.setTopBarVisible(false);
                hud.getConfig().showSpeed = false;
                hud.getConfig().showTimer = false;
                break;

            case TIME:
            case FIRST_RACE:
            case CLAN_TOURNAMENT:
            case CLAN_TESTDRIVE:
                hud.setTopBarVisible(false);
                hud.getConfig().showSpeed = true;
                hud.getConfig().showTimer = false;
                break;

            case TEST402:
            case TEST804:
                hud.setTopBarVisible(false);
                hud.getConfig().showSpeed = true;
                hud.getConfig().showTimer = false;
                hud.getConfig().showTeam = true;
                break;

            case CHALLENGE:
                hud.setTopBarVisible(false);
                hud.getConfig().showSpeed = false;
                hud.getConfig().showTimer = false;
                break;

            case RACE:
            case BOSS:
                hud.setTopBarVisible(true);
                hud.getConfig().showSpeed = false;
                hud.getConfig().showTimer = false;
                break;

            case CHAMPIONSHIP:
                hud.setTopBarVisible(true);
                hud.getConfig().showSpeed = false;
                hud.getConfig().showTimer = false;
                break;

            case RACE_WITH_TOP:
                hud.setTopBarVisible(true);
                hud.getConfig().showSpeed = true;
                hud.getConfig().showTimer = false;
                break;

            case CHAT:
                hud.getConfig().showSpeed = false;
                hud.getConfig().showTimer = false;
                break;

            case TOURNAMENT:
                hud.getConfig().showSpeed = true;
                hud.getConfig().showTimer = false;
                break;

            case ONLINE:
                hud.getConfig().showSpeed = true;
                hud.getConfig().showTimer = false;
                break;

            case SHADOW:
                hud.getConfig().showSpeed = true;
                hud.getConfig().showTimer = false;
                break;

            case TRAILER_RACE:
                hud.getConfig().showNitro = true;
                hud.getConfig().showTorque = true;
                hud.setTopBarVisible(false);
                hud.getConfig().showPause = true;
                hud.getConfig().showNotifications = false;
                hud.getConfig().showChallenge = true;
                break;

            case TEAM_COMPETITION:
                hud.setTopBarVisible(true);
                hud.getConfig().showSpeed = false;
                hud.getConfig().showTimer = false;
                break;

            default:
                hud.setTopBarVisible(false);
                hud.getConfig().showTimer = false;
                break;
        }

        hud.hidePopup();
        // Listeners are attached last because they use hud, raceView and finishEffect, which are
        // all set by now.
        setupListeners();

        // The complaint entry on the menu button is set only when there is an opponent, using the
        // opponent's id, car id and paint.
        if (challenge != null) {
            hud.getMenuButton().setModel(new SelfTypedBuilder()
                    .setCallback(ReportSubject.SUBJECT_INSULT)
                    .setInfo(ComplaintType.COMPLAIN_USER)
                    .setTitle("Race message complaint")
                    .setDelay(challenge.getId())
                    .setTimeout(challenge.getCar().getId())
                    .setIcon(challenge.getCar().getPaint())
                    .setStage(this)
                    .setActor(raceView));
        }
    }

    /**
     * When the app has a launch parameter, the cheat dialog is shown and no finish request is
     * sent.
     */
    private void submitRace() {
        if (GameApp.getInstance().hasLaunchParam()) {
            showCheatDetectedDialog();
        } else {
            finishRace();
        }
    }

    /**
     * Undoes the end-of-race state set by onPositionChanged and finishRace: it unlocks input,
     * clears the replay, restores the start layout and panels, and resets the transmission sound
     * part.
     */
    private void resetRace() {
        hud.setInputLocked(false);
        raceView.setReplay(null);
        hud.showRaceStart();
        hud.resetPanels();
        GameApp.getInstance().getSoundEngine().getPart(PartCategory.TRANSMISSION).reset();
    }

    /**
     * Places one widget per limit zone on the top bar at a fraction of the track distance. STOP
     * zones are placed at their end and all others at their start; on a 400 track, a STOP zone
     * ending at 300 sits at 0.75 and another zone starting at 100 sits at 0.25.
     */
    private void applyLimitZones() {
        TopBar topBar = hud.getTopBar();
        Track track = raceView.getGround().getOwner().getTrack();
        float length = track.getDistance();

        for (AbstractZenvoVex zenvoVex : track.getLimitZones()) {
            float start = zenvoVex.getStart();
            float end = zenvoVex.getEnd();

            if (zenvoVex.getLimitType() == Base$BaseZenvoVexProto.ZenvoVexType.STOP) {
                topBar.addItem(zenvoVex.createWidget(false),
                        end / length);
            } else {
                topBar.addItem(zenvoVex.createWidget(true),
                        start / length);
            }
        }
    }

    private void setupListeners() {
        // Key events go to the HUD whenever it exists, and its return value decides whether the
        // event is handled.
        addListener(new InputListener() {
            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                if (hud != null) {
                    return hud.dispatchTouchDown(event, keycode);
                }

                return super.keyDown(event, keycode);
            }

            @Override
            public boolean keyUp(InputEvent event, int keycode) {
                if (hud != null) {
                    return hud.dispatchTouchUp(event, keycode);
                }

                return super.keyUp(event, keycode);
            }
        });

        // --- Interaction between simulation and HUD ---------------------
        raceView.setListener(new VehicleActor.RaceCallbacks() {

            @Override
            public void onStart() {
                // The race view starts a race by resetting the HUD and sound state.
                resetRace();
            }

            @Override
            public void onStop() {
            }

            @Override
            public void onPause() {
                // Registration races build a repeatable award locally and show the result panel
                // without a server call; other types submit the race.
                if (raceType == RaceType2.TEAM_COMPETITION_REGISTER) {
                    RaceAward award = new RaceAward(RaceType2.TEAM_COMPETITION_REGISTER);
                    award.setCanRepeat(true);
                    hud.setRaceInfo(award);
                    hud.showResultPanel(false);
                } else {
                    submitRace();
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
            public void onSpeedChanged(float speed) {
                hud.setNitroLevel(speed);
            }

            @Override
            public void onDistanceChanged(float distance) {
                hud.setCountdownValue(distance);
            }

            @Override
            public void onBoost() {
                // Plays the flare, hides the HUD and starts its surrender handling.
                finishEffect.play(null);
                hud.hide();
                hud.onSurrenderRequested();
            }

            @Override
            public void onWorldEvent(CarWorldEvent damage) {
                // The last event is kept for the finish request and later screens. Its value is
                // cast to an int code, and only OVERPRESSURE opens the turbo panel.
                raceResult = damage;
                hud.onSurrenderRequested();

                if ((raceResult != null) && DamageType.fromCode((int) raceResult.getValue()) == DamageType.OVERPRESSURE) {
                    hud.showTurboPanel();
                }
            }

            @Override
            public void onProgress(float delta) {
                hud.setBoostTimer(delta);
            }

            // End-of-race display: plays the flare, hides the HUD and hands it the final progress
            // values.
            @Override
            public void onPositionChanged(float delta, float normalized) {
                finishEffect.play(null);
                hud.hide();

                // Update HUD components with fresh progress values
                hud.setProgressState(delta);
                hud.setRaceProgress(normalized);

                // With race stats off, test, off-road, shadow and clan test-drive races show the
                // stats view and other types show the summary panel; with race stats on, every
                // type shows stats.
                if (!GameApp.getInstance().getSettings().isRaceStat()) {
                    switch (raceType) {
                        case TEST402:
                        case TEST804:
                        case TESTOFFROAD:
                        case SHADOW:
                        case CLAN_TESTDRIVE:
                            hud.showSummaryStats();
                            break;
                        default:
                            hud.showSummaryPanel();
                            break;
                    }
                } else {
                    hud.showSummaryStats();
                }

                // Input is locked and the replay cleared before finishRace does the same again;
                // resetRace undoes both.
                hud.setInputLocked(true);
                raceView.setReplay(null);
                hud.hidePopup();
                hud.hideRewardPanel();
            }
        });

        // Maps each HUD action onto one or more race view notifications or navigation steps.
        hud.setRaceListener(new RaceScreen.RaceListener() {
            @Override
            public void onPauseChanged(boolean enabled) {
                if (enabled) {
                    raceView.getPlayerCar().getControls().changeEngineState(DriveMode.DIFF_BLOCK);
                } else {
                    raceView.getPlayerCar().getControls().changeEngineState(DriveMode.SEMIAUTO);
                }
            }

            @Override
            public void onCarChanged(DriveType carInfo) {
                raceView.notifyHit(carInfo);
            }

            @Override
            public void onRetry() {
                // Reports the mapped world event, which may come from a null raceResult, and the
                // remaining value before leaving.
                GameApp.getInstance().getGameSession().reportResult(CarEventMapper.map(raceResult), getRemainingDistance());

                if (fallbackScreen != null) {
                    fallbackScreen.load();
                } else {
                    GameApp.getInstance().showScreen(new GarageLoadScreen(getGame()));
                }
            }

            @Override
            public void onResume() {
                raceView.notifyFlipEnd();
            }

            @Override
            public void onExit() {
                raceView.notifyCheckpoint();
                raceView.notifyFlipEnd();
            }

            @Override
            public void onFinished(boolean flip) {
                // The flag is always stored in this branch only when both cars exist, so a toggle
                // without a spawned vehicle is dropped until the next one.
                if (playerCar != null && raceView.getPlayerCar() != null) {
                    vehicleTuning.setEnabled(flip);
                    vehicleTuning.applyTo(raceView.getPlayerCar());
                }
            }

            @Override
            public void onLightsOn() {
                raceView.notifyStart();
            }

            @Override
            public void onShiftModeChanged(Gearbox.GearMode gmode) {
                // The chosen mode and the selected mark are saved per race type, so the next
                // onVehicleReady for that type applies the mode without showing the menu buttons.
                hud.showPauseMenu();
                raceView.getPlayerCar().getControls().setTransmission(gmode);
                GameApp.getInstance().putTransmissionMode(gmode, raceType);
                GameApp.getInstance().putTransmissionSelected(true, raceType);
            }

            @Override
            public void onSurrender() {
                float time = getRemainingDistance();
                // Opens the next screen with the fallback screen, the mapped world event and the
                // remaining value.
                ScreenLauncher.create().openScreen(RaceStage.this, fallbackScreen, CarEventMapper.map(raceResult), time);
            }

            @Override
            public void onLightsOff() {
                raceView.notifyStop();
            }

            @Override
            public void onTurboConfig() {
                float time = getRemainingDistance();
                ScreenLauncher.create().openEmbedded(RaceStage.this, CarEventMapper.map(raceResult), time);
            }

            @Override
            public void onTick() {
                raceView.notifyLap();
                raceView.notifyFlipEnd();
            }

            @Override
            public void onWin() {
                raceView.notifyBoost();
            }

            @Override
            public void onCountdownEnd() {
                raceView.notifyResume();
            }

            @Override
            public void onPauseGame() {
                raceView.notifyFlipStart();
                raceView.notifyReady();
            }

            @Override
            public void onReady() {
                raceView.notifyTimeout();
            }

            @Override
            public void onPrepare() {
                raceView.notifyPause();
            }

            @Override
            public void onLapChange(int number) {
                // Looks up a coupon for the given number. If one is found, it is used through the
                // game session and the car's nitro is refilled by the coupon's nitro points. A
                // CarIdException goes to handleError.
                if (playerCar != null) {
                    try {
                        ContainerNode item = GameApp.getInstance().getActiveUser().getInventory().findItemOfType(ItemType.IT_COUPON, number);

                        if (item != null) {
                            GameApp.getInstance().getGameSession().useItem(item.getKey());
                            raceView.getPlayerCar().getControls().refillNitro(((MarketCoupon) item.getItem()).getMoneyCopy().getNitroPoints());
                            return;
                        }
                    } catch (CarIdException e) {
                        handleError(e);
                    }
                }
            }

            @Override
            public void onRaceEnd() {
                raceView.notifySlowdown();
            }

            @Override
            public void onFlashersOff() {
                raceView.notifyCrash();
            }

            @Override
            public void onStroboOn() {
                raceView.notifyDestroyed();
            }

            @Override
            public void onFlashersOn() {
                raceView.notifyWin();
            }

            @Override
            public void onRaceStart() {
                raceView.notifyFinish();
            }

            @Override
            public void onStroboOff() {
                raceView.notifyCarFinished();
            }
        });
    }

    /**
     * Reloads the race car from the given car, or from the garage copy, unless
     * it is the currently selected car.
     */
    public final void syncPlayerCar(@Null UserCar userCar) {
        // This is a reference comparison; when playerCar is the garage's current car instance,
        // nothing is reloaded. Otherwise the given car is used, or the garage copy with the same
        // id, and if both are null the car is left unchanged.
        if (playerCar != GameApp.getInstance().getActiveUser().getGarage().getCurrentCar()) {
            UserCar myCar = GameApp.getInstance().getActiveUser().getGarage().getCarById(playerCar.getId());

            if (userCar == null) {
                userCar = myCar;
            }

            if (userCar != null) {
                // Copying through a proto round trip keeps the same playerCar object, which the
                // final field needs.
                playerCar.loadFromProto(userCar.toProto());
            }
        }
    }

    /**
     * Applies the results coming back from the backend to the HUD.
     */
    public void setRaceOutcome(RaceAward award) {
        hud.setRaceInfo(award);
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Informs the user that the client detected an attempt to cheat.
     */
    public final void showCheatDetectedDialog() {
        final GameApp context = GameApp.getInstance();

        // The message is formatted with the launch parameter.
        final ErrorWindow errorWindow = ErrorWindow.ofMessageFlags(context.asStringProvider().formatString("L_COMMON_CHEAT_APP_DETECTED", context.getLaunchParam()), false, false);

        errorWindow.setAcceptListener(new BaseDialog3.AcceptListener() {
            @Override
            public void onAccept() {
                // Accept only hides the dialog; closing it leads to the shutdown screen.
                errorWindow.hide();
            }

            @Override
            public void onClose() {
                ShutdownScreen screen = new ShutdownScreen(context);
                GameApp.getInstance().showScreen(screen);
            }
        });

        // The dialog goes on the current screen's stage, which is not always this one.
        errorWindow.onStageReady(context.getScreen().currentStage());
    }

    /**
     * The types listed first hide the HUD; FREE_RACE hides it and also marks training; every other
     * type shows it.
     */
    public void configureHudForRaceType(final RaceType2 raceType, RaceScreen.RaceConfig hudConfig) {
        switch (raceType) {
            case TIME:
            case FIRST_RACE:
            case CLAN_TOURNAMENT:
            case CLAN_TESTDRIVE:
            case CHALLENGE:
            case TEST402:
            case TEST804:
            case SHADOW:
            case LONG_RACE:
            case TRAILER_RACE:
            case TESTOFFROAD:
            case CHAMPIONSHIP_REGISTER:
            case TEAM_COMPETITION_REGISTER:
                hudConfig.showHud = false;
                break;

            case FREE_RACE:
                hudConfig.isTraining = true;
                hudConfig.showHud = false;
                break;

            default:
                hudConfig.showHud = true;
                break;
        }
    }

    @Override
    public void onFatalError(Exception e) {
        // Music is faded before the base error handling runs.
        GameApp.getInstance().fadeOutSecondaryMusic();

        super.onFatalError(e);
    }

    @Override
    public void onCriticalError(mobi.briderix.common.exception.GameException e) {
        GameApp.getInstance().fadeOutSecondaryMusic();

        super.onCriticalError(e);
    }

    @Override
    public void act(float delta) {
        // Event dispatch is updated before any car state is read this frame.
        eventHandler.update(delta);

        if (raceView.getPlayerCar() != null) {
            // Runs the ready step once the spawned car reports active.
            if (pendingSetup && raceView.getPlayerCar().isActive()) {
                pendingSetup = false;
                onVehicleReady();
            }

            if (raceView.getPlayerCar().isActive()) {
                // Pit data and limit zones are pushed only when a ground exists and there is no
                // opponent (encrypted) or the opponent car is active.
                if (awaitingFinish && raceView.getGround() != null) {
                    if (raceView.getSettings().isEncrypted() || (raceView.getOtherCar() != null && raceView.getOtherCar().isActive())) {
                        hud.setPitData(raceView.getPlayerCar());
                        awaitingFinish = !raceView.hasAnyCar();

                        applyLimitZones();
                    }
                }

                hud.setTopBarValue(raceView.getPlayerProgress());
                float distanceAlpha = 1f;

                // A nonzero reaction time drives the speed meter; at zero, the finish time is used
                // and is also added to the nitro meter. For example, reaction 0 and finish 12.3
                // feed 12.3 to both, while reaction 0.4 feeds only the speed meter.
                if (raceView.getReactionTime() == 0) {
                    distanceAlpha = raceView.getFinishTime();
                } else {
                    distanceAlpha = raceView.getReactionTime();
                }

                if (hud.isSpeedMeterVisible()) {
                    hud.setSpeedMeterAlpha(distanceAlpha);
                }

                if (hud.isNitroMeterVisible() && raceView.getReactionTime() == 0) {
                    hud.addNitroValue(distanceAlpha);
                }

                // Track opponent progress (if a rival car exists)
                if (raceView.getOtherCar() != null) {
                    hud.setTopBarAlpha(raceView.getOtherCarProgress());
                }

                // The background scrolls against the car at ten times its x velocity; a velocity
                // of 5 gives update(-50).
                float velocityX = raceView.getPlayerCar().getCarData().getLinearVelocity().x;
                backgroundScroller.update(-velocityX * 10);
            }
        }

        // The base act runs after the HUD updates, so actions such as the delayed exit and the
        // level-up wait run with this frame's state.
        super.act(delta);
    }

    /**
     * Returns to the fallback screen, or the preload screen, after the error
     * has been handled.
     */
    @Override
    public void onMessageDismissed(mobi.briderix.common.exception.GameException e) {
        super.onMessageDismissed(e);

        // Music is faded after the base handler and before navigation.
        GameApp.getInstance().fadeOutSecondaryMusic();

        if (fallbackScreen != null) {
            fallbackScreen.load();
        } else {
            GameApp.getInstance().showScreen(new GarageLoadScreen(getGame()));
        }
    }

    /**
     * Disposes all resources allocated by the screen to avoid leaks when
     * leaving the race.
     */
    @Override
    public void dispose() {
        super.dispose();

        // The race view, weather effect and HUD are disposed after the base screen.
        raceView.dispose();
        backgroundScroller.dispose();
        hud.dispose();
    }

    @Override
    public void onHide() {
        super.onHide();
    }

    @Override
    public void updateViewport() {
        super.updateViewport();
        // Each viewport update shows the overlay again and then calls goBack.
        showWindow(overlay);
        goBack();
    }

    @Override
    public boolean canCloseWindow() {
        // Windows may close only while the countdown is visible.
        return hud.isCountdownVisible();
    }

    /**
     * Marks the stage for setup once a ground entity has been created.
     */
    @Handler
    public void onEntityCreate(CreateEntityEvent event) {
        // Only ground creation raises pendingSetup; other owner types are ignored.
        switch (event.getEntity().getOwnerData()) {
            case GROUND:
                pendingSetup = true;

                break;
            default:
                break;
        }
    }

    /**
     * Displays feedback when the player enters a stop limit zone on the track.
     */
    @Handler
    public void onStop(final ZenvoVexStopEvent event) {
        // The work is posted to the libGDX render thread, where the HUD is updated. It applies
        // only when the event's car id matches the player vehicle and the type is STOP.
        Gdx.app.postRunnable(() -> {
            final long zoneId = event.getCarId();
            Vehicle myCar = raceView.getPlayerCar();

            if (myCar != null && myCar.getId() == zoneId) {
                if (event.getType() == Base$BaseZenvoVexProto.ZenvoVexType.STOP) {
                    hud.setPopupColorAndHide(Color.GREEN);
                }
            }
        });
    }


    @Handler
    public void onWorldEvent(final WorldEvent event) {
        // eventHandler is assigned part way through the constructor, so events delivered before
        // then are dropped.
        if (eventHandler != null) {
            eventHandler.dispatch(event);
        }
    }

    /**
     * Requests a new race session from the backend and restarts the stage with
     * the returned car and statistics.
     */
    public void sendRaceResult() {
        // Settings are rebuilt first so the view carries the current car bytes before the new
        // session starts.
        refreshRaceSettings();

        // The HUD's race info must be a non-null RaceAward; its enemy, not the challenge field,
        // decides the enemy fields.
        RaceAward award = (RaceAward) hud.getRaceInfo();
        Enemy enemy = award.getEnemy();

        final RaceStartParams params = new RaceStartParams();

        if (enemy != null) {
            params.setEnemyId(enemy.getId());
            params.setEnemySig(enemy.getCar().toBytes());
        }

        params.setType(award.getType());
        params.setTrackId(stageNumber);
        params.setTournamentId(sessionId);
        params.setCarId(playerCar.getId());
        params.setUserSig(playerCar.toBytes());
        // The reward multiple comes from the race type through ProviderFactory5.
        params.setRewardMultiple(ProviderFactory5.createWrapper(raceType).getValue());

        showLoading(null);

        try {
            GameApp.getInstance().getGameSession().sendStartRequest(params, new RequestCallback(this) {
                @Override
                public void onResponse(final Packet response) {
                    // The loading overlay is hidden before parsing, so it also closes when parsing
                    // fails.
                    stage.hideOverlay();

                    try {
                        SessionData session = GameApp.getInstance().getGameSession().parseResponse(params, response);

                        hud.resetPanels();
                        hud.setVisible(true);
                        // The car is synced before the restart because restartWithConfig spawns a
                        // copy of playerCar.
                        RaceStage.this.syncPlayerCar(session.getSession());
                        RaceStage.this.restartWithConfig(session.getStatistics());
                    } catch (CarIdException e) {
                        RaceStage.this.showResult(e);
                    }
                }
            });
        } catch (CarIdException e) {
            // Failures while sending and while parsing both go to showResult.
            showResult(e);
        }
    }

    /**
     * Switches the HUD between day and night modes.
     */
    @Override
    public void onTimeOfDayChanged(DayPeriod timeOfDay) {
        super.onTimeOfDayChanged(timeOfDay);

        // Only DAY and MORNING count as day; every other period, evening included, enables night
        // mode.
        if (timeOfDay == DayPeriod.DAY || timeOfDay == DayPeriod.MORNING) {
            enableDayMode();
        } else {
            enableNightMode();
        }
    }

    /**
     * Locks input and sends the race result to the backend; races of type
     * NONE return to the previous screen instead.
     */
    public final void finishRace() {
        // Input is locked and the replay cleared before branching, so NONE races are locked during
        // their delay too.
        hud.setInputLocked(true);
        hud.hidePopup();
        hud.hideRewardPanel();
        raceView.setReplay(null);

        // Races without a server side return to the previous screen after a
        // short delay.
        if (raceType == RaceType2.NONE) {
            // The exit runs as a scene2d action after 1.5 seconds, driven by this stage's act.
            addAction(Actions.delay(1.5f, Actions.run(() -> {
                if (fallbackScreen != null) {
                    fallbackScreen.load();
                } else {
                    GameApp.getInstance().showScreen(new GarageLoadScreen(getGame()));
                }
            })));

            return;
        }

        // Build the race finish request that is sent to the game server.
        final RaceFinishParams params = buildRaceRecord();

        // For TEST402, TEST804 and SHADOW, the global transmission sound part is attached to the
        // race world's part; no other type attaches it.
        PartsRegistry raceSound = raceView.getPlayerWorld();

        switch (params.getType()) {
            case TEST402:
            case TEST804:
            case SHADOW:
                GameApp.getInstance().getSoundEngine().getPart(PartCategory.TRANSMISSION).attach(raceSound.getPart(PartCategory.TRANSMISSION));
                break;
        }

        try {
            GameApp.getInstance().getGameSession().sendFinishRequest(params, new RequestCallback(this) {
                @Override
                public void onResponse(Packet response) {
                    try {
                        RaceAward award = GameApp.getInstance().getGameSession().parseFinishResponse(params, response);

                        // Registration status is stored before the award is shown.
                        RaceStage.this.storeRegistrationStatus(response);

                        RaceStage.this.setRendering(true);
                        RaceStage.this.setRaceOutcome(award);
                        AnalyticsReporter.reportRaceFinish(GameApp.getInstance().getActiveUser(), award.getResult(), params.getType());

                        // While level-ups are queued, an action returns false every frame and so
                        // keeps running; once the queue is empty it handles the race type and
                        // returns true, which removes it.
                        if (RaceStage.this.hasQueuedLevelUp()) {
                            // Checked every frame until nothing is queued.
                            RaceStage.this.addAction(new Action() {
                                @Override
                                public boolean act(float delta) {
                                    if (RaceStage.this.hasQueuedLevelUp()) {
                                        return false;
                                    }

                                    hud.handleRaceType();

                                    return true;
                                }
                            });
                        } else {
                            hud.handleRaceType();
                        }

                        // Hand the result to the registered callback.
                        Callbacks.onResult(resultCallback, award);
                    } catch (CarIdException e) {
                        RaceStage.this.showResult(e);
                    }
                }
            });
        } catch (CarIdException e) {
            showResult(e);
        }
    }

    public RaceScreen getHud() {
        return hud;
    }

    /**
     * Returns the car's nitro length minus the current nitro quantity, or 0 when playerCar or hud
     * is null; a length of 100 and a quantity of 30 give 70.
     */
    public float getRemainingDistance() {
        float remaining = 0;

        if (playerCar != null && hud != null) {
            remaining = playerCar.getNitro().getLength() - raceView.getPlayerCar().getCarState().getNitroQuantity();
        }

        return remaining;
    }

    /**
     * Fetches the accumulated in-race metrics into a
     * {@link RaceFinishParams} object so they can be submitted to the server.
     */
    public RaceFinishParams buildRaceRecord() {
        RaceFinishParams params = new RaceFinishParams();
        // Any stored world event marks the race as broken.
        params.setBroken(raceResult != null);
        params.setType(raceType);
        params.setUserSigAndCarId(raceView.getPlayerCar().getUserCar().toBytes(), raceView.getPlayerCar().getUserCar().getId());
        // The statistic value is start elapsed minus the start timer value.
        params.setRaceStatisticValue(raceView.getStartElapsed() - raceView.getStartTimerValue());

        float x = raceView.getPlayerCar().getCarData().getPosition().x;
        // On flipped tracks distance is measured from the other end: width 500 and x 120 give 380,
        // which the int cast truncates.
        float x2 = raceView.getGround().isFlipped() ? raceView.getGround().getTrackWidth() - x : x;
        params.setUserDistance((int) (x2));
        params.setUserDetonationCount(raceView.getPlayerCar().getCarState().getDetonationCount());
        params.setMaxPsi(raceView.getPlayerCar().getCarState().getMaxPsi());
        params.setNitroQuantity(raceView.getPlayerCar().getCarState().getNitroQuantity());
        params.setMaxChassisBodyRotation(raceView.getPlayerCar().getCarState().getMaxChassisBodyRotation());
        params.setBehavior(raceView.getRaceWorld());

        params.setTrackSig(raceView.getGround().getRawData());
        params.setTimeTo100(raceView.getTime100());
        params.setTimeTo200(raceView.getTime200());
        params.setMaxSpeed(raceView.getFinishPosition());

        // The throttle value is replaced for level views by placed over capacity as a float, so 30
        // of 40 bricks give 0.75.
        params.setRaceStatisticDistance(hud.getThrottleValue());

        if (raceView instanceof LevelScreen) {
            LevelScreen gameScreen = (LevelScreen) raceView;
            params.setRaceStatisticDistance((float) gameScreen.getPlacedBrickCount() / gameScreen.getBrickCapacity());

        }

        if (challenge != null) {
            params.setEnemyId(challenge.getId());
            params.setEnemySig(challenge.getCar().toBytes());
            // Enemy time uses end elapsed minus the same start timer value.
            params.setEnemyTime(raceView.getEndElapsed() - raceView.getStartTimerValue());
        }

        return params;
    }

    /**
     * Extracts the team registration status from the race response and updates
     * the active user.
     */
    public void storeRegistrationStatus(final Packet response) throws CarIdException {
        // The registration flag changes only for an error-free, compressed response in a
        // registration race; anything else leaves the user untouched.
        if (!response.hasError()) {
            if (response.isCompressed()) {
                if (raceType == RaceType2.TEAM_COMPETITION_REGISTER) {
                    boolean present = ProtoUtils.isPresent(response);
                    GameApp.getInstance().getActiveUser().setRegistered(present);
                }
            }
        }
    }

    /**
     * Rebuilds the race options from the current car and environment and
     * applies them to the race view.
     */
    public void refreshRaceSettings() {
        // Mirrors the constructor's options, except that the key is the current car bytes and the
        // IV and streaming flag come from raceSettings.
        CipherOptions options = new CipherOptions();
        DayPeriod sceneConfig = GameApp.getInstance().getActiveUser().getWorld().getTimeOfDay();
        options.setTimeOfDay(sceneConfig);

        boolean isNight = sceneConfig.equals(DayPeriod.NIGHT)
                || sceneConfig.equals(DayPeriod.EVENING);

        options.setExpanded(isNight);
        options.setKey(playerCar.toBytes());
        options.setIv(raceSettings.getIv());
        options.setEncrypted(challenge == null);
        options.setStreaming(raceSettings.isStreaming());
        options.setMode(raceType);

        raceView.loadState(options);
    }

    public void restartWithConfig(RaceStatistics config) {
        // Both cars are removed before respawning, so only the new player copy remains.
        if (raceView.getOtherCar() != null) {
            raceView.removeCar(raceView.getOtherCar());
        }

        if (raceView.getPlayerCar() != null) {
            raceView.removeCar(raceView.getPlayerCar());
        }

        // A proto copy of playerCar is spawned with the stored transmission mode for this race
        // type.
        raceView.spawnFromState(UserCar.fromProto(playerCar.toProto()), GameApp.getInstance().getTransmissionMode(raceType));

        pendingConfig = config;
        // act calls onVehicleReady once the new car is active, and that call consumes
        // pendingConfig.
        pendingSetup = true;
    }

    public void enableDayMode() {
        hud.resetTopBar();
    }

    public void setResultCallback(Callbacks.Callback<RaceAward> resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public void onDamage(DamageType mode, long carId) {
        Vehicle myCar = raceView.getPlayerCar();

        // Damage is forwarded only for the player's vehicle id.
        if (myCar != null && myCar.getId() == carId) {
            super.onDamage(mode, carId);
        }
    }

    public void enableNightMode() {
        hud.startRaceDisplay();
    }

    private void onVehicleReady() {
        Vehicle vehicle = raceView.getPlayerCar();
        Gearbox.GearMode shiftMode = GameApp.getInstance().getTransmissionMode(raceType);
        hud.applyShiftMode(shiftMode);

        // Without a saved transmission choice for this race type, the menu buttons are shown;
        // otherwise the mode is applied and the retry panel (challenge HUD) or the pause menu is
        // shown.
        if (!GameApp.getInstance().isTransmissionSelected(raceType)) {
            hud.showMenuButtons();
        } else {
            vehicle.getControls().setTransmission(shiftMode);
            if (hud.getConfig().showChallenge) {
                hud.showRetryPanel();
            } else {
                hud.showPauseMenu();
            }
        }

        if (pendingConfig != null) {
            hud.restoreSnapshots(pendingConfig);
        } else {
            hud.resetRaceState();
        }

        vehicleTuning.applyTo(vehicle);
        hud.setRaceData(vehicle.getRaceData());

        if (challenge != null) {
            // A proto copy of the opponent is handed to the view as start info.
            Enemy opponent = Enemy.fromProto(challenge.toProto());
            raceView.setStartInfo(opponent);
        }

        // Starts the per-frame pit data and limit zone updates in act.
        awaitingFinish = true;

        // A restart resets the race and clears the pending statistics; a first start crossfades to
        // the secondary music instead.
        if (pendingConfig != null) {
            raceView.resetRace();
            pendingConfig = null;
        } else {
            GameApp.getInstance().crossfadeToSecondary();
        }
    }
}
