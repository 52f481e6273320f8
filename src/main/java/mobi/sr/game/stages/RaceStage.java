/*
 * Builds and runs one race screen and hands the player on to the next screen when the race is
 * over. The constructor creates the race viewer (the simulation), the RaceControl overlay (HUD and
 * input), a weather layer, a finish effect and a slow-motion layer, and shows or hides HUD parts
 * by race type. When a ground entity is created, act() waits until the player car exists, calls
 * buildRace, and then adds the viewer handlers once the enemy car is also ready. The viewer's
 * end-of-race callback asks the server for the award and shows the result widget; that widget then
 * either moves to the next screen or calls retry, which creates a new race and rebuilds it through
 * restart. Rule-zone events from the event bus drive the siren, the penalty timer and the award
 * multiplier.
 */
package mobi.sr.game.stages;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import java.util.ArrayList;
import java.util.List;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.Pack;
import mobi.briderix.net.GdxPackListener;
import mobi.sr.common.proto.compiled.Base$BaseZenvoVexProto;
import mobi.briderix.racing.android.ComplaintType;
import mobi.briderix.racing.android.ReportSubject;
import mobi.briderix.racing.android.GroundType;
import mobi.sr.game.SRGame;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.car.physics.part.engine.TransmissionBlock;
import mobi.sr.game.event.EnterZenvoVexEvent;
import mobi.sr.game.event.ZenvoVexStopEvent;
import mobi.sr.game.event.ViolationStateEvent;
import mobi.sr.game.ground.TrackGroundInfo;
import mobi.sr.game.ground.weather.WeatherEffect;
import mobi.sr.game.ground.weather.WeatherFactory;
import mobi.sr.game.logic.CreateRaceResult;
import mobi.sr.game.objects.ground.physics.GroundParams;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.roadrules.ZenvoVex;
import mobi.sr.game.screens.GarageScreen;
import mobi.sr.game.screens.LoadScreenCommand;
import mobi.sr.game.screens.SRScreenBase;
import mobi.sr.game.sound.SirenSound;
import mobi.sr.game.statistics.Statistics;
import mobi.sr.game.ui.IDaypartStyle;
import mobi.sr.game.ui.entity.CarEntity;
import mobi.sr.game.ui.entity.CreateEntityEvent;
import mobi.sr.game.ui.entity.GroundEntity;
import mobi.sr.game.ui.events.ReportEvents;
import mobi.sr.game.ui.menu.IMenuSwitcher;
import mobi.sr.game.ui.menu.RaceDebugMenu;
import mobi.sr.game.ui.menu.race.FirstRideMenu;
import mobi.sr.game.ui.race.FinishRaceEffect;
import mobi.sr.game.ui.race.RaceProgress;
import mobi.sr.game.ui.race.RaceResultWidget;
import mobi.sr.game.ui.race.SlowMotionEffect;
import mobi.sr.game.ui.race.control.PenaltyTimer;
import mobi.sr.game.ui.race.control.RaceControl;
import mobi.sr.game.ui.race.userinfo.StartInfoContainer;
import mobi.sr.game.ui.utils.DefaultTimer;
import mobi.sr.game.ui.viewer.BaseRaceViewer;
import mobi.sr.game.ui.viewer.RaceViewer;
import mobi.sr.game.ui.viewer.RaceViewerConfig;
import mobi.sr.game.ui.viewer.RaceViewerFactory;
import mobi.sr.game.ui.viewer.TrailerViewer;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.challenge.trailer.BaseDalneVoItem;
import mobi.sr.logic.database.DalneVoDatabase;
import mobi.sr.logic.race.FinishParams;
import mobi.sr.logic.race.RaceResult;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.race.StartParams;
import mobi.sr.logic.race.StatisticContainer;
import mobi.sr.logic.race.award.RaceAward;
import mobi.sr.logic.race.enemies.Enemy;
import mobi.sr.logic.race.track.Track;
import mobi.sr.logic.world.TimesOfDay;

import net.engio.mbassy.listener.Handler;

/**
 * Stage for a single race: it owns the viewer, the control overlay and the effects, and wires
 * callbacks between them, the server controller and the event-bus handlers below.
 */
public class RaceStage extends GameStage implements IDaypartStyle, IMenuSwitcher {

    private static final String TAG = "RaceStage";

    /**
     * Command that loads the screen to show after the race; wherever it is null, the code loads a
     * new GarageScreen instead.
     */
    protected final LoadScreenCommand next;

    /**
     * Looping siren; started for large speed violations and stopped when a violation clears or the
     * car leaves its zone.
     */
    private SirenSound sirenSound;
    /**
     * Advanced only from act() while the player car exists; each timer event passes 0.01f to
     * control.updateAwardMultiplier.
     */
    private PenaltyTimer penaltyTimer;

    private final UserCar userCar;
    private final Enemy enemy;
    private final RaceType raceType;
    private RaceViewer viewer;
    private WeatherEffect weatherEffect;
    protected RaceControl control;
    /**
     * Stays 0 unless setTournamentId is called; only retry reads it, passing it to
     * StartParams.setTimestamp.
     */
    private long tournamentId;

    /**
     * Set by buildRace, then cleared in act() once viewer.addHandlers() returns true; until then
     * act() tries again every frame.
     */
    private boolean needAddHandler = false;
    /**
     * Set when the ground entity is created or by restart; act() consumes it once the player
     * entity reports isCreated.
     */
    private boolean needToBuild;
    /**
     * Not filled from the constructor argument; only restart sets it. While it is non-null,
     * buildRace takes the retry path, and buildRace nulls it afterwards.
     */
    private StatisticContainer statisticContainer;
    private FinishRaceEffect finishRaceEffect;
    private StartParams startParams;

    private RaceDebugMenu raceDebugMenu;

    private Sound soundWin;
    private Sound soundLose;
    /**
     * -1 until the constructor stores the track's base id; retry sends it as the track id of the
     * new race.
     */
    private int trackId = -1;
    private FirstRideMenu firstRideMenu;

    private SlowMotionEffect slowMotionEffect;

    /**
     * Handles the result widget buttons: retry rebuilds this stage, and continue decides which
     * screen comes next.
     */
    private RaceResultWidget.RaceResultWidgetListener raceResultWidgetListener = new RaceResultWidget.RaceResultWidgetListener() {
        @Override
        public void retryClicked() {
            retry();
        }

        @Override
        public void continueClicked() {
            SRGame.getInstance().stopMusicRace();
            // No control or no award (for example, an award reply that never arrived) falls back
            // to next, or to the garage if next is null.
            if ((control == null) || (control.getRaceAward() == null)) {
                if (next != null) {
                    next.load();
                } else {
                    SRGame.getInstance().loadScreen(new GarageScreen(getGame()));
                }
                return;
            }

            // POINTS races and won CHALLENGE races always go to the garage, even if next is set;
            // every other award goes to next when it exists.
            if (control.getRaceAward().getType() == RaceType.POINTS) {
                SRGame.getInstance().loadScreen(new GarageScreen(getGame()));
            } else if (control.getRaceAward().getType() == RaceType.CHALLENGE
                    && control.getRaceAward().getResult() == RaceResult.WIN) {
                SRGame.getInstance().loadScreen(new GarageScreen(getGame()));
            } else if (next != null) {
                next.load();
            } else {
                SRGame.getInstance().loadScreen(new GarageScreen(getGame()));
            }
        }
    };

    /**
     * Both signature arrays go only into the viewer config. The constructor's statisticContainer
     * reaches RaceControl.newInstance, not the field.
     */
    public RaceStage(SRScreenBase gameScreen, RaceType raceType, TrackGroundInfo info, UserCar userCar, byte[] userSig, StatisticContainer statisticContainer, Enemy enemy, byte[] enemySig, LoadScreenCommand next, boolean needToWrite, StartParams startParams) {
        super(gameScreen, false);
        this.startParams = startParams;
        //Disables main music
        setPlayMainMusic(false);
        //Disables level up
        setCanShowLevelUp(false);

        sirenSound = new SirenSound();
        // Looping, so a single play() keeps sounding until stop() is called.
        sirenSound.setLooping(true);

        // Created and then stopped at once; only playerViolating starts it.
        penaltyTimer = new PenaltyTimer(0.2f);
        penaltyTimer.setListener(new DefaultTimer.DefaultTimerListener() {
            @Override
            public void onTimerEvent(DefaultTimer timer) {
                // Uses the control field, which is assigned further down in the constructor; the
                // timer only fires after the constructor has finished.
                control.updateAwardMultiplier(0.01f);
            }
        });
        penaltyTimer.stop();

        hideHeader();

        this.raceType = raceType;
        this.userCar = userCar;
        userCar.getSafetyCageName();
        this.enemy = enemy;
        this.next = next;

        // Saved so that retry can ask for the same track.
        this.trackId = info.getTrack().getBaseId();

        RaceViewerConfig viewerConfig = new RaceViewerConfig();
        viewerConfig.timesOfDay = SRGame.getInstance().getUser().getWorld().getTimeOfDay();
        viewerConfig.enableHeadlight = true;
        viewerConfig.userSig = userSig;
        viewerConfig.enemySig = enemySig;
        // No enemy means a single race; act() then adds handlers without waiting for an enemy
        // entity.
        viewerConfig.singleRace = (enemy == null);
        // The flipped flag goes to both the viewer and the control config, so the HUD matches the
        // track direction.
        viewerConfig.isFlipped = info.getTrack().isFlipped();
        viewerConfig.raceType = raceType;
        viewer = RaceViewerFactory.createViewer(raceType, new GroundParams()
                .setGroundType(GroundType.GROUND_TRACK)
                .setTrack(info.getTrack())
                .setTimesOfDay(SRGame.getInstance().getUser().getWorld().getTimeOfDay()), viewerConfig, startParams);
        viewer.setUserCar(userCar);
        viewer.setFillParent(true);
        viewer.setNeedToWrite(needToWrite);
        addToContainer(viewer);

        firstRideMenu = new FirstRideMenu(this);
        firstRideMenu.setFillParent(true);
        firstRideMenu.setVisible(false);
        addToContainer(firstRideMenu);

        weatherEffect = WeatherFactory.getInstance().getEffect(info.getTrack());
        addToContainer(weatherEffect);

        RaceControl.RaceControlConfig config = new RaceControl.RaceControlConfig();
        // LONG_RACE hides user info and shows signs instead; every other type shows user info.
        config.showUserInfo = raceType != RaceType.LONG_RACE;
        if (raceType == RaceType.LONG_RACE) {
            config.showSign = true;
        }
        config.showRaceProgress = true;

        // BOSS asks for a stopwatch here, but the BOSS case of the switch below later sets
        // showStopWatch to false on the live config.
        if (raceType == RaceType.BOSS) {
            config.isBoss = true;
            config.showStopWatch = true;
        }
        config.flipped = info.getTrack().isFlipped();
        config.startInfoContainerType = StartInfoContainer.StartInfoContainerType.DEFAULT;
        // Sets canReport before the control is built from this config.
        updateConfig(raceType, config);
        // The config values set above are what newInstance receives; the switch further down edits
        // control.getConfig() after creation.
        control = RaceControl.newInstance(config, statisticContainer);
        control.setFillParent(true);
        control.setViewer(viewer);
        // Trailer viewers start the cargo counter with their current and maximum cargo.
        if (viewer instanceof TrailerViewer){
            control.setCargo((((TrailerViewer)viewer).getCargoCount()));
            control.setMaxCargo((((TrailerViewer)viewer).getMaxCargoCount()));
        }

        if (raceType == RaceType.TRAILER_RACE) {
            // The time limit is looked up by the start difficulty; if the database has no entry,
            // no countdown is initialised.
            BaseDalneVoItem task = DalneVoDatabase.get(startParams.getDifficulty());
            if (task != null) {
                //init widget
                float time = task.getTimeLimit();
                control.initBackwardTime(time);
            }
        }

        getContainer().addActor(control);
        control.setUserInfo(userCar);
        // A single race passes null enemy info.
        control.setEnemyInfo(enemy != null ? enemy.getUserCar() : null);
        control.setRaceResultWidgetListener(raceResultWidgetListener);

        // Stays hidden until play() runs on finish or when the car leaves the track.
        finishRaceEffect = FinishRaceEffect.newInstance(viewerConfig.timesOfDay);
        finishRaceEffect.setFillParent(true);
        finishRaceEffect.setVisible(false);
        addToContainer(finishRaceEffect);

        //slow motion effect
        slowMotionEffect = new SlowMotionEffect();
        slowMotionEffect.setFillParent(true);
        addToContainer(slowMotionEffect);

        // Настройка показываемых полей в RaceControl;
        switch (raceType) {
            case BOSS:
                control.setVisibleProgress2(true);
                control.getConfig().showStopWatch = false;
                control.getConfig().showSpeed100 = false;
                break;
            case CHALLENGE:
                control.setVisibleProgress2(false);
                control.getConfig().showStopWatch = false;
                control.getConfig().showSpeed100 = false;
                break;
            case CHAT:
                control.getConfig().showStopWatch = false;
                control.getConfig().showSpeed100 = false;
                break;
            case CLAN_TESTDRIVE:
            case CLAN_TOURNAMENT:
                control.setVisibleProgress2(false);
                control.getConfig().showStopWatch = true;
                control.getConfig().showSpeed100 = false;
                break;
            case FIRST_RACE:
                control.setVisibleProgress2(false);
                control.getConfig().showStopWatch = true;
                control.getConfig().showSpeed100 = false;
                break;
            case LONG_RACE:
                control.setVisibleProgress2(false);
                control.getConfig().showStopWatch = false;
                control.getConfig().showSpeed100 = false;
                break;
            case TRAILER_RACE:
                // Trailer races turn on the countdown and cargo counter, which act() and
                // getFinishParams then read.
                control.getConfig().showBackwardTimer = true;
                control.getConfig().showCargoCounter = true;
                control.setVisibleProgress2(false);
                break;
            case TESTOFFROAD:
                control.setVisibleProgress2(false);
                control.getConfig().showSpeed100 = false;
                break;
            case ONLINE:
                control.getConfig().showStopWatch = true;
                control.getConfig().showSpeed100 = false;
                break;
            case RACE:
                control.setVisibleProgress2(true);
                control.getConfig().showStopWatch = false;
                control.getConfig().showSpeed100 = false;
                break;
            case SHADOW:
                control.getConfig().showStopWatch = true;
                control.getConfig().showSpeed100 = false;
                break;
            case TEST402:
            case TEST804:
                control.setVisibleProgress2(false);
                control.getConfig().showStopWatch = true;
                control.getConfig().showSpeed100 = false;
                // Only TEST402 and TEST804 show the gear-shift readout.
                control.getConfig().showGearsShift = true;
                break;
            case TIME:
                control.setVisibleProgress2(false);
                control.getConfig().showStopWatch = true;
                control.getConfig().showSpeed100 = false;
                break;
            case TOURNAMENT:
                control.getConfig().showStopWatch = true;
                control.getConfig().showSpeed100 = false;
                break;
            case POINTS:
                control.setVisibleProgress2(true);
                control.getConfig().showStopWatch = false;
                control.getConfig().showSpeed100 = false;
                break;
            default:
                control.setVisibleProgress2(false);
                control.getConfig().showSpeed100 = false;
                break;
        }

        soundWin = SRGame.getInstance().getSound(SRSounds.WIN);
        soundLose = SRGame.getInstance().getSound(SRSounds.LOSE);

        // Starts with no violation alert showing.
        control.hideAlert();

        addListeners();
        // The report button is set up only when there is an enemy, and it carries that enemy's
        // user id and car id.
        if (enemy != null) {
            control.getSRReportButton().setEvent(new ReportEvents
                    .CreateReportEvent()
                    .setSubject(ReportSubject.SUBJECT_INSULT)
                    .setTarget(ComplaintType.COMPLAIN_USER)
                    .setMessage("Race message complaint")
                    .setUID(enemy.getId())
                    .setCarID(enemy.getUserCar().getId())
                    .setStage(this)
                    .setActor(viewer));
        }

    }

    /**
     * Routes keyboard input to the control, viewer lifecycle callbacks to the HUD, and HUD driving
     * inputs to the viewer.
     */
    private void addListeners() {
        addListener(new InputListener() {
            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                // Once the control exists, it decides whether the key was handled; otherwise the
                // default listener result is returned.
                if (control != null) {
                    return control.handleKeyDown(event, keycode);
                }

                return super.keyDown(event, keycode);
            }

            @Override
            public boolean keyUp(InputEvent event, int keycode) {
                if (control != null) {
                    return control.handleKeyUp(event, keycode);
                }

                return super.keyUp(event, keycode);
            }
        });

        viewer.setListener(new BaseRaceViewer.RaceViewerListener() {
            @Override
            public void startRace() {
                handleStartRace();
            }

            @Override
            public void endRace() {
                // handleEndRace runs first, so the award request is sent before the penalty state
                // and alerts are cleared.
                handleEndRace();
                penaltyTimer.stop();
                control.setFinished(true);
                // Clearing the viewer's zone, and the alert and penalty, keeps violation UI from
                // showing after the race ends.
                viewer.setZenvoVex(null);
                control.hideAlert();
                control.hidePenalty();
            }

            @Override
            public void updateCamera() {
            }

            @Override
            public void heatingMode() {
                control.heatingMode();
            }

            @Override
            public void updateTiresTemp(float temp) {
                control.setTiresHeating(temp);
            }

            @Override
            public void timeTo100(float time) {
                control.setTime100(time);
            }

            @Override
            public void timeTo200(float time) {
                control.setTime200(time);
            }

            @Override
            public void userCarBroken() {
                control.showBreakButton();
            }

            @Override
            public void countDown() {
                control.countDownMode();
            }

            @Override
            public void outOfTrack() {
                // Leaving the track plays the finish effect and shows only the break button, so
                // the player can leave the race.
                finishRaceEffect.play(null);
                control.hide();
                control.showBreakButton();
            }

            @Override
            public void playerFinished(float speed, float time) {
                finishRaceEffect.play(null);
                control.hide();
                control.setFinishSpeed(speed);
                control.setFinishTime(time);

                // Full stats appear when the global race-stat flag is on, or for the test, shadow
                // and clan test-drive types; other types get the empty stats panel.
                if (SRGame.getInstance().isRaceStat()
                        || raceType == RaceType.TEST402
                        || raceType == RaceType.TEST804
                        || raceType == RaceType.TESTOFFROAD
                        || raceType == RaceType.SHADOW
                        || raceType == RaceType.CLAN_TESTDRIVE) {
                    control.showStats();
                } else {
                    control.showEmptyStats();
                }
                penaltyTimer.stop();
                control.setFinished(true);
                viewer.setZenvoVex(null);
                control.hideAlert();
                control.hidePenalty();
            }
        });

        control.setListener(new RaceControl.RaceControlListener() {
            @Override
            public void selectTransmission(TransmissionBlock.TransmissionMode mode) {
                // The chosen mode is applied to the car and stored per race type, so buildRace on
                // a later retry skips the selection step.
                control.preRaceMode();
                viewer.getPlayerEntity().getCarControl().setTransmissionMode(mode);
                SRGame.getInstance().setTransmissionMode(mode, raceType);
                SRGame.getInstance().setTransmissionSelected(true, raceType);
            }

            @Override
            public void clutchUp() {
                viewer.clutchUp();
            }

            @Override
            public void clutchDown() {
                viewer.clutchDown();
            }

            @Override
            public void shiftDown() {
                viewer.shiftDown();
            }

            @Override
            public void shiftUp() {
                viewer.shiftUp();
            }

            @Override
            public void gasUp() {
                viewer.gasUp();
            }

            @Override
            public void gasDown() {
                viewer.gasDown();
            }

            @Override
            public void brakeUp() {
                viewer.brakeUp();
            }

            @Override
            public void brakeDown() {
                viewer.brakeDown();
            }

            @Override
            public void parkingBrakeUp() {
                viewer.handBrakeUp();
            }

            @Override
            public void parkingBrakeDown() {
                viewer.handBrakeDown();
            }

            @Override
            public void brakeRace() {
                // The screen changes only if the server call does not throw; on GameException the
                // stage stays open and the error is handled.
                try {
                    SRGame.getInstance().getController().brakeRace();

                    if (next != null) {
                        next.load();
                    } else {
                        SRGame.getInstance().loadScreen(new GarageScreen(getGame()));
                    }
                } catch (GameException e) {
                    handleGameException(e);
                }
            }

            @Override
            public void retry() {
                // Calls the stage's retry, not the listener's own method, so the control's retry
                // and the result widget's retry do the same thing.
                RaceStage.this.retry();
            }
        });
    }

    /**
     * Reporting is allowed only for race types not listed here, such as RACE, ONLINE or CHAT.
     */
    private void updateConfig(RaceType rt, RaceControl.RaceControlConfig config) {
        switch (rt) {
            case CHALLENGE:
            case CLAN_TESTDRIVE:
            case CLAN_TOURNAMENT:
            case FIRST_RACE:
            case LONG_RACE:
            case POINTS:
            case SHADOW:
            case TEST402:
            case TEST804:
            case TESTOFFROAD:
            case TIME:
            case TRAILER_RACE:
                config.canReport = false;
                break;

            default:
                config.canReport = true;
                break;
        }
    }

    /**
     * Puts a minimap sign for each limit zone at its position as a fraction of track length: STOP
     * zones at their end, others at their start. Example: distance 1000 and a speed zone starting
     * at 250 give 0.25.
     */
    private void initMinimapSigns() {
        RaceProgress progress = control.getProgressWidget();
        Track track = viewer.getGround().getCurrentBiome().getTrack();
        float distance = track.getDistance();
        for (ZenvoVex zone : track.getLimitZones()) {
            float start = zone.getStartX();
            float end = zone.getEndX();

            if (zone.getZoneType() == Base$BaseZenvoVexProto.ZenvoVexType.STOP) {
                // STOP zones pass false to getRoadSignParams; all other zones pass true.
                progress.addRoadSign(zone.getRoadSignParams(false), end / distance);
            } else {
                progress.addRoadSign(zone.getRoadSignParams(true), start / distance);
            }
        }

    }

    /**
     * Each frame while the player car exists: finish a pending build, add handlers once, then push
     * progress, time, weather speed and LONG_RACE signs to the HUD.
     */
    @Override
    public void act(float delta) {
        CarEntity player = viewer.getPlayerEntity();
        if (player != null) {
            // The build waits for the player entity, because buildRace reads its car control and
            // OBD2 data.
            if ((needToBuild == true) && (viewer.getPlayerEntity().isCreated() == true)) {
                needToBuild = false;
                buildRace();
            }

            if (viewer.getPlayerEntity() != null && viewer.getPlayerEntity().isCreated()) {
                penaltyTimer.act(delta);
                // Needs the ground and, unless single race, a created enemy; initMinimapSigns is
                // called in the same branch.
                if ((needAddHandler == true)
                        && (viewer.getGround() != null) &&
                        ((viewer.getConfig().singleRace)
                                || ((viewer.getEnemyEntity() != null) && (viewer.getEnemyEntity().isCreated())))) {
                    needAddHandler = !viewer.addHandlers();
                    initMinimapSigns();

                }
                float tmpF = 0.0f;

                //Обновление прогрессбара
                control.setProgress1(viewer.getProgressPlayer());
                // Uses the finish time once it is nonzero, otherwise the running time. Example:
                // finish 0 and current 12.3 give 12.3.
                tmpF = viewer.getFinishTimePlayer() == 0 ? viewer.getCurrentTimePlayer() : viewer.getFinishTimePlayer();
                if (control.isVisibleTime()) {
                    control.setTime(tmpF);
                }
                // The countdown is updated only while the player has not finished, so it stops at
                // the finish.
                if (control.isBackwardTimerVisible() && viewer.getFinishTimePlayer() == 0) {
                    control.updateBackwardTime(tmpF);
                }

                if (viewer.getEnemyEntity() != null) {
                    control.setProgress2(viewer.getProgressEnemy());
                }

                CarEntity playerEntity = viewer.getPlayerEntity();
                float speed = playerEntity.getCarData().getRearWheelLinearVelocity().x;
                // The rear-wheel x velocity is negated and scaled by 10. Example: 5 gives a
                // weather speed of -50.
                weatherEffect.setCarSpeed(-speed * 10f);

                if (raceType == RaceType.LONG_RACE && viewer.getGround() != null) {
                    updateIncomingSigns(playerEntity, viewer.getGround().isFlipped());
                    ZenvoVex zenvoVex = viewer.getZenvoVex();
                    // Outside any zone, the penalty timer stops and the alert is cleared every
                    // frame.
                    if (zenvoVex == null) {
                        penaltyTimer.stop();
                        control.hideAlert();
                    }
                    control.setZenvoVex(zenvoVex);
                }
            }

        }

        super.act(delta);
    }

    /**
     * Collects limit zones 0 to 150 units ahead of the front wheel, measured to a zone's start (or
     * to its end for STOP zones), and hands them to the control.
     */
    private void updateIncomingSigns(CarEntity car, boolean flipped) {
        GroundEntity ground = viewer.getGround();

        List<ZenvoVex> zones = ground.getCurrentBiome().getTrack().getLimitZones();
        List<ZenvoVex> tmp = new ArrayList<ZenvoVex>();
        for (int i = 0; i < zones.size(); i++) {
            ZenvoVex zone = zones.get(i);
            float dist = zone.getStartX() - car.getCarData().getFrontWheelBodyPosition().x;
            if (zone.getZoneType() == Base$BaseZenvoVexProto.ZenvoVexType.STOP) {
                dist = zone.getEndX() - car.getCarData().getFrontWheelBodyPosition().x;
            }

            // On a flipped ground the distance is negated. Example: front at 400 and a zone
            // starting at 320 give dist -80, so d is 80 and the zone is kept.
            if (!ground.isFlipped()) {
                if (dist > 0 && dist < 150) {
                    tmp.add(zone);
                }
            } else {
                float d = -1.0f * dist;
                if (d > 0F && d < 150) {
                    tmp.add(zone);
                }
            }
        }

        // The filter uses ground.isFlipped(), while the control receives the flipped argument.
        control.updateIncomingSigns(tmp, car.getCarData().getFrontWheelBodyPosition().x, flipped);
    }

    @Override
    public void onShow() {
        super.onShow();
        // Switches to the first-ride menu, then back to the last menu, as the stage is shown.
        switchMenu(firstRideMenu);
        switchLastMenu();
    }

    @Override
    public void onHide() {
        super.onHide();
    }

    @Override
    public void onChangeTimeOfDay(TimesOfDay time) {
        super.onChangeTimeOfDay(time);

        // DAY and MORNING use the day style; any other time of day uses night.
        if (time == TimesOfDay.DAY || time == TimesOfDay.MORNING) {
            setDayStyle();
        } else {
            setNightStyle();
        }
    }

    /**
     * Only a GROUND entity triggers a build; all other entity types are ignored.
     */
    @Handler
    public void onEntityCreate(CreateEntityEvent event) {
        switch (event.getEntity().getType()) {
            case GROUND:
                needToBuild = true;
                break;
            default:
                break;
        }
    }

    /**
     * Removes both cars and creates a new player from userCar's proto with the stored transmission
     * mode; the enemy is recreated later in buildRace.
     */
    protected void restart(StatisticContainer statisticContainer) {
        if (viewer.getEnemyEntity() != null) {
            viewer.destroyCar(viewer.getEnemyEntity());
        }

        if (viewer.getPlayerEntity() != null) {
            viewer.destroyCar(viewer.getPlayerEntity());
        }

        viewer.createPlayer(UserCar.newInstance(userCar.toProto()),
                SRGame.getInstance().getTransmissionMode(raceType));
        this.statisticContainer = statisticContainer;
        // buildRace runs on a later act() once the new player entity is created.
        needToBuild = true;
    }

    /**
     * Prepares a freshly created player: transmission, control reset, OBD2, optional enemy, then
     * either the retry restart or race music.
     */
    private void buildRace() {
        CarEntity playerEntity = viewer.getPlayerEntity();
        TransmissionBlock.TransmissionMode mode = SRGame.getInstance().getTransmissionMode(raceType);
        control.setGearType(mode);

        // A mode already chosen for this race type is applied at once; otherwise the control asks
        // the player to choose one.
        if (SRGame.getInstance().isTransmissionSelected(raceType)) {
            playerEntity.getCarControl().setTransmissionMode(mode);
            control.preRaceMode();
        } else {
            control.transmissionSelectMode();
        }

        if (statisticContainer != null) {
            control.restart(statisticContainer);
        } else {
            control.restart();
        }

        control.setObd2(playerEntity.getObd2());

        if (enemy != null) {
            // Each build creates the enemy from a proto of the stored enemy.
            viewer.createEnemy(Enemy.createFromProto(enemy.toProto()));
        }
        needAddHandler = true;

        // The retry path restarts the viewer and clears the container, so the next build counts as
        // a first build again; a first build switches to race music instead.
        if (statisticContainer != null) {
            viewer.restart();
            statisticContainer = null;
        } else {
            SRGame.getInstance().switchMusicRace();
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        // The viewer is disposed after the base stage, followed by the win and lose sounds and the
        // weather effect.
        viewer.dispose();

        SRSound winSound = SRGame.getInstance().getSound(SRSounds.WIN);
        if (winSound != null) {
            winSound.dispose();
        }

        SRSound lostSound = SRGame.getInstance().getSound(SRSounds.LOSE);
        if (lostSound != null) {
            lostSound.dispose();
        }

        weatherEffect.dispose();
    }

    /**
     * Runs when the viewer reports the start: clears the finished flag and any zone, switches the
     * HUD to race mode and hides stats.
     */
    private void handleStartRace() {
        control.setFinished(false);
        viewer.setZenvoVex(null);
        control.raceMode();
        control.hideStats();
    }

    /**
     * NONE races leave after a 1.5 second delay with no award request; every other type sends the
     * finish params and waits for the award reply.
     */
    private void handleEndRace() {
        viewer.setZenvoVex(null);

        if (raceType == RaceType.NONE) {
            addAction(Actions.delay(1.5f, Actions.run(new Runnable() {
                @Override
                public void run() {
                    if (next != null) {
                        next.load();
                    } else {
                        SRGame.getInstance().loadScreen(new GarageScreen(getGame()));
                    }
                }
            })));
        } else {
            final FinishParams params = getFinishParams();

            try {
                SRGame.getInstance().getController().getRaceAward(params, new GdxPackListener() {
                    @Override
                    public void onReceive(Pack pack) {
                        // A reply that is not ok is dropped, so no result widget is shown.
                        if (!pack.isOk()) {
                            return;
                        }

                        try {
                            RaceAward award = SRGame
                                    .getInstance()
                                    .getController()
                                    .handleGetRaceAward(params, pack);
                            processPayload(pack);
                            // Level-ups may be shown only after the award has been handled.
                            setCanShowLevelUp(true);
                            setRaceAward(award);

                            Statistics.endRace(SRGame.getInstance().getUser(), award.getResult());

                            if (isWaitLevelUp()) {
                                // Polled every frame: returning false keeps the action attached
                                // until no level-up is pending, then it shows the result and
                                // returns true to remove itself.
                                addAction(new Action() {
                                    @Override
                                    public boolean act(float delta) {
                                        if (isWaitLevelUp()) {
                                            return false;
                                        } else {
                                            control.showRaceResult();
                                            return true;
                                        }
                                    }
                                });
                            } else {
                                control.showRaceResult();
                            }

                        } catch (GameException e) {
                            handleGameException(e);
                        }
                    }
                });
            } catch (GameException e) {
                handleGameException(e);
            }
        }
    }

    /**
     * Overridable hook for storing the award; the base stores it on the control for the result
     * widget and retry.
     */
    protected void setRaceAward(RaceAward award) {
        control.setRaceAward(award);
    }

    /**
     * Empty hook, called with the award reply before the award is stored.
     */
    protected void processPayload(Pack pack) throws GameException {
    }

    public RaceControl getControl() {
        return control;
    }

    /**
     * Gathers what the server needs to grant the award: car config, duration, distance covered,
     * behaviour, track signature, timings, speed factor and enemy data.
     */
    public FinishParams getFinishParams() {
        FinishParams finishParams = new FinishParams();
        finishParams.setType(raceType);

        finishParams.setDataWithCarId(viewer.getPlayerEntity().getUserCar().getConfigBytes(), viewer.getPlayerEntity().getUserCar().getId());
        finishParams.setDuration(viewer.getEndTime() - viewer.getStartTime());

        float position = viewer.getPlayerEntity().getCarData().getFrontWheelBodyPosition().x;
        // Distance is measured from the start side. Example: flipped track of length 1000 with the
        // front wheel at 300 gives 700; the int cast drops the fraction.
        float diff = viewer.getGround().isFlipped() ? viewer.getGround().getDistance() - position : position;

        finishParams.setCount((int) diff);
        finishParams.setBehavior(viewer.getPlayerBehavior());
        finishParams.setTrackSignature(viewer.getGround().getSig());
        finishParams.setTimeTo100(viewer.getTimeTo100());
        finishParams.setTimeTo200(viewer.getTimeTo200());
        finishParams.setMaxSpeed(viewer.getMaxSpeed());
        finishParams.setSpeedFactor(control.getAwardMulti());
        //Если гонка с фурами, то мультипликатор награды задается количеством груза
        if (viewer instanceof TrailerViewer) {
            TrailerViewer trailer = (TrailerViewer) viewer;
            // Trailer races replace the control's factor with the share of cargo kept. Example: 6
            // of 8 gives 0.75; casting before dividing avoids integer division, and a maximum of 0
            // gives Infinity or NaN.
            float multi = (float) trailer.getCargoCount() / trailer.getMaxCargoCount();
            finishParams.setSpeedFactor(multi);
        }

        // Enemy fields are filled only for races with an enemy.
        if (enemy != null) {
            finishParams.setTime(enemy.getId());
            finishParams.setReplay(enemy.getUserCar().getConfigBytes());
            finishParams.setEnemyTime(viewer.getEndTimeEnemy() - viewer.getStartTime());
        }

        return finishParams;
    }

    public void setTournamentId(long tournamentId) {
        this.tournamentId = tournamentId;
    }

    /**
     * After the base handling, race music stops and the player leaves to next or the garage.
     */
    @Override
    public void handlePostError(GameException e) {
        super.handlePostError(e);
        SRGame.getInstance().stopMusicRace();
        if (next != null) {
            next.load();
        } else {
            SRGame.getInstance().loadScreen(new GarageScreen(getGame()));
        }
    }

    @Override
    public void handlePostCriticalError(Exception e) {
        // Race music stops before the base critical-error handling runs.
        SRGame.getInstance().stopMusicRace();
        super.handlePostCriticalError(e);
    }

    @Override
    public void handlePostCriticalError(GameException e) {
        SRGame.getInstance().stopMusicRace();
        super.handlePostCriticalError(e);
    }

    @Override
    public String getName() {
        return "race";
    }

    @Override
    public void setDayStyle() {
        control.setDayStyle();
    }

    @Override
    public void setNightStyle() {
        control.setNightStyle();
    }

    /**
     * Requests a new race from the stored award and rebuilds it through restart. It expects
     * control.getRaceAward() to be set, as it is once the result widget can be clicked.
     */
    protected void retry() {
        final RaceAward award = control.getRaceAward();
        // This local enemy comes from the award and hides the field of the same name.
        final Enemy enemy = award.getEnemy();

        StartParams sParams = new StartParams();
        sParams.setType(award.getType());

        if (enemy != null) {
            sParams.setEnemyId(enemy.getId());
            sParams.setCarData(enemy.getUserCar().getConfigBytes());
        }

        sParams.setTrackId(trackId);
        sParams.setTimestamp(tournamentId);
        sParams.setEnemyId(userCar.getId());
        sParams.setTuning(userCar.getConfigBytes());

        final StartParams params = sParams;

        // Loading is hidden on any reply; an error reply leaves the stage as it was.
        showLoading(null);

        try {
            SRGame.getInstance().getController().createRace(sParams, new GdxPackListener() {
                @Override
                public void onReceive(Pack pack) {
                    hideLoading();

                    if (pack.isError()) {
                        return;
                    }

                    try {
                        CreateRaceResult result = SRGame.getInstance().getController().handleCreateRace(params, pack);
                        // On success the stats are hidden and the control is shown again before
                        // the cars are rebuilt.
                        control.hideStats();
                        control.setVisible(true);
                        restart(result.getStatisticContainer());
                    } catch (GameException e) {
                        handleGameException(e);
                    }
                }
            });
        } catch (GameException e) {
            handleGameException(e);
        }
    }


    /**
     * Scales the player's speed-zone response by violation size: 0 or less clears everything, 1 to
     * 19 shows a yellow alert with the timer stopped, and 20 or more sounds the siren and, if not
     * finished, starts the timer with a red alert. Example: 25 triggers the siren.
     */
    private void playerViolating(int violSize) {
        if (violSize <= 0) {
            sirenSound.stop();
            if (penaltyTimer.isStarted()) {
                penaltyTimer.stop();
            }
            control.hideAlert();
        } else {
            if (violSize > 0 && violSize <= 19) {
                if (penaltyTimer.isStarted()) {
                    penaltyTimer.stop();
                }
                control.showAlert(new Color(1, 1, 0.1f, 1));
            } else {
                sirenSound.play();
                if (!control.isFinished()) {
                    penaltyTimer.start();
                    control.showAlert(new Color(1, 0.1f, 0.1f, 1));
                }
            }
        }
    }

    private void enemyViolating(int violSize) {
    }

    /**
     * Counts as driving forward when the front wheel's x velocity is non-negative, or negative on
     * a flipped track; only then does a violating STOP event sound the siren once.
     */
    private void stopViolation(final ViolationStateEvent event) {
        boolean playerFirst = viewer.getGround().isFlipped()
                ? (viewer.getPlayerEntity().getCarData().getFrontWheelLinearVelocity().x < 0)
                : (viewer.getPlayerEntity().getCarData().getFrontWheelLinearVelocity().x >= 0);

        if (playerFirst && event.isViolating()) {
            sirenSound.playOnce();
            long id = viewer.getPlayerEntity().getId();
            // The siren plays for either car, but only the player's own violation changes the
            // award multiplier, by 0.1f.
            if (event.getCarID() == id) {
                control.updateAwardMultiplier(0.1f);
            }
        }
    }

    /**
     * Any violating traffic-light event sounds the siren once; only the player's own event changes
     * the multiplier.
     */
    private void trafficLightsViolation(final ViolationStateEvent event) {
        if (event.isViolating()) {
            sirenSound.playOnce();
            long id = viewer.getPlayerEntity().getId();
            if (event.getCarID() == id) {
                control.updateAwardMultiplier(0.1f);
            }
        }
    }

    /**
     * Sends a speed violation to the handler of whichever car matches the event id; the enemy
     * handler does nothing.
     */
    private void duringViolation(final ViolationStateEvent event) {
        event.getZoneType();
        long id = event.getCarID();

        CarEntity playerEntity = viewer.getPlayerEntity();
        CarEntity enemyEntity = viewer.getEnemyEntity();

        if (playerEntity != null && playerEntity.getId() == id) {
            playerViolating(event.getViolationSize());
        }
        if (enemyEntity != null && enemyEntity.getId() == id) {
            enemyViolating(event.getViolationSize());
        }
    }

    /**
     * Dispatches violation events by zone type; types other than SPEED, STOP and TRAFFIC_LIGHT are
     * ignored.
     */
    @Handler
    public void onViolationEvent(final ViolationStateEvent event) {
        Base$BaseZenvoVexProto.ZenvoVexType type = event.getZoneType();

        switch (type) {
            case SPEED:
                duringViolation(event);
                break;
            case STOP:
                stopViolation(event);
                break;
            case TRAFFIC_LIGHT:
                trafficLightsViolation(event);
                break;
            default:
                break;
        }
    }

    /**
     * A null zone stops the siren whichever car left; only the player's zone is passed to the
     * viewer, and act() reads it back for LONG_RACE.
     */
    @Handler
    public void onEnterZenvoVexEvent(final EnterZenvoVexEvent event) {
        long id = event.getCarID();
        ZenvoVex zone = event.getZone();

        if (zone == null) {
            sirenSound.stop();
        }

        CarEntity playerEntity = viewer.getPlayerEntity();
        if (playerEntity != null && playerEntity.getId() == id) {
            viewer.setZenvoVex(zone);
        }

    }

    /**
     * Blinks the alert green when the player stops in a STOP zone.
     */
    @Handler
    public void onStop(final ZenvoVexStopEvent event) {
        long id = event.getCarId();
        CarEntity playerEntity = viewer.getPlayerEntity();

        if (playerEntity != null && playerEntity.getId() == id && event.getType() == Base$BaseZenvoVexProto.ZenvoVexType.STOP) {
            control.blinkAlert(Color.GREEN);
        }
    }
}
