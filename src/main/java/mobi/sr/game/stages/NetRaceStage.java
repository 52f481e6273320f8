/*
 * Runs one networked two-car race between the local user and one opponent, reacting to server race
 * events and local input. The constructor picks the player and opponent from the lobby members by
 * user id, builds a ground and viewer for the lobby type, stacks the control HUD, result widget
 * and effects, then subscribes to the event bus. Online race events move the viewer through
 * heating, countdown, race, finish and result or break. act() waits until the car entities exist,
 * then applies the transmission and racer info, or breaks the race after a timeout. A world FINISH
 * timestamp is turned into a local FINISH event once enough time has passed since the player's
 * start.
 */
package mobi.sr.game.stages;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import java.util.List;

import mobi.briderix.common.exception.GameException;
import mobi.sr.common.proto.compiled.Online$OnlineMemberProto;
import mobi.sr.common.proto.compiled.Online$OnlineRaceEventProto;
import mobi.briderix.racing.android.LoadStatus;
import mobi.sr.game.world.WorldObjectType;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;
import mobi.sr.game.SRGame;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.car.physics.part.engine.TransmissionBlock;
import mobi.sr.game.event.WorldCarEvent;
import mobi.sr.game.ground.TrackGround;
import mobi.sr.game.ground.TrackGroundInfo;
import mobi.sr.game.ground.TugOfWarGround;
import mobi.sr.game.lobby.OnlineController;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.screens.GarageScreen;
import mobi.sr.game.screens.LoadScreenCommand;
import mobi.sr.game.screens.SRScreenBase;
import mobi.sr.game.ui.IDaypartStyle;
import mobi.sr.game.ui.entity.CarEntity;
import mobi.sr.game.ui.menu.IMenuSwitcher;
import mobi.sr.game.ui.menu.RaceDebugMenu;
import mobi.sr.game.ui.race.FinishRaceEffect;
import mobi.sr.game.ui.race.RaceResultWidget;
import mobi.sr.game.ui.race.SlowMotionEffect;
import mobi.sr.game.ui.race.control.RaceControl;
import mobi.sr.game.ui.race.userinfo.StartInfoContainer;
import mobi.sr.game.ui.viewer.NetRaceViewer;
import mobi.sr.game.ui.viewer.NetTugOfWarViewer;
import mobi.sr.game.ui.viewer.RaceViewerConfig;
import mobi.sr.game.ui.viewer.base.GroundBuilder;
import mobi.sr.game.world.CreateWorldObjectEvent;
import mobi.sr.game.world.DestroyWorldObjectEvent;
import mobi.sr.game.world.WorldContext;
import mobi.sr.game.world.WorldEvent;
import mobi.sr.game.world.WorldManager;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.lobby.Lobby;
import mobi.sr.logic.lobby.OnlineMember;
import mobi.sr.logic.lobby.OnlineRaceEvent;
import mobi.sr.logic.race.RaceResult;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.race.StatisticContainer;
import mobi.sr.logic.race.award.RaceAward;
import mobi.sr.logic.world.TimesOfDay;

import net.engio.mbassy.listener.Handler;

/**
 * Implements IDaypartStyle so that a time-of-day change restyles the control HUD, either day or
 * night.
 */
public class NetRaceStage extends GameStage implements IDaypartStyle, IMenuSwitcher {

    /**
     * Таймаут ожидания второго игрока
     */
    public static final float WAIT_TIMEOUT = 8.0f;

    /**
     * Таймаут переподгрузки данных про машину
     */
    public static final float REFILL_TIMEOUT = 1.0f;

    /** Tag */
    private static final String TAG = NetRaceStage.class.getSimpleName();

    /** Флаг ожидания */
    private boolean waitForReady;

    /** Флаг ожидания загрузки */
    private boolean waitForLoading;

    //TIMER

    /** Таймер ожидания */
    private float waitTimer = 0.0f;

    /** Таймер переподгрузки машины */
    private float refilTimer = 0.0f;

    /** Задержка появления результатов */
    private float showAwardDelay = 0.0f;

    /** Счетчик задержки появления результатов */
    private float showAwardTimer = 0.0f;

    //FINISH
    private RaceAward award;

    /**
     * Set by the first world FINISH event; from then on handleWorldEvent returns at once, so later
     * world events of any type are ignored.
     */
    private boolean finishHandled;

    /**
     * Finish time in milliseconds counted from the player entity's start time; zero means no
     * FINISH post is pending, and act resets it to zero after posting so the event goes out once.
     */
    private long finishTimeStamp;

    //MEMBERS
    private OnlineMember player = null;
    /**
     * Holds the opponent, which is the CLIENT or HOST member whose id differs from the local
     * user's id.
     */
    private OnlineMember enemy = null;

    ///FLAGS
    private boolean needShowUserInfo = true;

    //LOBBY
    private Lobby lobby;

    //CONTROLLER
    private final OnlineController controller;

    // VARS
    private final long raceId;

    /**
     * Optional screen command used after a break or error; when null those paths load the garage
     * instead.
     */
    private final LoadScreenCommand next;
    private boolean host;
    private boolean spectator;

    //OBJECTS
    private NetRaceViewer viewer;

    private RaceControl control;

    private RaceDebugMenu raceDebugMenu;

    private RaceResultWidget raceResultWidget;

    private FinishRaceEffect finishRaceEffect;

    private SlowMotionEffect slowMotionEffect;

    //SOUNDS
    private Sound soundWin;

    private Sound soundLose;

    /**
     * Конструктор {@link NetRaceStage}
     *
     * @param parent  {@link SRScreenBase} родительский экран
     * @param info    {@link TrackGroundInfo}
     * @param members {@link List} of {@link OnlineMember} участники гонки
     * @param next    {@link LoadScreenCommand} команда перехода
     */
    public NetRaceStage(SRScreenBase parent, Lobby lobby, long raceId, boolean host, boolean spectator,
                        TrackGroundInfo info, List<OnlineMember> members, LoadScreenCommand next) {
        super(parent, false);

        this.lobby = lobby;

        setPlayMainMusic(false);
        setCanShowLevelUp(false);

        hideHeader();

        controller = SRGame.getInstance().getOnlineService()
                .getController();

        // Only CLIENT and HOST members are sorted; other member types are skipped. If several
        // opponents match, the last one in the list wins.
        for (OnlineMember member : members) {
            switch (member.getType()) {
                case CLIENT:
                case HOST:
                    if (member.getId() == SRGame.getInstance().getUser().getId()) {
                        player = member;
                    } else {
                        enemy = member;
                    }
                    break;
                default:
                    continue;
            }
        }

        this.raceId = raceId;
        this.next = next;
        this.host = host;
        this.spectator = spectator;

        // GROUND
        TrackGround.Builder builder = createGroundBuilder();
        builder.setTrack(info);

        // VIEWER
        RaceViewerConfig config = new RaceViewerConfig();
        config.timesOfDay = SRGame.getInstance().getUser().getWorld().getTimeOfDay();
        config.enableHeadlight = true;

        // getCar is called on both player and enemy here, so the member list must contain the
        // local user and one other CLIENT or HOST member.
        viewer = createViewer(builder, config, raceId, this.host, this.spectator, player.getCar(), enemy.getCar());

        viewer.setFillParent(true);
        viewer.setUserCar(player.getCar());
        addToContainer(viewer);

        // CONTROL
        RaceControl.RaceControlConfig controlConfig = new RaceControl.RaceControlConfig();
        controlConfig.showRaceProgress = true;
        controlConfig.startInfoContainerType = getStartInfoContainerType();

        control = RaceControl.newInstance(controlConfig, new StatisticContainer());
        control.setFillParent(true);

        // The tug-of-war lobby keeps the heating indicator on screen at all times; every other
        // lobby type shows it only in heating mode.
        switch (lobby.getType()) {
            case TUG_OF_WAR:
                control.setHeatingIndicatorAlwaysVisible(true);
                break;
            default:
                control.setHeatingIndicatorAlwaysVisible(false);
                break;
        }

        control.setViewer(viewer);
        getContainer().addActor(control);

        // RESULT WINDOW
        raceResultWidget = RaceResultWidget.newInstance();
        raceResultWidget.setFillParent(true);
        raceResultWidget.setVisible(false);
        addToContainer(raceResultWidget);

        // FINISH_RACE_EFFECT
        finishRaceEffect = FinishRaceEffect.newInstance(config.timesOfDay);
        finishRaceEffect.setFillParent(true);
        finishRaceEffect.setVisible(false);
        addToContainer(finishRaceEffect);

        // SLOW_MOTION_EFFECT
        slowMotionEffect = new SlowMotionEffect();
        slowMotionEffect.setFillParent(true);
        addToContainer(slowMotionEffect);

        // Stopwatch and 0-100 display are turned off, and the control starts hidden until viewer
        // callbacks switch it into a mode.
        control.getConfig().showStopWatch = false;
        control.getConfig().showSpeed100 = false;
        control.hide();
        control.hideStats();

        // SOUND
        soundWin = SRGame.getInstance().getSound(SRSounds.WIN);
        soundLose = SRGame.getInstance().getSound(SRSounds.LOSE);

        // FOR INPUT EVENTS
        addListeners();

        // The loading overlay and waitForLoading start the WAIT_TIMEOUT countdown that act()
        // checks on each frame.
        showLoading(SRGame.getInstance().getString("L_ONLINE_RACE_WAIT_ANOTHER_PLAYER"));
        waitForLoading = true;
        waitTimer = 0.0f;

        // Registers the @Handler methods below on the event bus; onHide and dispose both
        // unsubscribe.
        subscribe(this);
    }

    /**
     * Maps the lobby type to the race type used as the key for saved transmission settings; lobby
     * types other than tug of war and single race give null.
     */
    private RaceType getRaceType() {
        switch (lobby.getType()) {
            case TUG_OF_WAR:
                return RaceType.TUGOFWAR;
            case SINGLE_RACE:
                return RaceType.ONLINE;
            default:
                break;
        }

        return null;
    }

    /**
     * Tug of war shows the start info at the bottom, while every other lobby type uses the default
     * layout.
     */
    private StartInfoContainer.StartInfoContainerType getStartInfoContainerType() {
        switch (lobby.getType()) {
            case TUG_OF_WAR:
                return StartInfoContainer.StartInfoContainerType.BOTTOM;
            default:
                return StartInfoContainer.StartInfoContainerType.DEFAULT;
        }
    }

    /**
     * Gives a tug-of-war ground for TUG_OF_WAR and a plain track ground for SINGLE_RACE; other
     * lobby types give null.
     */
    private TrackGround.Builder createGroundBuilder() {
        switch (lobby.getType()) {
            case TUG_OF_WAR:
                return new TugOfWarGround.Builder();
            case SINGLE_RACE:
                return new TrackGround.Builder();
            default:
                break;
        }

        return null;
    }

    /**
     * Builds the viewer from the fields this.host, this.spectator and the two members' cars; the
     * constructor passes the same values through the matching parameters.
     */
    private NetRaceViewer createViewer(GroundBuilder builder,
                                       RaceViewerConfig config,
                                       long raceId,
                                       boolean host,
                                       boolean spectator,
                                       UserCar playerCar,
                                       UserCar enemyCar) {
        switch (lobby.getType()) {
            case TUG_OF_WAR:
                return new NetTugOfWarViewer(builder, config, raceId, this.host, this.spectator,
                        player.getCar(), enemy.getCar());
            case SINGLE_RACE:
                return new NetRaceViewer(builder, config, raceId, this.host, this.spectator,
                        player.getCar(), enemy.getCar());
            default:
                break;
        }

        return null;
    }

    @Override
    protected void initContext() {
        // The world context is a CLIENT bound to the online controller's endpoint; onHide pops it
        // off the WorldManager again.
        WorldManager.getInstance().setContext(WorldContext.newInstance(WorldObjectType.CLIENT)
                .setEndpoint(this.getGame().getOnlineService().getController().getEndpoint()));
    }

    private void addListeners() {
        // Keys go to the race control while it exists; otherwise the default InputListener result
        // is returned.
        addListener(new InputListener() {

            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                if (NetRaceStage.this.control != null) {
                    return NetRaceStage.this.control.handleKeyDown(event, keycode);
                }

                return super.keyDown(event, keycode);
            }

            @Override
            public boolean keyUp(InputEvent event, int keycode) {
                if (NetRaceStage.this.control != null) {
                    return NetRaceStage.this.control.handleKeyUp(event, keycode);
                }

                return super.keyUp(event, keycode);
            }
        });

        // Viewer callbacks only drive the HUD here, except outOfTrack, which also reports to the
        // server.
        viewer.setListener(new NetRaceViewer.RaceViewerListener() {

            @Override
            public void endRace() {
            }

            @Override
            public void spectatorMode() {
                NetRaceStage.this.control.hideStats();
                NetRaceStage.this.control.hide();
            }

            @Override
            public void startRace() {
                NetRaceStage.this.handleStartRace();
            }

            @Override
            public void playerFinished(float time, float speed100) {
            }

            // The single-argument finish callback plays the finish effect with no callback and
            // hides the control; the two-argument variant does nothing.
            @Override
            public void playerFinished(float time) {
                NetRaceStage.this.finishRaceEffect.play(null);
                NetRaceStage.this.control.hide();
            }

            // Called on camera updates, it keeps showing racer info until hideRacersInfo clears
            // needShowUserInfo.
            @Override
            public void updateCamera() {
                if (NetRaceStage.this.needShowUserInfo) {
                    NetRaceStage.this.control.showRacersInfo();
                }
            }

            @Override
            public void heatingMode() {
                NetRaceStage.this.control.heatingMode();
            }

            @Override
            public void updateTiresTemp(float temp) {
                NetRaceStage.this.control.setTiresHeating(temp);
            }

            @Override
            public void timeTo100(float time) {
                NetRaceStage.this.control.setTime100(time);
            }

            @Override
            public void timeTo200(float time) {
                NetRaceStage.this.control.setTime200(time);
            }

            @Override
            public void userCarBroken() {
                NetRaceStage.this.control.showBreakButton();
            }

            @Override
            public void countDown() {
                NetRaceStage.this.control.countDownMode();
            }

            // Leaving the track plays the finish effect, hides the control and stats, and offers
            // the break button. It then tells the server that this member is disqualified in this
            // race.
            @Override
            public void outOfTrack() {
                NetRaceStage.this.finishRaceEffect.play(null);
                NetRaceStage.this.control.hide();
                NetRaceStage.this.control.hideStats();
                NetRaceStage.this.control.showBreakButton();

                NetRaceStage.this.controller.updateMemberStatus(NetRaceStage.this.raceId,
                        Online$OnlineMemberProto.RaceStatus.DISQUALIFICATION);
            }
        });

        // Control callbacks forward pedal, gear, clutch and handbrake input straight to the
        // viewer.
        control.setListener(new RaceControl.RaceControlListener() {

            // The first gas release also hides the racer info panel for good.
            @Override
            public void gasUp() {
                hideRacersInfo();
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
            public void shiftUp() {
                viewer.shiftUp();
            }

            @Override
            public void shiftDown() {
                viewer.shiftDown();
            }

            @Override
            public void clutchDown() {
                viewer.clutchDown();
            }

            @Override
            public void clutchUp() {
                viewer.clutchUp();
            }

            @Override
            public void parkingBrakeDown() {
                viewer.handBrakeDown();
            }

            @Override
            public void parkingBrakeUp() {
                viewer.handBrakeUp();
            }

            // A transmission choice is ignored until the player's car entity is created; after
            // that the control switches to pre-race mode and the car gets the mode.
            @Override
            public void selectTransmission(TransmissionBlock.TransmissionMode mode) {
                if (viewer.getPlayerEntity() != null && viewer.getPlayerEntity().isCreated()) {
                    NetRaceStage.this.control.preRaceMode();
                    viewer.getPlayerEntity().getCarControl().setTransmissionMode(mode);
                }
            }

            @Override
            public void retry() {
                // do nothing
            }

            // Breaks the race through the game controller, then loads next or the garage. If a
            // GameException is thrown, the screen stays and the error goes to handleGameException.
            @Override
            public void brakeRace() {
                try {
                    SRGame.getInstance().getController().brakeRace();
                    if (NetRaceStage.this.next != null) {
                        NetRaceStage.this.next.load();
                    } else {
                        SRGame.getInstance().loadScreen(
                                new GarageScreen(NetRaceStage.this.getGame()));
                    }
                } catch (GameException e) {
                    NetRaceStage.this.handleGameException(e);
                }
            }
        });

        // Continue always loads the garage and does not use next.
        control.setRaceResultWidgetListener(new RaceResultWidget.RaceResultWidgetListener() {

            @Override
            public void continueClicked() {
                SRGame.getInstance().loadScreen(new GarageScreen(NetRaceStage.this.getGame()));
            }

            @Override
            public void retryClicked() {
                // do nothing
            }
        });
    }

    /**
     * Runs its body only once: the first call clears needShowUserInfo and hides the info, and
     * later calls do nothing.
     */
    private void hideRacersInfo() {
        if (needShowUserInfo) {
            needShowUserInfo = false;
            control.hideRacersInfo();
        }
    }

    /**
     * Server race phases in order: HEATING, COUNTDOWN, COUNTDOWN_START, RACE, FINISH, then RESULT
     * or BRAKE.
     */
    @Handler
    public void handleRaceEvents(OnlineRaceEvent event) {
        Online$OnlineRaceEventProto.OnlineRaceEventType type = event.getType();

        switch (type) {
            // HEATING arms waitForReady so act() starts polling for entity creation; it also sets
            // the start time and asks the controller for the world.
            case HEATING:
                waitForReady = true;
                controller.setupStartTime();
                controller.requestWorld();
                break;
            case COUNTDOWN:
                viewer.countdownState();
                break;
            case COUNTDOWN_START:
                hideRacersInfo();
                viewer.playCountdown();
                break;
            case RACE:
                viewer.raceState();
                break;
            case FINISH:
                viewer.overState();
                break;
            case RESULT:
                // On RESULT, the event's progress value is passed as the delay for showing the
                // award.
                handleEndRace(event.getAward(), event.getProgress());
                break;
            // On BRAKE, the progress field carries a LoadStatus number cast to int. It builds an
            // award with no result for the current race type and shows it with zero delay.
            case BRAKE:
                viewer.overState();
                RaceAward raceAward = new RaceAward(getRaceType());
                raceAward.setResult(RaceResult.NONE);
                raceAward.setBreakReason(LoadStatus.fromNumber((int) event.getProgress()));
                handleEndRace(raceAward, 0.0f);
                break;
        }
    }

    @Handler
    public void handleWorldEvent(WorldEvent event) {
        if (finishHandled) {
            return;
        }

        switch (event.getEventType()) {
            case FINISH:
                finishHandled = true;
                // The FINISH event value is cast to long and read as milliseconds after the
                // player's start; act() compares it with the elapsed time.
                finishTimeStamp = (long) event.getValue();
                break;
            default:
                break;
        }
    }

    /**
     * Only TRANSMISSION_TYPE events for the player's own created car are handled. The mode id is
     * stored per race type and marked as selected, so act() skips the selection screen next time
     * for that race type.
     */
    @Handler
    public void handleWorldCarEvent(WorldCarEvent event) {
        if (viewer.getPlayerEntity() != null && viewer.getPlayerEntity().isCreated()
                && viewer.getPlayerEntity().getCarData().getCarId() == event.getCarId()
                && event.getEventType().equals(WorldDataContainer$WorldEventProto.EventType.TRANSMISSION_TYPE)) {

            TransmissionBlock.TransmissionMode mode =
                    TransmissionBlock.TransmissionMode.getById((int) event.getValue());
            control.setGearType(mode);
            control.preRaceMode();
            SRGame.getInstance().setTransmissionMode(mode, getRaceType());
            SRGame.getInstance().setTransmissionSelected(true, getRaceType());
        }
    }

    @Handler
    public void handleCreateWorldObjectEvent(CreateWorldObjectEvent event) {
    }

    /**
     * Each destroyed object is unbound from the WorldManager; an id of zero also disposes this
     * whole stage.
     */
    @Handler
    public void handleDestroyWorldObjectEvent(DestroyWorldObjectEvent event) {
        long id = event.getId();
        WorldManager.getInstance().unbindWorldObject(id);

        if (id == 0) {
            dispose();
        }
    }

    @Override
    public void act(float delta) {

        // Example: with finishTimeStamp 12500 and the player started at time T, the FINISH race
        // event is posted on the first frame where now minus T is at least 12500 ms, then the
        // timestamp resets to 0.
        if (finishHandled && finishTimeStamp > 0) {
            long currentTime = System.currentTimeMillis() - viewer.getPlayerEntity().getStartTime();
            if (finishTimeStamp <= currentTime) {
                post(new OnlineRaceEvent(raceId, Online$OnlineRaceEventProto.OnlineRaceEventType.FINISH));
                finishTimeStamp = 0;
            }
        }

        // Counts seconds while loading. At 60 frames per second (delta about 0.0167) it passes 8.0
        // after about 480 frames, then breaks the race as ABORT_DURING_LOAD and clears both wait
        // flags.
        if (waitForLoading) {
            waitTimer += delta;
            if (waitTimer > WAIT_TIMEOUT) {
                hideLoading();
                controller.breakRace(LoadStatus.ABORT_DURING_LOAD);
                waitForReady = false;
                waitForLoading = false;
            }
        }

        // Ready once the player entity is created and the enemy entity is either absent or also
        // created.
        if (waitForReady && viewer.getPlayerEntity() != null) {
            if (viewer.getPlayerEntity().isCreated() && (viewer.getEnemyEntity() == null
                    || viewer.getEnemyEntity().isCreated())) {

                // Without a saved choice for this race type the control asks the player to pick;
                // otherwise the saved mode goes to the car and the HUD, and pre-race mode starts.
                if (!SRGame.getInstance().isTransmissionSelected(getRaceType())) {
                    control.transmissionSelectMode();
                } else {

                    TransmissionBlock.TransmissionMode mode = SRGame.getInstance().getTransmissionMode(getRaceType());
                    viewer.getPlayerEntity().getCarControl().setTransmissionMode(mode);
                    control.setGearType(mode);
                    control.preRaceMode();
                }

                // Setup runs once, because both wait flags are cleared at the end of this branch.
                control.restart();
                control.setObd2(viewer.getPlayerEntity().getObd2());
                viewer.addHandlers();

                setUserInfo(viewer.getPlayerEntity());
                setEnemyInfo(viewer.getEnemyEntity());

                hideLoading();
                viewer.waitState();
                waitForReady = false;
                waitForLoading = false;
            } else {
                // While still waiting, the static car data is reloaded each time more than
                // REFILL_TIMEOUT seconds pass. The enemy's data is reloaded only if its entity is
                // already created.
                refilTimer += delta;
                if (refilTimer > REFILL_TIMEOUT
                        && viewer.getPlayerEntity().getCarControl() != null) {
                    viewer.getPlayerEntity().getCarControl().refillStaticData();
                    if (viewer.getEnemyEntity() != null && viewer.getEnemyEntity().isCreated()) {
                        viewer.getEnemyEntity().getCarControl().refillStaticData();
                    }
                    refilTimer = 0.0f;
                }
            }
        }

        // Progress bars update on every frame; the second bar updates only when an enemy entity
        // exists.
        control.setProgress1(viewer.getProgressPlayer());
        if (viewer.getEnemyEntity() != null) {
            control.setProgress2(viewer.getProgressEnemy());
        }
        super.act(delta);
    }

    /**
     * Asks the viewer for the car entities and reports LOADED, which fits the server later sending
     * HEATING.
     */
    @Override
    public void onShow() {
        super.onShow();
        SRGame.getInstance().switchMusicRace();
        viewer.requestEntities();
        controller.updateMemberStatus(raceId, Online$OnlineMemberProto.RaceStatus.LOADED);
    }

    private void setUserInfo(CarEntity player) {
        if (player != null) {
            control.setUserInfo(player.getUserCar());
        } else {
            control.setUserInfo(null);
        }
    }

    private void setEnemyInfo(CarEntity enemy) {
        if (enemy != null) {
            control.setEnemyInfo(enemy.getUserCar());
        } else {
            control.setEnemyInfo(null);
        }
    }

    /**
     * Pops the world context pushed for this stage and stops receiving bus events.
     */
    @Override
    public void onHide() {
        super.onHide();
        WorldManager.getInstance().popContext();
        unsubscribe(this);
    }

    @Override
    public void onChangeTimeOfDay(TimesOfDay timesOfDay) {
        super.onChangeTimeOfDay(timesOfDay);
        // Any time of day other than DAY or MORNING gets the night style.
        if (timesOfDay != TimesOfDay.DAY && timesOfDay != TimesOfDay.MORNING) {
            setNightStyle();
        } else {
            setDayStyle();
        }
    }

    /**
     * Reports DISCONNECTED and leaves the lobby before the viewer and the cached win and lose
     * sounds are disposed.
     */
    @Override
    public void dispose() {
        super.dispose();
        unsubscribe(this);

        SRGame instance = SRGame.getInstance();
        //DISPOSE SERVICES
        controller.updateMemberStatus(raceId, Online$OnlineMemberProto.RaceStatus.DISCONNECTED);
        controller.exitLobby();
        //DISPOSE OBJECTS
        viewer.dispose();
        //DISPOSE SOUNDS
        SRSound wind = instance.getSound(SRSounds.WIN);
        if (wind != null) {
            wind.dispose();
        }

        SRSound lose = instance.getSound(SRSounds.LOSE);
        if (lose != null) {
            lose.dispose();
        }
    }

    private void handleStartRace() {
        control.raceMode();
    }

    /**
     * Stores the award and resets the award timer. The result is then handed to the control inside
     * Gdx.app.postRunnable, so it runs on the render thread even when the event arrives on another
     * thread.
     */
    private void handleEndRace(final RaceAward award, float delay) {

        this.award = award;
        this.showAwardDelay = delay;
        this.showAwardTimer = 0.0f;

        Gdx.app.postRunnable(() -> {
            control.setRaceAward(award);
            control.showRaceResult();
        });
    }

    private void showEndRace(final RaceAward award) {
        raceResultWidget.setVisible(true);
        raceResultWidget.showRaceResult(award, award.getUserTime());
        if (award.getResult() == RaceResult.WIN && soundWin != null) {
            soundWin.play();
        } else if (award.getResult() == RaceResult.LOST && soundLose != null) {
            soundLose.play();
        }
    }

    /**
     * After the base handling, race music stops and the screen moves to next, or to the garage if
     * next is null.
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

    /**
     * Race music stops before the base class handles the critical error.
     */
    @Override
    public void handlePostCriticalError(Exception e) {
        SRGame.getInstance().stopMusicRace();
        super.handlePostCriticalError(e);
    }

    /**
     * Same as the Exception variant: music stops first, then the base handling runs.
     */
    @Override
    public void handlePostCriticalError(GameException e) {
        SRGame.getInstance().stopMusicRace();
        super.handlePostCriticalError(e);
    }

    @Override
    public void setDayStyle() {
        this.control.setDayStyle();

    }

    @Override
    public void setNightStyle() {
        this.control.setNightStyle();
    }

    /**
     * Fixed stage name "race".
     */
    @Override
    public String getName() {
        return "race";
    }

    /**
     * Returns true, allowing escape from this stage.
     */
    @Override
    protected boolean hasPermitEscape() {
        return true;
    }
}
