/*
 * Runs one race screen from setup to result. The constructor builds a race controller from a
 * factory and stacks the overlay, weather particles, HUD, finish effect and slow-motion overlay on
 * it, then links HUD events to race notifications and race callbacks back to the HUD. When the
 * race reports its end, startRace packs the run into RaceFinishParams, sends it through the game
 * session and shows the parsed award. submitRace picks the next opponent, requests a new start and
 * calls restoreState, which sets the restored flag; act then calls resumeRace once the player car
 * reports ready. Zone events from the event bus are posted to the render thread before they touch
 * the HUD, race or siren.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;

import mobi.sr.common.proto.compiled.Base$BaseZenvoVexProto;

import net.engio.mbassy.listener.Handler;
import mobi.sr.game.SRConfig;

public class RaceStage2 extends BaseScreen2 implements Tickable {

    /**
     * Built in the constructor after the race controller; the key listeners check it for null
     * before forwarding input.
     */
    public RaceScreen hud;
    public final RaceController race;
    public RaceOverlay overlay;
    public final UserCar car;
    public final RaceType2 raceType;
    public Enemy opponent;
    public final GameResourceLoader next;
    public final CipherOptions setup;

    public SirenSound sound;
    public GroundParams trackConfig;
    public CountdownTimer counter;
    public ParticleActor particleActor;
    public final EnabledFlag2 useNitro;
    /**
     * Last world event the race reported. buildResult treats any non-null value as a broken run,
     * and the turbo and surrender handlers map it into the screen they open.
     */
    public CarWorldEvent lastResult;

    public final InputDispatcher eventRouter;
    /**
     * Given by setSeed and copied into the start request that submitRace sends.
     */
    public long tournamentId;

    /**
     * Set by resumeRace; while true, act places the track's limit zones on the top bar and
     * recomputes it from race.hasAnyCar().
     */
    public boolean hided = false;
    /**
     * Stays -1 until the constructor reads the track's base id; submitRace sends it with each new
     * start.
     */
    public int trackId = -1;

    public FinishFlareEffect resultPanel;
    public SlowMotionOverlay waitPanel;
    public RaceStatistics playerState;
    public RaceStartParams setting;
    /**
     * Set by restoreState and by ground entity creation; act clears it and calls resumeRace once
     * the player car is ready, so a resume happens once per set.
     */
    public boolean restored;

    public RaceStage2(final PlayerCar layerSetup, BaseScreen parent,
            final RaceType2 raceType, TrackInfo info, final UserCar userCar,
            RaceStatistics playerState, final Enemy enemyCar,
            GameResourceLoader next, RaceStartParams setting,
            final CipherOptions setup) {

        super(parent, false);

        setTitle("AutoRaceStage");

        this.setting = setting;

        // Rendering stays off until the server answers the race result in startRace.
        setAutoOpen(false);
        setRendering(false);

        // Starts from the car config's enabled flag; the HUD's onFinished callback changes it and
        // resumeRace applies it to the spawned car.
        this.useNitro = new EnabledFlag2(userCar.getConfig().isEnabled);

        sound = new SirenSound();
        sound.setMuted(true);

        // A 0.2 second timer. handlePlayerViolation starts it for a large speed violation, and
        // when it runs out the HUD throttle drops to 0.01. act only advances it while the player
        // car is ready.
        counter = new CountdownTimer(0.2f);
        counter.setListener(new CountdownTimer2.Listener2() {
            @Override
            public void onExpired(CountdownTimer2 counter) {
                hud.setThrottle(0.01f);
            }
        });

        // Stopped at once so it only runs after a violation starts it.
        counter.stop();
        disposeSideWidgets();
        this.raceType = raceType;
        this.car = userCar;

        userCar.getName();

        this.opponent = enemyCar;
        this.next = next;
        this.trackId = info.getTrack().getBaseId();
        this.setup = setup;

        // Ground settings use the track itself and the active user's current world time of day.
        trackConfig = new GroundParams();
        trackConfig.setType(GroundType.GROUND_TRACK);
        trackConfig.setTrack(info.getTrack());
        trackConfig.setTimeOfDay(GameApp.getInstance().getActiveUser()
                .getWorld().getTimeOfDay());

        // The factory picks the controller class from the race type; later code checks for
        // LevelScreen to read brick progress.
        race = RacerFactory.create(raceType, trackConfig, this.setup, setting);
        race.setLastState(userCar);
        race.setFillParent(true);
        race.withEnabled(setup.isPadded());
        addContent(race);

        overlay = new RaceOverlay(this);
        overlay.setFillParent(true);
        overlay.setVisible(false);
        addContent(overlay);

        particleActor = WeatherEffectFactory.getInstance()
                .createWeatherEffect(info.getTrack());
        addContent(particleActor);

        RaceScreen.RaceConfig hudSetup = new RaceScreen.RaceConfig(layerSetup);
        // The menu is shown for every type except LONG_RACE, and only LONG_RACE shows the pit.
        hudSetup.showMenu = raceType != RaceType2.LONG_RACE;

        if (raceType == RaceType2.LONG_RACE) {
            hudSetup.showPit = true;
        }

        hudSetup.showLeftBar = true;
        if (raceType == RaceType2.BOSS) {
            hudSetup.showRetry = true;
            hudSetup.showSpeed = true;
        }

        // The tournament flag follows whether the track is flipped.
        hudSetup.showTournament = info.getTrack().isFlipped();
        hudSetup.hudTheme = InfoPopup.LayoutMode.DEFAULT;

        // Sets the training and auto-shift flags on the config before RaceScreen.create reads it.
        configureRace(raceType, hudSetup);

        hud = RaceScreen.create(hudSetup, playerState, getEngine());
        hud.setFillParent(true);
        hud.setPlayerSetup(race);

        // Level-based races report progress as placed bricks out of brick capacity.
        if (race instanceof LevelScreen) {
            hud.setLapProgress(((LevelScreen) race).getPlacedBrickCount());
            hud.setLapCount(((LevelScreen) race).getBrickCapacity());
        }

        // For trailer races the challenge time goes into the speed meter; if no challenge matches
        // the id, the meter is left as it is.
        if (raceType == RaceType2.TRAILER_RACE) {
            DalneVoItem item = DalneVoDatabase
                    .getChallenge(setting.getChallengeId());
            if (item != null) {
                float time = item.getTime();
                hud.setSpeedMeterValue(time);
            }
        }

        addContent(hud);
        hud.setHudData(userCar);
        // With no opponent the HUD gets a null car.
        hud.setPlayerConfig(enemyCar != null ? enemyCar.getCar() : null);
        // stageListener is a field initializer, so it is already set when the constructor body
        // runs. Its start submits the next race and its stop leaves the screen.
        hud.startTransition(stageListener);

        // Sends world events to the HUD and the race; act advances it every frame.
        eventRouter = new InputDispatcher(hud, race);

        // The finish effect is chosen by the cipher options' time of day and stays hidden until
        // played.
        resultPanel = FinishFlareEffect.create(setup.getTimeOfDay());
        resultPanel.setFillParent(true);
        resultPanel.setVisible(false);
        addContent(resultPanel);

        waitPanel = new SlowMotionOverlay();
        waitPanel.setFillParent(true);
        addContent(waitPanel);

        // Sets per-type flags on the HUD's config after creation. TOURNAMENT, CHAT, SHADOW and
        // ONLINE leave the top bar as it is, and TRAILER_RACE leaves the speed and timer flags
        // untouched.
        switch (raceType) {
            case BOSS:
            case AUTORACE:
            case RACE:
                hud.setTopBarVisible(true);
                hud.getConfig().showSpeed = false;
                hud.getConfig().showTimer = false;
                break;
            case TIME:
            case CLAN_TESTDRIVE:
            case CLAN_TOURNAMENT:
            case FIRST_RACE:
                hud.setTopBarVisible(false);
                hud.getConfig().showSpeed = true;
                hud.getConfig().showTimer = false;
                break;
            case CHALLENGE:
                hud.setTopBarVisible(false);
                hud.getConfig().showSpeed = false;
                hud.getConfig().showTimer = false;
                break;
            case TEST402:
            case TEST804:
                hud.setTopBarVisible(false);
                hud.getConfig().showSpeed = true;
                hud.getConfig().showTimer = false;
                hud.getConfig().showTeam = true;
                break;
            case TOURNAMENT:
                hud.getConfig().showSpeed = true;
                hud.getConfig().showTimer = false;
                break;
            case CHAT:
                hud.getConfig().showSpeed = false;
                hud.getConfig().showTimer = false;
                break;
            case SHADOW:
                hud.getConfig().showSpeed = true;
                hud.getConfig().showTimer = false;
                break;
            case ONLINE:
                hud.getConfig().showSpeed = true;
                hud.getConfig().showTimer = false;
                break;
            case LONG_RACE:
                hud.setTopBarVisible(false);
                hud.getConfig().showSpeed = false;
                hud.getConfig().showTimer = false;
                break;
            case TRAILER_RACE:
                hud.getConfig().showNitro = true;
                hud.getConfig().showTorque = true;
                hud.setTopBarVisible(false);
                break;
            default:
                hud.setTopBarVisible(false);
                hud.getConfig().showTimer = false;
                break;
        }

        hud.hidePopup();

        // Has to come after hud and race exist, because it registers listeners on both.
        setupListeners();

        // The complaint menu is only set when there is an opponent. It carries the enemy's id, its
        // car id and its paint.
        if (enemyCar != null) {
            hud.getMenuButton().setModel(
                    new SelfTypedBuilder()
                            .setCallback(ReportSubject.SUBJECT_INSULT)
                            .setInfo(ComplaintType.COMPLAIN_USER)
                            .setTitle("Race message complaint")
                            .setDelay(enemyCar.getId())
                            .setTimeout(enemyCar.getCar().getId())
                            .setIcon(enemyCar.getCar().getPaint())
                            .setStage(this)
                            .setActor(race));
        }
    }

    private void setupListeners() {
        // Key presses go to the HUD's touch dispatch. Without a HUD they fall back to the default
        // listener result.
        addListener(new InputListener() {
            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                if (RaceStage2.this.hud != null) {
                    return RaceStage2.this.hud.dispatchTouchDown(event, keycode);
                }

                return super.keyDown(event, keycode);
            }

            @Override
            public boolean keyUp(InputEvent event, int keycode) {
                if (RaceStage2.this.hud != null) {
                    return RaceStage2.this.hud.dispatchTouchUp(event, keycode);
                }

                return super.keyUp(event, keycode);
            }
        });

        race.setListener(createHudListener());

        // Turns each HUD event into one or two race notifications. The remaining handlers change
        // nitro, transmission or coupons.
        hud.setRaceListener(new RaceScreen.RaceListener() {
            @Override
            public void onFlashersOn() {
                race.notifyWin();
            }

            @Override
            public void onStroboOff() {
                race.notifyCarFinished();
            }

            // Only applies when both the user car and the spawned player car exist. The flag is
            // stored so resumeRace can apply it again after a respawn.
            @Override
            public void onFinished(boolean active) {
                if (car != null && race.getPlayerCar() != null) {
                    useNitro.setEnabled(active);
                    useNitro.applyTo(race.getPlayerCar());
                }
            }

            @Override
            public void onTick() {
                race.notifyLap();
                race.notifyFlipEnd();
            }

            @Override
            public void onReady() {
                race.notifyTimeout();
            }

            // val is nitro used: capacity length minus the quantity left. For example, length 5
            // with 2 left gives 3.
            @Override
            public void onTurboConfig() {
                float val = car.getNitro().getLength()
                        - race.getPlayerCar().getCarState().getNitroQuantity();
                ScreenLauncher.create().openEmbedded(RaceStage2.this,
                        CarEventMapper.map(lastResult), val);
            }

            @Override
            public void onStroboOn() {
                race.notifyDestroyed();
            }

            @Override
            public void onLightsOn() {
                race.notifyStart();
            }

            @Override
            public void onFlashersOff() {
                race.notifyCrash();
            }

            @Override
            public void onLightsOff() {
                race.notifyStop();
            }

            // Uses the same used-nitro value as the turbo handler, then opens the next screen with
            // the mapped last event.
            @Override
            public void onSurrender() {
                float val = car.getNitro().getLength()
                        - race.getPlayerCar().getCarState().getNitroQuantity();
                ScreenLauncher.create().openScreen(RaceStage2.this, next,
                        CarEventMapper.map(lastResult), val);
            }

            // Stores the mode and marks it as chosen for this race type, so the next resumeRace
            // applies it directly.
            @Override
            public void onShiftModeChanged(Gearbox.GearMode mode) {
                hud.showPauseMenu();
                race.getPlayerCar().getControls().setTransmission(mode);
                GameApp.getInstance().putTransmissionMode(mode, raceType);
                GameApp.getInstance().putTransmissionSelected(true, raceType);
            }

            // Looks for a coupon with this id in the inventory. If found, it is activated in the
            // session and its nitro points refill the car. No match does nothing, and a
            // CarIdException goes to handleError.
            @Override
            public void onLapChange(int id) {
                if (car != null) {
                    GameApp app = GameApp.getInstance();
                    try {
                        ContainerNode item = app.getActiveUser().getInventory().findItemOfType(ItemType.IT_COUPON, id);
                        if(item != null) {
                            app.getGameSession().activateItem(item.getKey());
                            race.getPlayerCar().getControls().refillNitro(((MarketCoupon) item.getItem()).getMoneyCopy().getNitroPoints());
                        }
                    } catch (CarIdException ex) {
                        handleError(ex);
                    }
                }
            }

            @Override
            public void onPrepare() {
                race.notifyPause();
            }

            @Override
            public void onCountdownEnd() {
                race.notifyResume();
            }

            @Override
            public void onPauseGame() {
                race.notifyFlipStart();
                race.notifyReady();
            }

            @Override
            public void onWin() {
                race.notifyBoost();
            }

            @Override
            public void onRaceEnd() {
                race.notifySlowdown();
            }

            @Override
            public void onRetry() {
                ListenerUtils.onRetry(this);
            }

            @Override
            public void onResume() {
                race.notifyFlipEnd();
            }

            @Override
            public void onRaceStart() {
                race.notifyFinish();
            }

            // true switches the engine to DIFF_BLOCK and false to SEMIAUTO.
            @Override
            public void onPauseChanged(boolean val) {
                if (val) {
                    race.getPlayerCar().getControls()
                            .changeEngineState(DriveMode.DIFF_BLOCK);
                } else {
                    race.getPlayerCar().getControls()
                            .changeEngineState(DriveMode.SEMIAUTO);
                }
            }

            @Override
            public void onExit() {
                race.notifyCheckpoint();
                race.notifyFlipEnd();
            }

            @Override
            public void onCarChanged(DriveType type) {
                race.notifyHit(type);
            }
        });
    }

    /**
     * AUTORACE only turns on training and leaves auto-shift as it was. The listed types use manual
     * shifting and all others shift automatically.
     */
    private void configureRace(final RaceType2 raceType,
            RaceScreen.RaceConfig setup) {
        switch (raceType) {
            case AUTORACE:
                setup.isTraining = true;
                break;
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
                setup.autoShift = false;
                break;
            default:
                setup.autoShift = true;
                break;
        }
    }

    /**
     * Collects the finished run for the server: player and enemy signatures, timings, car-state
     * peaks, track data and progress.
     */
    public RaceFinishParams buildResult() {
        RaceFinishParams p = new RaceFinishParams();

        p.setBroken(lastResult != null);
        p.setType(raceType);
        p.setUserSigAndCarId(race.getPlayerCar().getUserCar().toBytes(), race
                .getPlayerCar().getUserCar().getId());
        // Statistic value is elapsed start time minus the start timer value.
        p.setRaceStatisticValue(race.getStartElapsed() - race.getStartTimerValue());

        float position = race.getPlayerCar().getPhysics().getPosition().x;

        // On flipped ground the distance counts from the far end. With a track width of 1000 and x
        // of 300 it sends 700, truncated to int.
        p.setUserDistance((int) (race.getGround().isFlipped() ? race.getGround()
                .getTrackWidth() - position : position));
        p.setUserDetonationCount(race.getPlayerCar().getCarState().getDetonationCount());
        p.setMaxPsi(race.getPlayerCar().getCarState().getMaxPsi());
        p.setNitroQuantity(race.getPlayerCar().getCarState().getNitroQuantity());
        p.setMaxChassisBodyRotation(race.getPlayerCar().getCarState()
                .getMaxChassisBodyRotation());
        p.setBehavior(race.getRaceWorld());
        p.setTrackSig(race.getGround().getRawData());

        p.setTimeTo100(race.getTime100());
        p.setTimeTo200(race.getTime200());
        p.setMaxSpeed(race.getFinishPosition());
        // The HUD throttle value is the default; level races replace it with a brick ratio.
        p.setRaceStatisticDistance(hud.getThrottleValue());

        if (race instanceof LevelScreen) {
            LevelScreen level = (LevelScreen) race;

            // The float casts keep the division from being integer. For example, 3 of 4 bricks
            // gives 0.75 instead of 0.
            p.setRaceStatisticDistance((float) level.getPlacedBrickCount() / (float) level.getBrickCapacity());
        }

        // Enemy fields are only sent when there is an opponent. Its time is end elapsed minus the
        // start timer value.
        if (opponent != null) {
            p.setEnemyId(opponent.getId());
            p.setEnemySig(opponent.getCar().toBytes());
            p.setEnemyTime(race.getEndElapsed() - race.getStartTimerValue());
        }

        return p;
    }

    /**
     * Called in the result response after the award is parsed and before rendering is turned on. A
     * CarIdException from it goes to showResult.
     */
    public void onRaceResponse(Packet p) throws CarIdException {
    }

    /**
     * Race callbacks that drive the HUD layout. onPause also submits the result through startRace.
     */
    public final VehicleActor.RaceCallbacks createHudListener() {
        return new VehicleActor.RaceCallbacks() {
            @Override
            public void onStart() {
                resetRace();
            }

            @Override
            public void onStop() {
            }

            @Override
            public void onPause() {
                startRace();
                counter.stop();
                hud.setInputLocked(true);
                race.setReplay(null);
                hud.hidePopup();
                hud.hideRewardPanel();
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
            public void onSpeedChanged(float value) {
                hud.setNitroLevel(value);
            }

            @Override
            public void onDistanceChanged(float value) {
                hud.setCountdownValue(value);
            }

            @Override
            public void onBoost() {
                resultPanel.play(null);
                hud.hide();
                hud.onSurrenderRequested();
            }

            // Saves the event for buildResult and asks the HUD to surrender. The event value is
            // cast to int and read as a damage code; overpressure opens the turbo panel.
            @Override
            public void onWorldEvent(CarWorldEvent evt) {
                lastResult = evt;
                hud.onSurrenderRequested();
                if (lastResult != null) {
                    int code = (int) lastResult.getValue();
                    DamageType dmgType = DamageType.fromCode(code);
                    if (dmgType == DamageType.OVERPRESSURE) {
                        hud.showTurboPanel();
                    }
                }
            }

            @Override
            public void onProgress(float time) {
                hud.setBoostTimer(time);
            }

            // The full summary panel appears unless training is on and either race stats are
            // enabled or the type is TEST402, TEST804, TESTOFFROAD, SHADOW or CLAN_TESTDRIVE. For
            // example, AUTORACE is training, so it shows stats only when the stats setting is on.
            @Override
            public void onPositionChanged(float time, float progress) {
                resultPanel.play(null);
                hud.hide();
                hud.setProgressState(time);
                hud.setRaceProgress(progress);

                if ((!GameApp.getInstance().getSettings()
                        .isRaceStat() && raceType != RaceType2.TEST402
                        && raceType != RaceType2.TEST804
                        && raceType != RaceType2.TESTOFFROAD
                        && raceType != RaceType2.SHADOW && raceType != RaceType2.CLAN_TESTDRIVE)
                        || !hud.getConfig().isTraining) {
                    hud.showSummaryPanel();
                } else {
                    hud.showSummaryStats();
                }
                counter.stop();
                hud.setInputLocked(true);
                race.setReplay(null);
                hud.hidePopup();
                hud.hideRewardPanel();
            }
        };
    }

    /**
     * For RaceType2.NONE nothing is sent: after 1.5 seconds the next loader runs, or the garage
     * opens if there is none.
     */
    public final void startRace() {
        race.setReplay(null);

        if (raceType == RaceType2.NONE) {
            addAction(Actions.delay(1.5f, Actions.run(new Runnable() {
                @Override
                public void run() {
                    if (next != null) {
                        next.load();
                    } else {
                        GameApp.getInstance().showScreen(
                                new GarageLoadScreen(getGame()));
                    }
                }
            })));

            return;
        }

        // Built once and kept final so the response can parse the award against the same params.
        final RaceFinishParams p = buildResult();

        try {
            GameApp.getInstance().getGameSession()
                    .sendRaceResult(p, new RequestCallback(this) {
                        @Override
                        public void onResponse(Packet packet) {
                            try {
                                RaceAward award = GameApp.getInstance()
                                        .getGameSession()
                                        .parseRaceResult(p, packet);
                                onRaceResponse(packet);
                                setRendering(true);
                                applyResult(award);

                                AnalyticsReporter
                                        .reportRaceFinish(GameApp
                                                .getInstance().getActiveUser(),
                                                award.getResult(),
                                                raceType);

                                // If a level-up is queued, this action returns false each frame,
                                // which keeps it on the stage. Once the queue is empty it shows
                                // the race-type result and returns true to remove itself.
                                if (hasQueuedLevelUp()) {
                                    addAction(new Action() {
                                        @Override
                                        public boolean act(float delta) {
                                            if (hasQueuedLevelUp()) {
                                                return false;
                                            }

                                            hud.handleRaceType();
                                            return true;
                                        }
                                    });
                                } else {
                                    hud.handleRaceType();
                                }

                            } catch (CarIdException ex) {
                                showResult(ex);
                            }
                        }
                    });
        } catch (CarIdException ex) {
            showResult(ex);
        }
    }

    /**
     * Unlocks input, clears the current zone and brings back the start layout with fresh panels.
     */
    public final void resetRace() {
        hud.setInputLocked(false);
        race.setReplay(null);
        hud.showRaceStart();

        hud.resetPanels();
    }

    /**
     * Each limit zone is placed on the top bar at its share of track distance. STOP zones use
     * their end and others their start. For example, a speed zone starting at 500 on a 2000 track
     * goes at 0.25.
     */
    public final void updateZones() {
        final TopBar bar = hud.getTopBar();
        final Track track = race.getGround().getOwner().getTrack();
        final float length = track.getDistance();

        for (AbstractZenvoVex zone : track.getLimitZones()) {
            float start = zone.getStart();
            float end = zone.getEnd();

            if (zone.getLimitType() == Base$BaseZenvoVexProto.ZenvoVexType.STOP) {
                bar.addItem(zone.createWidget(false), end / length);
            } else {
                bar.addItem(zone.createWidget(true), start / length);
            }
        }
    }

    /**
     * Sends the event to the player or enemy handler by car id; other cars are ignored.
     */
    public final void handleSpeedViolation(ZenvoVexViolationEvent evt) {
        long carId = evt.getCarId();
        Vehicle player = race.getPlayerCar();
        Vehicle enemy = race.getOtherCar();

        if (player != null) {
            if (player.getId() == carId) {
                handlePlayerViolation(evt.getViolationSize());
            }
        }

        if (enemy != null) {
            if (enemy.getId() == carId) {
                logEnemyViolation(evt.getViolationSize());
            }
        }
    }

    /**
     * Only prints in debug builds.
     */
    public final void logEnemyViolation(final int vSize) {
        if (SRConfig.DEBUG) {
            System.out.println("RaceStage: 725");
            System.out.println("Enemy is" + (vSize != 0 ? " " : " not ") + "violating!");
        }
    }

    /**
     * Three bands. 0 or less releases the siren, stops the timer and hides the popup. 1 to 19
     * stops the timer and turns the popup yellow. 20 or more plays the siren and, unless input is
     * locked, starts the timer and turns the popup red.
     */
    public final void handlePlayerViolation(final int vSize) {
        if (SRConfig.DEBUG) {
            System.out.println("RaceStage: 825");
            System.out.println("Player is" + (vSize != 0 ? " " : " not ") + "violating!");
        }

        if (vSize <= 0) {
            sound.release();

            if (counter.isRunning()) {
                counter.stop();
            }

            hud.hidePopup();
        } else if (vSize > 0 && vSize <= 19) {
            if (counter.isRunning()) {
                counter.stop();
            }

            hud.setPopupColor(new Color(1.0f, 1.0f, 0.1f, 1.0f));
        } else {
            sound.play();

            if (!hud.isInputLocked()) {
                counter.start();
                hud.setPopupColor(new Color(1.0f, 0.1f, 0.1f, 1.0f));
            }
        }
    }

    /**
     * Only damage to the player's car goes to the base handling.
     */
    @Override
    public void onDamage(DamageType type, long carId) {
        Vehicle player = race.getPlayerCar();

        if (player != null) {
            if (player.getId() == carId) {
                super.onDamage(type, carId);
            }
        }
    }

    public RaceScreen getHud() {
        return hud;
    }

    /**
     * Gives the race the new opponent and reloads its state. The options take the current time of
     * day, the player and enemy car bytes as key and IV, the streaming flag from setup, and this
     * race type.
     */
    public void setOpponent(Enemy enemy) {
        race.setStartInfo(enemy);
        CipherOptions options = new CipherOptions();
        options.setTimeOfDay(GameApp.getInstance().getActiveUser()
                .getWorld().getTimeOfDay());
        options.setEncrypted(true);
        options.setKey(car.toBytes());
        options.setIv(enemy.getCar().toBytes());
        options.setEncrypted(false);
        options.setStreaming(setup.isStreaming());
        options.setMode(raceType);

        race.loadState(options);
        opponent = enemy;
    }

    /**
     * Clears both cars and spawns the player again from a car rebuilt from its proto, using the
     * stored transmission mode for this race type. The restored flag makes act resume once it is
     * ready.
     */
    public void restoreState(RaceStatistics state) {
        if (race.getOtherCar() != null) {
            race.removeCar(race.getOtherCar());
        }

        if (race.getPlayerCar() != null) {
            race.removeCar(race.getPlayerCar());
        }

        UserCar playerCar = UserCar.fromProto(car.toProto());
        race.spawnFromState(playerCar,
                GameApp.getInstance().getTransmissionMode(this.raceType));
        playerState = state;
        restored = true;
    }

    /**
     * Also frees the win and lost sounds when the app has them loaded.
     */
    @Override
    public void dispose() {
        super.dispose();

        race.dispose();

        VolumeSoundWrapper wrapper = GameApp.getInstance().getSound(
                "sounds/win.mp3");

        if (wrapper != null) {
            wrapper.dispose();
        }

        wrapper = GameApp.getInstance().getSound("sounds/lost.mp3");

        if (wrapper != null) {
            wrapper.dispose();
        }

        particleActor.dispose();
        hud.dispose();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    public void enableDayMode() {
        hud.resetTopBar();
    }

    public void enableNightMode() {
        hud.startRaceDisplay();
    }

    public void applyResult(RaceAward result) {
        hud.setRaceInfo(result);
    }

    /**
     * After the base viewport update it opens the overlay window and calls goBack.
     */
    @Override
    public void updateViewport() {
        super.updateViewport();
        showWindow(overlay);
        goBack();
    }

    /**
     * Bus handlers are moved onto the render thread with postRunnable before they touch scene
     * objects. A null zone releases the siren, and the player's zone is stored as the race's
     * current zone.
     */
    @Handler
    public void onEnterZenvoVexEvent(final ZenvoVexEnterEvent evt) {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                long carId = evt.getCarId();
                final AbstractZenvoVex zone = evt.getZenvoVex();

                if (zone == null) {
                    sound.release();
                }

                Vehicle player = race.getPlayerCar();

                if (player != null) {
                    if (player.getId() == carId) {
                        race.setReplay(zone);
                    }
                }
            }
        });
    }

    /**
     * Creating the ground entity sets restored, so act resumes the race once the player car is
     * ready.
     */
    @Handler
    public void onEntityCreate(CreateEntityEvent evt) {
        switch (evt.getEntity().getOwnerData()) {
            case GROUND:
                restored = true;
                break;
            default:
                break;
        }
    }

    /**
     * When the player leaves a STOP zone, the popup turns green and is hidden.
     */
    @Handler
    public void onStop(ZenvoVexStopEvent evt) {
        final ZenvoVexStopEvent e = evt;

        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                long carId = e.getCarId();
                Vehicle player = race.getPlayerCar();

                if (player != null) {
                    if (player.getId() == carId) {
                        if (e.getType() == Base$BaseZenvoVexProto.ZenvoVexType.STOP) {
                            hud.setPopupColorAndHide(Color.GREEN);
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends the violation on by zone type; other types are ignored.
     */
    @Handler
    public void onViolationEvent(final ZenvoVexViolationEvent evt) {
        final ZenvoVexViolationEvent e = evt;

        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                Base$BaseZenvoVexProto.ZenvoVexType type = e.getZoneType();

                switch (type) {
                    case SPEED:
                        handleSpeedViolation(e);
                        break;
                    case STOP:
                        onStopViolation(e);
                        break;
                    case TRAFFIC_LIGHT:
                        onTrafficViolation(e);
                        break;
                }
            }
        });
    }

    /**
     * Only counts when the car moves along the track: on normal ground when x velocity is 0 or
     * more, and on flipped ground when it is below 0.
     */
    public final void onStopViolation(final ZenvoVexViolationEvent e) {
        float carVelocity = race.getPlayerCar().getPhysics().getVelocity().x;

        if (race.getGround().isFlipped() == carVelocity < 0.0f) {
            // A violation pauses the siren. If the violating car is the player, the throttle is
            // set to 0.1.
            if (e.isViolating()) {
                sound.pause();

                if (SRConfig.DEBUG) {
                    System.out.println("STOP violated by car " + e.getCarId());
                }

                long carId = race.getPlayerCar().getId();

                if (e.getCarId() == carId) {
                    hud.setThrottle(0.1f);
                }
            }
        }
    }

    /**
     * Same effect as a stop violation, but with no direction check.
     */
    public final void onTrafficViolation(final ZenvoVexViolationEvent e) {
        if (e.isViolating()) {
            sound.pause();

            if (SRConfig.DEBUG) {
                System.out.println("Traffic lights violated by car "
                        + e.getCarId());
            }

            long carId = race.getPlayerCar().getId();

            if (e.getCarId() == carId) {
                hud.setThrottle(0.1f);
            }
        }
    }

    public void setSeed(long seed) {
        tournamentId = seed;
    }

    @Handler
    public void onWorldEvent(WorldEvent evt) {
        if (eventRouter != null) {
            eventRouter.dispatch(evt);
        }
    }

    /**
     * With no next enemy the HUD switches to race mode. Otherwise the opponent is loaded first, a
     * start request is built from the current award's type, the enemy, track, tournament and car,
     * and the response restores state so act can resume.
     */
    public void submitRace() {
        RaceAward award = (RaceAward) hud.getRaceInfo();
        ItemCursor2 selector = GameApp.getInstance().getActiveUser()
                .getBankPurchases();
        Enemy nextEnemy = selector.next();

        if (nextEnemy == null) {
            hud.setRaceMode(true);
        } else {
            setOpponent(nextEnemy);

            final RaceStartParams setup = new RaceStartParams();
            setup.setType(award.getType());
            setup.setEnemyId(nextEnemy.getId());
            setup.setEnemySig(nextEnemy.getCar().toBytes());
            setup.setTrackId(trackId);
            setup.setTournamentId(tournamentId);
            setup.setCarId(car.getId());
            setup.setUserSig(car.toBytes());

            showLoading(null);

            try {
                GameApp.getInstance().getGameSession()
                        .sendRaceStart(setup, new RequestCallback(this) {
                            @Override
                            public void onResponse(Packet packet) {
                                hideOverlay();

                                try {

                                    SessionData stats = GameApp.getInstance()
                                            .getGameSession()
                                            .parseRaceStart(setup, packet);
                                    hud.resetPanels();
                                    hud.setVisible(true);
                                    restoreState(stats.getStatistics());
                                } catch (CarIdException ex) {
                                    showResult(ex);
                                }
                            }
                        });
            } catch (CarIdException ex) {
                showResult(ex);
            }
        }
    }

    /**
     * The order matters. Events are dispatched first, a pending resume is handled next, then
     * per-frame HUD updates run while the player car is ready. super.act runs last, so queued
     * actions see this frame's state.
     */
    @Override
    public void act(float delta) {
        eventRouter.update(delta);

        if (race.getPlayerCar() != null && restored) {
            if (race.getPlayerCar().isReady()) {
                restored = false;
                resumeRace();
            }
        }

        if (race.getPlayerCar() != null && race.getPlayerCar().isReady()){
            counter.update(delta);

            if (hided && race.getGround() != null) {
                if (race.getSettings().isEncrypted()
                        || (race.getOtherCar() != null && race.getOtherCar()
                        .isReady())) {
                    hided = !race.hasAnyCar();
                    updateZones();
                }
            }

            hud.setTopBarValue(race.getPlayerProgress());

            // Uses the finish time while the reaction time is still 0. The nitro meter only takes
            // values during that phase.
            float reactionTime = race.getReactionTime() == 0.0f ? race.getFinishTime()
                    : race.getReactionTime();

            if (hud.isSpeedMeterVisible()) {
                hud.setSpeedMeterAlpha(reactionTime);
            }

            if (hud.isNitroMeterVisible() && race.getReactionTime() == 0.0f) {
                hud.addNitroValue(reactionTime);
            }

            if (race.getOtherCar() != null) {
                hud.setTopBarAlpha(race.getOtherCarProgress());
            }

            // This local car hides the UserCar field inside this block.
            Vehicle car = race.getPlayerCar();
            float acc = car.getPhysics().getAcceleration().x;
            // Particles are driven by negated acceleration times 10. For example, an acceleration
            // of 2 gives -20.
            particleActor.update(-acc * 10.0f);

            if(raceType == RaceType2.LONG_RACE) {
                if(race.getGround() != null) {
                    updateLimitZones(car, race.getGround().isFlipped());

                    AbstractZenvoVex replay = race.getReplay();

                    // With no current zone the violation timer stops and the popup closes.
                    if(replay == null) {
                        counter.stop();
                        hud.hidePopup();
                    }

                    hud.setProgressRingTarget(replay);
                }
            }
        }

        super.act(delta);
    }

    /**
     * Distance runs from the car to the zone start, or to the end for STOP zones. On flipped
     * ground it is negated so that ahead stays positive. Zones 0 to 150 ahead are kept: a car at
     * 100 with a zone at 200 keeps it, and on flipped ground a car at 500 with a zone at 400 also
     * keeps it.
     */
    public final void updateLimitZones(Vehicle car, boolean flipped) {
        GroundController controller = race.getGround();
        Track track = controller.getOwner().getTrack();

        Array<AbstractZenvoVex> zones = track.getLimitZones();
        Array<AbstractZenvoVex> result = new Array<AbstractZenvoVex>();

        for(int i = 0; i < zones.size; i++) {
            AbstractZenvoVex zone = zones.get(i);
            
            float distance = zone.getStart() - car.getPhysics().getPosition().x;

            if(zone.getLimitType() == Base$BaseZenvoVexProto.ZenvoVexType.STOP) {
                distance = zone.getEnd() - car.getPhysics().getPosition().x;
            }
            
            if(!controller.isFlipped()) {
                if(distance > 0 && distance < 150.0f) {
                    result.add(zone);
                }
            } else {
                distance *= -1.0f;

                if(distance > 0 && distance < 150.0f) {
                    result.add(zone);
                }
            }
        }

        hud.setNitroItems(result, car.getPhysics().getPosition().x, flipped);
    }

    @Override
    public void onTimeOfDayChanged(DayPeriod period) {
        super.onTimeOfDayChanged(period);

        // DAY and MORNING use day mode; every other period uses night mode.
        if (period == DayPeriod.DAY || period == DayPeriod.MORNING) {
            enableDayMode();
        } else {
            enableNightMode();
        }
    }

    /**
     * After the message is closed, the music fades and the screen goes to the next loader or the
     * garage.
     */
    @Override
    public void onMessageDismissed(mobi.briderix.common.exception.GameException ex) {
        super.onMessageDismissed(ex);
        GameApp.getInstance().fadeOutSecondaryMusic();

        if (next != null) {
            next.load();
        } else {
            GameApp.getInstance().showScreen(new GarageLoadScreen(getGame()));
        }
    }

    @Override
    public void onFatalError(Exception ex) {
        GameApp.getInstance().fadeOutSecondaryMusic();
        super.onFatalError(ex);
    }

    @Override
    public void onCriticalError(mobi.briderix.common.exception.GameException ex) {
        GameApp.getInstance().fadeOutSecondaryMusic();
        super.onCriticalError(ex);
    }

    /**
     * Applies the saved shift mode. If none was chosen for this race type, the HUD offers the
     * choice; otherwise the car gets it directly.
     */
    public final void resumeRace() {
        Vehicle playerCar = race.getPlayerCar();

        Gearbox.GearMode mode = GameApp.getInstance().getTransmissionMode(
                this.raceType);
        hud.applyShiftMode(mode);

        if (!GameApp.getInstance().isTransmissionSelected(this.raceType)) {
            hud.showMenuButtons();
            hud.notifyAutomatic();
        } else {
            playerCar.getControls().setTransmission(mode);
            hud.showPauseMenu();
        }

        if (playerState != null) {
            hud.restoreSnapshots(playerState);
        } else {
            hud.resetRaceState();
        }

        // Reapplies the nitro flag, since the car may have been respawned.
        useNitro.applyTo(playerCar);
        hud.setRaceData(playerCar.getRaceData());

        if (opponent != null) {
            // Starts the opponent from a car rebuilt from its proto.
            race.startFromLaunch(Enemy.fromProto(opponent.toProto()));
        }

        // Tells act to place the limit zones on the top bar.
        hided = true;

        // A saved state is used once: the race resets and playerState is cleared. A fresh start
        // crossfades the music instead.
        if (playerState != null) {
            race.resetRace();
            playerState = null;
        } else {
            GameApp.getInstance().crossfadeToSecondary();
        }

        race.beginRace();
        race.clearEffects();
    }

    /**
     * start submits the next race. stop leaves the screen: a challenge win always goes to the
     * garage, and anything else goes to the next loader when there is one.
     */
    public StartStopListener stageListener = new StartStopListener() {
        @Override
        public void start() {
            submitRace();
        }

        @Override
        public void stop() {
            GameApp.getInstance().fadeOutSecondaryMusic();

            if (hud == null || hud.getRaceInfo() == null) {
                if (next != null) {
                    next.load();
                    return;
                }
                GameApp.getInstance().showScreen(
                        new GarageLoadScreen(getGame()));
                return;
            }

            if (hud.getRaceInfo().getType() == RaceType2.CHALLENGE
                    && hud.getRaceInfo().getResult() == RaceOutcome.WIN){
                GameApp.getInstance().showScreen(new GarageLoadScreen(getGame()));
            } else {
                if (next != null) {
                    next.load();
                } else {
                    GameApp.getInstance().showScreen(
                            new GarageLoadScreen(getGame()));
                }
            }
        }
    };

}
