/*
 * Drives one drag race on screen as a chain of states: WaitState until the player first presses
 * gas and the world reports the race ready, CountdownState until a GO event, RaceState while the
 * cars run, and OverState at the end. Event bus handlers post their work to the render thread with
 * Gdx.app.postRunnable, then record start, finish, 0-100 and 0-200 times and pass them to the
 * listener. addHandlers registers timer, slow-motion and ready handlers with the world manager and
 * keeps their ids so that re-registration, OverState and dispose can remove them. RaceCamera
 * follows the player's car and adds a speed-based shake.
 */
package mobi.sr.game.ui.viewer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import java.util.EnumSet;

import mobi.sr.game.SRGame;
import mobi.briderix.racing.android.GuardedFloat;
import mobi.sr.game.car.physics.CarData;
import mobi.sr.game.event.ConfigurationChangedEvent;
import mobi.sr.game.event.RaceStartReadyEvent;
import mobi.sr.game.event.RaceTimerEvent;
import mobi.sr.game.event.WorldCarEvent;
import mobi.sr.game.event.WorldRaceEvent;
import mobi.sr.game.objects.ground.physics.GroundParams;
import mobi.sr.game.roadrules.ZenvoVex;
import mobi.sr.game.ui.entity.CarEntity;
import mobi.sr.game.ui.race.RaceControl;
import mobi.sr.game.world.handler.CountdownHandler;
import mobi.sr.game.world.handler.RaceSlowMotionHandler;
import mobi.sr.game.world.handler.RaceSlowMotionSingleHandler;
import mobi.sr.game.world.handler.RaceTimerHandler;
import mobi.sr.game.world.handler.ReadyRaceHandler;
import mobi.sr.game.world.handler.StartRaceHandler;
import mobi.sr.game.world.handler.TiresTemperatureUnlocker;
import mobi.sr.game.world.handler.TournamentSlowMotionHandler;
import mobi.sr.game.world.handler.zenvovex.ZenvoVexHandler;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.race.behavior.Behavior;

import net.engio.mbassy.listener.Handler;
import net.engio.mbassy.listener.Invoke;

public class RaceViewer extends BaseRaceViewer implements RaceControl.RaceControlListener {

    /**
     * Seconds a finishing player car may roll before RaceState marks it FINISHED when the chassis
     * has not reported a stop.
     */
    private static float STAT_TIMER = 4.0f;

    /**
     * Seconds since the start for the player; RaceState refreshes it each frame while racing, and
     * the FINISH event sets it to the final time.
     */
    private float currentTimePlayer;

    /**
     * Set by RaceStartReadyEvent; WaitState reads it to move to CountdownState and to stop passing
     * pre-start controls to the car.
     */
    private boolean readyToStart;
    private boolean finishedByPlayer;
    private boolean finishedByEnemy;

    /**
     * Absolute world times from timer events and from RaceState; finish durations are these values
     * minus startTime.
     */
    private GuardedFloat startTime = new GuardedFloat("startTime", 0.0f);
    private GuardedFloat endTime = new GuardedFloat("endTime", 0.0f);
    private GuardedFloat endTimeEnemy = new GuardedFloat("endTimeEnemy", 0.0f);

    /**
     * World manager handler ids; a value above zero is treated as registered and is removed before
     * replacing it and on dispose.
     */
    private int timerHandler;
    private int slowHandle;
    private int startHandle;

    private boolean speed100recorded = false;
    private boolean speed200recorded = false;
    /**
     * -1 means the mark has not been reached yet in this race.
     */
    private float timeTo100 = -1.0f;
    private float timeTo200 = -1.0f;
    private float maxSpeed = -1.0f;

    private ZenvoVex zenvoVex;

    /**
     * Toggled by slow-motion world events; the camera skips its shake while this is true.
     */
    private boolean slowMotion = false;
    private boolean chassisStopped = false;
    /**
     * Shared by restart and RaceState.updateCarState, which counts up to STAT_TIMER while the
     * player is FINISHING.
     */
    private float finishingTimer = 0.0f;
    private float finishTimePlayer = 0.0f;
    private float finishTimeEnemy = 0.0f;

    /**
     * The race starts in WaitState; the WaitState constructor already calls into the world manager
     * and effects through the base class.
     */
    public RaceViewer(GroundParams gp, RaceViewerConfig config) {
        super(gp, config);

        currentState = new WaitState();

        setTimesOfDay(config.timesOfDay);

        camera = new RaceCamera();
    }

    /**
     * Puts the viewer back into WaitState for another run. startTime is left as it is, because the
     * next START timer event overwrites it before any time is derived from it.
     */
    public void restart() {
        finishTimePlayer = 0f;
        finishTimeEnemy = 0f;
        speed100recorded = false;
        speed200recorded = false;
        readyToStart = false;
        finishedByPlayer = false;
        finishedByEnemy = false;

        currentState = new WaitState();

        endTime.setValue(0.0f);
        endTimeEnemy.setValue(0.0f);

        timeTo100 = -1.0f;
        timeTo200 = -1.0f;
        maxSpeed = -1.0f;
        finishingTimer = 0.0f;
        slowMotion = false;
        chassisStopped = false;
    }

    /**
     * Race types for which CountdownState asks the game to check for cheat engines; the set is
     * built on each call.
     */
    public boolean isProtectedRace() {
        return EnumSet.of(
                RaceType.TOURNAMENT,
                RaceType.TOURNAMENT_OFFROAD,
                RaceType.TIME,
                RaceType.POINTS).contains(raceType);
    }

    @Override
    protected void onSubscribeReady() {
        this.subscribe(this);
    }

    /**
     * Timer event times are absolute; every stored duration subtracts startTime, e.g. START at 3.0
     * and FINISH at 15.2 gives a finish time of 12.2.
     */
    @Handler
    public void handleRaceTimerEvent(final RaceTimerEvent event) {
        // The bus may call from another thread, so field updates and listener calls run on the
        // render thread.
        Gdx.app.postRunnable(() -> {
            final float time = event.getTime();

            switch (event.getType()) {
                case START:
                    startTime.setValue(time);
                    break;

                case FINISH:
                    // Any FINISH id other than the player's counts as the enemy finishing.
                    if (event.getId() == playerEntity.getId()) {
                        // With no listener the player finish is not recorded at all, so RaceState
                        // keeps the player in RACE.
                        if (listener == null) {
                            break;
                        }

                        finishTimePlayer = time - startTime.getValue();
                        currentTimePlayer = finishTimePlayer;
                        finishedByPlayer = true;
                        endTime.setValue(time);
                        listener.playerFinished(getPlayerEntity().getCarData().getSpeed(), getEndTime() - getStartTime());
                        // Speed at the finish line is kept as the race's max speed.
                        maxSpeed = getPlayerEntity().getCarData().getSpeed();
                    } else {
                        finishTimeEnemy = time - startTime.getValue();
                        endTimeEnemy.setValue(time);
                        finishedByEnemy = true;
                    }
                    break;

                case TO_100:
                    // Only the first TO_100 event per race counts; restart clears the flag.
                    if (!speed100recorded) {
                        speed100recorded = true;
                        if (listener != null) {
                            listener.timeTo100(time - startTime.getValue());
                        }
                        timeTo100 = time - startTime.getValue();
                    }
                    break;

                case TO_200:
                    if (!speed200recorded) {
                        speed200recorded = true;
                        if (listener != null) {
                            listener.timeTo200(time - startTime.getValue());
                        }
                        timeTo200 = time - startTime.getValue();
                    }
                    break;
            }

        });
    }

    /**
     * Runs on the bus thread and only sets the flag; WaitState.update acts on it.
     */
    @Handler
    public void handleRaceStartReadyEvent(RaceStartReadyEvent event) {
        readyToStart = true;
    }

    /**
     * Delivered asynchronously; during a race it marks the user signature bad, which RaceState's
     * periodic check then ends as out of track.
     */
    @Handler(delivery = Invoke.Asynchronously)
    public void handleConfigurationChangedEvent(ConfigurationChangedEvent event) {
        if (currentState instanceof RaceState) {
            Gdx.app.postRunnable(() -> {
                setUserSigOk(false);
            });
        }
    }

    /**
     * BROKEN, DISQUALIFIED and CHASSIS_STOPPED are handled only for the player's car.
     */
    @Override
    @Handler
    public void handleCarEvent(WorldCarEvent event) {
        super.handleCarEvent(event);

        Gdx.app.postRunnable(() -> {
            switch (event.getEventType()) {
                case BROKEN:
                    if (getPlayerEntity() != null && event.getId() == getPlayerEntity().getId()) {
                        if (listener != null) {
                            listener.userCarBroken();
                        }
                    }
                    break;

                // Disqualification ends the race only while a listener is set.
                case DISQUALIFIED:
                    if (getPlayerEntity() != null && event.getId() == getPlayerEntity().getId()) {
                        if (listener != null) {
                            listener.outOfTrack();
                            currentState = new OverState();
                        }
                    }
                    break;

                // Read by RaceState.updateCarState to move a FINISHING car straight to FINISHED.
                case CHASSIS_STOPPED:
                    if (getPlayerEntity() != null && event.getId() == getPlayerEntity().getId()) {
                        chassisStopped = true;
                    }
            }
        });
    }

    /**
     * START_COUNTDOWN and GO are ignored unless the viewer is in CountdownState.
     */
    @Handler
    public void onHandleWorldRaceEvent(WorldRaceEvent event) {
        Gdx.app.postRunnable(() -> {
            switch (event.getEventType()) {
                case SLOW_MOTION_START:
                    slowMotion = true;
                    break;
                case SLOW_MOTION_END:
                    slowMotion = false;
                    break;

                case START_COUNTDOWN:
                    if (currentState instanceof CountdownState) {
                        ((CountdownState)currentState).startCountdown();
                    }
                    break;

                case GO:
                    if (currentState instanceof CountdownState) {
                        ((CountdownState)currentState).startRace();
                    }
                    break;
            }
        });
    }

    public ZenvoVex getZenvoVex() {
        return zenvoVex;
    }

    public void setZenvoVex(ZenvoVex zenvoVex) {
        this.zenvoVex = zenvoVex;
    }

    /**
     * Skips camera updates until the player's car entity has been created.
     */
    @Override
    protected void updateCamera(float delta) {
        if (getPlayerEntity() != null && getPlayerEntity().isCreated()) {
            ((RaceCamera) camera).update(getPlayerEntity().getCarData(), slowMotion, delta);
        }
    }

    @Override
    protected BaseRaceViewer.RaceCamera createCamera() {
        return new RaceCamera();
    }

    /**
     * Replaces any previously registered timer, slow-motion and ready handlers so repeated calls
     * do not stack them; returns false without registering anything if the base class declines.
     */
    @Override
    public boolean addHandlers() {
        if (!super.addHandlers()) {
            return false;
        }

        if (timerHandler > 0) {
            getWorldManager().removeHandler(timerHandler);
        }

        // An enemy id of 0 is passed when racing alone.
        timerHandler = getWorldManager().addHandler(new RaceTimerHandler(getPlayerEntity().getId(),
                getEnemyEntity() != null ? getEnemyEntity().getId() : 0));

        if (slowHandle > 0) {
            getWorldManager().removeHandler(slowHandle);
        }

        // With an enemy, tournament-like types get TournamentSlowMotionHandler and all others
        // RaceSlowMotionHandler; without one, only the listed solo types get slow motion.
        if (enemyEntity != null) {
            switch (raceType) {
                case TOURNAMENT:
                case TOURNAMENT_OFFROAD:
                case SHADOW:
                    slowHandle = getWorldManager().addHandler(new TournamentSlowMotionHandler(playerEntity.getId(), enemyEntity.getId()));
                    break;
                default:
                    slowHandle = getWorldManager().addHandler(new RaceSlowMotionHandler(playerEntity.getId(), enemyEntity.getId()));
                    break;
            }
        } else {
            switch (raceType) {
                case TIME:
                case TEST804:
                case TEST402:
                case CLAN_TOURNAMENT:
                    slowHandle = getWorldManager().addHandler(new RaceSlowMotionSingleHandler(playerEntity.getId()));
                    break;
                default:
                    break;
            }
        }

        if (startHandle > 0) {
            getWorldManager().removeHandler(startHandle);
        }

        // WaitState.gasDown posts to this handler to tell the world the player has started.
        startHandle = getWorldManager().addHandler(new ReadyRaceHandler(playerEntity.getId(),
                enemyEntity != null ? enemyEntity.getId() : 0));
        return true;
    }

    public float getFinishTimePlayer() {
        return finishTimePlayer;
    }

    public float getCurrentTimePlayer() {
        return currentTimePlayer;
    }

    public float getFinishTimeEnemy() {
        return finishTimeEnemy;
    }

    public float getStartTime() {
        return startTime.getValue();
    }

    public float getEndTime() {
        return endTime.getValue();
    }

    public float getEndTimeEnemy() {
        return endTimeEnemy.getValue();
    }

    public float getTimeTo100() {
        return timeTo100;
    }

    public float getTimeTo200() {
        return timeTo200;
    }

    public float getMaxSpeed() {
        return maxSpeed;
    }

    /**
     * Returns the recorder held by the player's car control as the race behavior.
     */
    public Behavior getPlayerBehavior() {
        return this.playerEntity.getCarControl().getRecorder();
    }

    public void setListener(RaceViewerListener listener) {
        this.listener = listener;
    }

    /**
     * Removes the three handlers this class registered after the base class has been disposed.
     */
    @Override
    public void dispose() {
        super.dispose();
        if (timerHandler > 0) {
            getWorldManager().removeHandler(timerHandler);
        }

        if (slowHandle > 0) {
            getWorldManager().removeHandler(slowHandle);
        }

        if (startHandle > 0) {
            getWorldManager().removeHandler(startHandle);
        }
    }

    /**
     * Waits for the world's countdown and GO events; gas works here so the player can rev before
     * the start.
     */
    private class CountdownState extends StateBase {
        private boolean isCountdown = false;

        /**
         * Protected race types trigger a cheat-engine check as soon as the countdown state is
         * entered.
         */
        public CountdownState() {
            super();
            if (isProtectedRace()) {
                SRGame.getInstance().checkCheatEngines();
            }
        }

        /**
         * Registers the CountdownHandler once, on the first frame of this state.
         */
        @Override
        public void update(float delta) {
            if (!isCountdown) {
                isCountdown = true;
                addHandler();
            }
        }

        @Override
        public void gasDown() {
            getPlayerEntity().getCarControl().accelerate(1f);
        }

        @Override
        public void gasUp() {
            getPlayerEntity().getCarControl().accelerate(0f);
        }

        private void addHandler() {
            getWorldManager().addHandler(new CountdownHandler(getPlayerEntity().getId(),
                    getEnemyEntity() != null ? getEnemyEntity().getId() : 0));
        }

        /**
         * Plays the countdown widget and notifies the listener only when a listener is set.
         */
        public void startCountdown() {
            if (listener != null) {
                countdownWidget.play(null);
                listener.countDown();
            }
        }

        /**
         * Without a listener the GO event is ignored and the viewer stays in CountdownState.
         */
        public void startRace() {
            if (listener != null) {
                boolean tournament = false;
                // The tournament flag for StartRaceHandler is chosen by the RaceType ordinal;
                // ordinals 4, 6, 14 and 15 set it.
                switch (raceType.ordinal()) {
                    case 4:
                    case 6:
                    case 14:
                    case 15:
                        tournament = true;
                        break;
                    default:
                        break;
                }

                // The three race-time handlers are added here without storing their ids, so
                // removeHandler in OverState and dispose does not cover them.
                getWorldManager().addHandler(new ZenvoVexHandler(getPlayerEntity().getId(),
                        getEnemyEntity() != null ? getEnemyEntity().getId() : 0));

                getWorldManager().addHandler(new StartRaceHandler(getPlayerEntity().getId(),
                        getEnemyEntity() != null ? getEnemyEntity().getId() : 0, tournament));

                getWorldManager().addHandler(new TiresTemperatureUnlocker(getPlayerEntity().getId(),
                        getEnemyEntity() != null ? getEnemyEntity().getId() : 0));

                // The listener hears of the start before the state switches, so RaceState's
                // constructor sees the entities as they are now.
                listener.startRace();
                currentState = new RaceState();
            }
        }
    }

    /**
     * Tracks a small per-car state machine (RACE, BROKEN, TURNED_OVER, FINISHING, FINISHED, or
     * DUMMY for a missing car), advances the race clocks and checks car configuration signatures
     * every CHECK_CONFIG_TIME seconds.
     */
    private class RaceState extends StateBase {
        private static final float CHECK_CONFIG_TIME = 2.0f;
        private static final int RACE = 1;
        private static final int BROKEN = 2;
        private static final int TURNED_OVER = 3;
        private static final int FINISHING = 4;
        private static final int FINISHED = 5;
        private static final int DUMMY = -1;

        /**
         * DUMMY marks a car that does not exist; it stays DUMMY and counts as over.
         */
        private int playerState;
        private int enemyState;

        private float overTime;
        private float checkConfigTimer;

        public RaceState() {
            super();

            playerState = RACE;
            enemyState = getEnemyEntity() == null ? DUMMY : RACE;

            overTime = 0.0f;
            checkConfigTimer = CHECK_CONFIG_TIME;
        }

        /**
         * FINISHING counts as over only when race stats are off; with stats on, the state waits
         * for FINISHED so the car can roll out.
         */
        private boolean isOver(int state) {
            return state == FINISHED
                    || state == DUMMY
                    || (state == FINISHING && !SRGame.getInstance().isRaceStat());
        }

        /**
         * Player and enemy states advance first, so a car that just finished stops its clock in
         * the same frame.
         */
        @Override
        public void update(float delta) {
            playerState = updateCarState(getPlayerEntity(), playerState, delta);
            enemyState = updateCarState(getEnemyEntity(), enemyState, delta);

            float d = getGameTime();
            if (playerState == RACE || playerState == BROKEN || playerState == TURNED_OVER) {
                // Before START is recorded startTime is 0 and the elapsed time is 0; with start
                // 3.0 and game time 5.5 it is 2.5.
                currentTimePlayer = d - (startTime.getValue() > 0.0f ? startTime.getValue() : d);
                endTime.setValue(d);
            }
            if (enemyState == RACE || enemyState == BROKEN || enemyState == TURNED_OVER) {
                finishTimeEnemy = d - (startTime.getValue() > 0.0f ? startTime.getValue() : d);
                endTimeEnemy.setValue(d);
            }

            // The race ends 0.5 s after the player is over, whether or not the enemy has finished.
            if (isOver(playerState)) {
                overTime += delta;
                if (overTime >= 0.5f) { // After finishing race delay
                    if (listener != null) {
                        listener.endRace();
                    }
                    getWorldManager().removeHandler(slowHandle);
                    currentState = new OverState();
                }
            }

            // The timer starts at CHECK_CONFIG_TIME, so the first frame of the race already runs
            // the signature check.
            checkConfigTimer += delta;
            if (checkConfigTimer >= CHECK_CONFIG_TIME) {
                // A changed player configuration or a bad user signature ends the race as out of
                // track, but only while a listener is set.
                if (!playerEntity.getUserCar().getConfig().matchesSerialized(getUserSig()) || !isUserSigOk()) {
                    if (listener != null) {
                        listener.outOfTrack();
                        currentState = new OverState();
                        return;
                    }
                }

                // The enemy check applies when either the enemy config differs from its signature
                // or the enemy signature flag is bad.
                if ((enemyEntity != null && !enemyEntity.getUserCar().getConfig().matchesSerialized(getEnemySig())
                        || !isEnemySigOk())) {
                    if (listener != null) {
                        listener.outOfTrack();
                        currentState = new OverState();
                        return;
                    }
                }

                // Reset only when both checks pass, so the next check is two seconds later.
                checkConfigTimer = 0.0f;
            }
        }

        /**
         * Returns the car's next state; BROKEN, TURNED_OVER and FINISHED have no exits here and
         * stay as they are.
         */
        private int updateCarState(CarEntity carEntity, int state, float deltaTime) {
            if (state == DUMMY || carEntity == null) {
                return DUMMY;
            }

            // Finishing takes priority over broken, which takes priority over turned over; a
            // finishing car gets full brake and no gas.
            if (state == RACE) {
                boolean isPlayer = carEntity.equals(getPlayerEntity());
                if ((isPlayer && finishedByPlayer) || !isPlayer && finishedByEnemy) {
                    carEntity.getCarControl().accelerate(0.0f);
                    carEntity.getCarControl().brake(1.0f);
                    state = FINISHING;
                } else if (carEntity.getCarData().isBroken()) {
                    carEntity.getCarControl().accelerate(0.0f);
                    state = BROKEN;
                } else if (carEntity.getCarData().isTurnedOver()) {
                    state = TURNED_OVER;
                }

            } else if (state == FINISHING) {
                // chassisStopped is checked first, whichever car is passed in.
                if (chassisStopped) {
                    state = FINISHED;
                } else if (carEntity.equals(getPlayerEntity())) {
                    finishingTimer += deltaTime;
                    if (finishingTimer >= STAT_TIMER) {
                        finishingTimer = 0f;
                        state = FINISHED;
                    }
                } else {
                    // The enemy is done once its speed falls below 100.
                    if (carEntity.getCarData().getSpeed() < 100) {
                        state = FINISHED;
                    }
                }
            }

            return state;
        }

        /**
         * Driving input reaches the car only in RACE; braking is also allowed while BROKEN.
         */
        @Override
        public void gasDown() {
            if (playerState == RACE) {
                getPlayerEntity().getCarControl().accelerate(1f);
            }
        }

        @Override
        public void gasUp() {
            if (playerState == RACE) {
                getPlayerEntity().getCarControl().accelerate(0f);
            }
        }

        @Override
        public void brakeDown() {
            if (playerState == RACE || playerState == BROKEN) {
                getPlayerEntity().getCarControl().brake(1f);
            }
        }

        @Override
        public void brakeUp() {
            if (playerState == RACE || playerState == BROKEN) {
                getPlayerEntity().getCarControl().brake(0f);
            }
        }

        @Override
        public void shiftUp() {
            if (playerState == RACE) {
                getPlayerEntity().getCarControl().shiftUp();
            }
        }

        @Override
        public void shiftDown() {
            if (playerState == RACE) {
                getPlayerEntity().getCarControl().shiftDown();
            }
        }

        @Override
        public void clutchDown() {
            if (playerState == RACE) {
                getPlayerEntity().getCarControl().setClutch(true);
            }
        }

        @Override
        public void clutchUp() {
            if (playerState == RACE) {
                getPlayerEntity().getCarControl().setClutch(false);
            }
        }
    }

    /**
     * Terminal state: its constructor removes the registered handlers and restores normal time
     * scale when slow motion had been registered.
     */
    private class OverState extends StateBase {

        OverState() {
            super();

            if (timerHandler > 0) {
                getWorldManager().removeHandler(timerHandler);
            }

            if (slowHandle > 0) {
                getWorldManager().removeHandler(slowHandle);
                getWorldManager().setTimeScale(1.f);
            }

            if (startHandle > 0) {
                getWorldManager().removeHandler(startHandle);
            }
        }

        /**
         * The player car is parked only once it has slowed to 5 or less; the enemy car is shut
         * down at once, on every frame.
         */
        @Override
        public void update(float delta) {

            if (getPlayerEntity() != null && !getPlayerEntity().isDisposed()) {
                if (getPlayerEntity().getCarData().getSpeed() <= 5) {
                    getPlayerEntity().getCarControl().stopEngine();
                    getPlayerEntity().getCarControl().setHandBraking(true);
                }
            }

            if (getEnemyEntity() != null && !getEnemyEntity().isDisposed()) {
                getEnemyEntity().getCarControl().setNeutral();
                getEnemyEntity().getCarControl().accelerate(0f);
                getEnemyEntity().getCarControl().setHandBraking(true);
                getEnemyEntity().getCarControl().stopEngine();
            }
        }
    }

    /**
     * Pre-race state in which the player can warm up the car until the world reports it ready.
     */
    private class WaitState extends StateBase {
        /**
         * Set on the first gas press; update does nothing until then.
         */
        private boolean started = false;

        /**
         * Clears effects and resets time scale so a restart does not keep slow motion from an
         * earlier race.
         */
        WaitState() {
            super();

            overAllEffects();

            getWorldManager().setTimeScale(1.f);
        }

        /**
         * Streams tire temperatures to the listener each frame once started, and moves to
         * CountdownState when readyToStart is set.
         */
        @Override
        public void update(float delta) {
            CarEntity player = getPlayerEntity();
            if (player == null || !started) {
                return;
            }

            if (listener != null) {
                listener.updateTiresTemp(player.getObd2().getTiresTemp());
            }

            if (readyToStart) {
                currentState = new CountdownState();
            }
        }

        @Override
        public void gasDown() {
            // Posts the start notice on the first press, and again on any press while the engine
            // reports not started.
            if (!started || (getPlayerEntity() != null && !getPlayerEntity().getCarData().isStarted())) {
                getWorldManager().postData(startHandle, true);
                started = true;
                if (listener != null) {
                    listener.heatingMode();
                }
            }

            // Once the race is ready, pre-start controls are ignored so the car waits for the
            // countdown.
            if (getPlayerEntity() != null && !readyToStart) {
                getPlayerEntity().getCarControl().accelerate(1f);
            }
        }

        @Override
        public void gasUp() {
            if (getPlayerEntity() != null && !readyToStart) {
                getPlayerEntity().getCarControl().accelerate(0f);
            }
        }

        @Override
        public void brakeDown() {
            if (getPlayerEntity() != null && !readyToStart) {
                getPlayerEntity().getCarControl().brake(1f);
            }
        }

        @Override
        public void brakeUp() {
            if (getPlayerEntity() != null && !readyToStart) {
                getPlayerEntity().getCarControl().brake(0f);
            }
        }

        @Override
        public void shiftUp() {
            // Shifting up is allowed only below gear 1, so from gear 0 the player can select gear
            // 1 and go no higher.
            if (getPlayerEntity() != null && getPlayerEntity().getCarData().getCurrentGear() < 1 && !readyToStart) {
                getPlayerEntity().getCarControl().shiftUp();
            }
        }

        @Override
        public void shiftDown() {
            if (getPlayerEntity() != null && !readyToStart) {
                getPlayerEntity().getCarControl().shiftDown();
            }
        }

        @Override
        public void clutchDown() {
            if (getPlayerEntity() != null && !readyToStart) {
                getPlayerEntity().getCarControl().setClutch(true);
            }
        }

        @Override
        public void clutchUp() {
            if (getPlayerEntity() != null && !readyToStart) {
                getPlayerEntity().getCarControl().setClutch(false);
            }
        }

        @Override
        public void handBrakeDown() {
            if (getPlayerEntity() != null && !readyToStart) {
                getPlayerEntity().getCarControl().setHandBraking(true);
            }
        }

        @Override
        public void handBrakeUp() {
            if (getPlayerEntity() != null && !readyToStart) {
                getPlayerEntity().getCarControl().setHandBraking(false);
            }
        }
    }

    /**
     * Follows the car with a fixed forward lead, keeps the view within set bounds around the
     * chassis and adds a random shake at most 30 times a second.
     */
    public static class RaceCamera extends BaseRaceViewer.RaceCamera {
        private static final float UPDATE = 1 / 30f; // Update 30 FPS

        /**
         * Last computed shake, reused on frames between shake updates.
         */
        private final Vector2 cameraShakeOffset = new Vector2();
        private float time = 0;
        /**
         * Lead distance put ahead of the car in the direction it faces.
         */
        private float cameraOffset = 2.0f;

        public void update(CarData data, boolean slowMotion, float delta) {
            // The lead is subtracted when the car is flipped, so it always points where the car
            // faces.
            cameraPosition.set(data.getCameraPosition());
            if (data.isFlipped()) {
                cameraPosition.x -= cameraOffset;
            } else {
                cameraPosition.x += cameraOffset;
            }

            // y stays in [-5, 0.1] and x within 5 units of the chassis, so a 2-unit lead is kept
            // but a larger one is cut back to 5.
            cameraPosition.y = MathUtils.clamp(cameraPosition.y, -5.0f, 0.1f);
            cameraPosition.x = MathUtils.clamp(cameraPosition.x, data.getChassisBodyPosition().x - 5.0f,
                    data.getChassisBodyPosition().x + 5.0f);

            // In slow motion the camera is placed without any shake offset.
            if (slowMotion) {
                // Without shake during slowMotion
                return;
            }

            float newSpeed = (float) data.getAcceleration();
            boolean onGround = data.isOnGround();

            // Time builds up in the air too, but the shake is only recomputed on the ground, so
            // the last offset is held until then.
            time += delta;
            if (onGround && time >= UPDATE) {
                float cameraShakeX = 0;
                float cameraShakeY = 0;

                // Positive acceleration shakes only above speed 120.
                if (newSpeed > 0) {
                    if (data.getSpeed() > 120) {
                        // The shake amplitude grows linearly with speed above 120 and lerp is not
                        // clamped: speed 330 gives (210 / 420) * 0.03 = 0.015, and above 540 it
                        // exceeds 0.03.
                        cameraShakeX = MathUtils.lerp(0, 0.03f, ((float) (data.getSpeed() - 120) / 420f));
                        cameraShakeY = MathUtils.lerp(0, 0.03f, ((float) (data.getSpeed() - 120) / 420f));
                    } else {
                        cameraShakeX = 0;
                        cameraShakeY = 0;
                    }
                } else if (newSpeed < 0 && data.isFrontBraking()
                        || data.isFrontBraking()) {
                    // When front braking and acceleration is not positive, the shake is the
                    // smaller of a speed term and an acceleration term: speed 100 with
                    // acceleration -4 gives min(0.015, 0.012) = 0.012.
                    cameraShakeX = Math.min(MathUtils.lerp(0, 0.03f, ((float) data.getSpeed() / 200f)), Math.abs((float) data.getAcceleration() * 0.003f));
                    cameraShakeY = Math.min(MathUtils.lerp(0, 0.03f, ((float) data.getSpeed() / 200f)), Math.abs((float) data.getAcceleration() * 0.003f));
                } else {
                    cameraShakeX = 0;
                    cameraShakeY = 0;
                }

                // Horizontal shake is halved, so 0.015 gives x in [-0.0075, 0.0075] and y in
                // [-0.015, 0.015].
                cameraShakeOffset.x = MathUtils.random(-cameraShakeX, cameraShakeX) * 0.5f;
                cameraShakeOffset.y = MathUtils.random(-cameraShakeY, cameraShakeY);

                time = 0;
            }
            cameraPosition.y = MathUtils.clamp(cameraPosition.y, -5.0f, 0.1f);
            cameraPosition.x = MathUtils.clamp(cameraPosition.x, data.getChassisBodyPosition().x - 5.0f,
                    data.getChassisBodyPosition().x + 5.0f);

            // The shake is added after clamping, so it can push the camera slightly past the
            // bounds.
            cameraPosition.x += cameraShakeOffset.x;
            cameraPosition.y += cameraShakeOffset.y;
        }

        public float getCameraOffset() {
            return cameraOffset;
        }

        /**
         * Returns this so calls can be chained.
         */
        public RaceCamera setCameraOffset(float cameraOffset) {
            this.cameraOffset = cameraOffset;
            return this;
        }
    }

}
