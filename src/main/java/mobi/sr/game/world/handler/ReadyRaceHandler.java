/*
 * Runs the staging phase before a race for the player car and an optional opponent. create holds
 * both cars on the handbrake with preset tire heat. A Boolean sent through onDataReceived arms an
 * engine start, and the update calls after that move each car through the start and ready checks
 * of the track ground. Per-car flags make each stage's control changes happen once. When both cars
 * are ready, it sets world time to 1, publishes a start-ready event and returns false. It also
 * returns false when the player rolls back past BACK_POSITION or when the ground is not a track
 * ground.
 */
package mobi.sr.game.world.handler;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;
import mobi.sr.game.car.physics.CarObject;
import mobi.sr.game.car.physics.WorldCarObject;
import mobi.sr.game.car.physics.part.engine.EngineState;
import mobi.sr.game.event.RaceStartReadyEvent;
import mobi.sr.game.event.WorldCarEvent;
import mobi.sr.game.ground.physics.IGround;
import mobi.sr.game.ground.physics.ITrackGround;
import mobi.sr.game.objects.ground.physics.WorldGroundObject;
import mobi.sr.game.world.WorldEvent;
import mobi.sr.game.world.WorldHandler;
import mobi.sr.game.world.WorldWorker;
import mobi.sr.logic.config.Config;

import net.engio.mbassy.bus.MBassador;

public class ReadyRaceHandler implements WorldHandler {

    public static final float START_POSITION = 8.7f;
    /**
     * Rear-wheel body x below which the player is disqualified.
     */
    public static final float BACK_POSITION = 0.3f;

    /**
     * Amount of summed deltaTime, counted from the player's engine start, after which both cars
     * are forced to ready.
     */
    public static final float AUTOSTART = 15.0f;

    private MBassador<WorldEvent> bus;

    private WorldWorker worker;
    private WorldCarObject playerCar;
    private WorldCarObject enemyCar;
    private WorldGroundObject groundObject;

    /**
     * Set by onDataReceived and cleared by the update that starts the engines, so each request
     * starts them once.
     */
    private boolean startRequested = false;

    /**
     * Latched once the car data reports the engine started; playerStartHandled gates the autostart
     * timer.
     */
    private boolean playerStartHandled = false;
    private boolean enemyStartHandled = false;
    /**
     * The Start flags mark that a car reached the track's start check; the Ready flags mark that
     * it reached the ready check.
     */
    private boolean playerStart = false;
    private boolean enemyStart = false;
    private boolean playerReady = false;
    private boolean enemyReady = false;

    private float autostartTimer = 0.0f;

    private final long playerId;
    private final long enemyId;

    public ReadyRaceHandler(final long playerId, final long enemyId) {
        this.playerId = playerId;
        this.enemyId = enemyId;
    }

    @Override
    public void create(WorldWorker worker) {
        this.worker = worker;
        this.bus = worker.getBus();
        this.playerCar = (WorldCarObject) worker.getWorldObject(playerId);
        this.enemyCar = (WorldCarObject) worker.getWorldObject(enemyId);

        // The player's tire temperatures are pinned at the default heat and locked until the
        // engine listener unlocks the driven axle.
        if (playerCar != null) {
            playerCar.getControl().setHandBraking(true);
            playerCar.getControl().setFrontWheelTemperature(Config.DEFAULT_TIRES_HEAT);
            playerCar.getControl().setRearWheelTemperature(Config.DEFAULT_TIRES_HEAT);
            playerCar.getControl().setFrontWheelTemperatureLocked(true);
            playerCar.getControl().setRearWheelTemperatureLocked(true);
        }

        if (enemyCar != null) {
            enemyCar.getControl().setHandBraking(true);
            // Heating is turned on unless both the front and rear wheels report isTires; the
            // enemy's temperatures are set but not locked.
            boolean tires = enemyCar.getData().getStaticData().getFrontWheel().isTires &&
                    enemyCar.getData().getStaticData().getRearWheel().isTires;
            enemyCar.getControl().setHeated(!tires);
            enemyCar.getControl().setFrontWheelTemperature(Config.DEFAULT_TIRES_HEAT);
            enemyCar.getControl().setRearWheelTemperature(Config.DEFAULT_TIRES_HEAT);
        }

        this.autostartTimer = 0.0f;
    }

    @Override
    public boolean update(float deltaTime) {

        // Without a live player car there is nothing to stage, so the handler ends.
        if (playerCar == null || playerCar.isDestroyed()) return false;

        // The start request is handled alone in its tick and returns true, so the stage checks
        // below begin on the next update.
        if (startRequested) {

            if (playerCar != null) {
                playerCar.getControl().startEngine();
                playerCar.getControl().accelerate(1.0f);
                playerCar.getControl().setHandBraking(false);
                final ReadyRaceHandler handler = this;
                // One-shot listener: on the first engine state change it shifts up (wrapping the
                // shift in clutch presses if the clutch is not already held), unlocks tire heat on
                // the driven axle, then removes itself.
                playerCar.getCar().setEngineStateListener((EngineState state) -> {

                    if (!handler.playerCar.getData().isClutch()) {
                        handler.playerCar.getControl().setClutch(true);
                        handler.playerCar.getControl().shiftUp();
                        handler.playerCar.getControl().setClutch(false);
                    } else {
                        handler.playerCar.getControl().shiftUp();
                    }
                    handler.ajustTiresHeat(handler.playerCar);

                    handler.playerCar.getCar().setEngineStateListener(null);
                });
            }

            if (enemyCar != null) {
                enemyCar.getControl().startEngine();
                final ReadyRaceHandler handler = this;
                // On the enemy's first engine state change it releases the handbrake, shifts up
                // under the clutch, holds full brake and full throttle together, adjusts tire
                // heat, and removes itself.
                enemyCar.getCar().setEngineStateListener((EngineState state) -> {
                    handler.enemyCar.getControl().setHandBraking(false);
                    handler.enemyCar.getControl().setClutch(true);
                    handler.enemyCar.getControl().shiftUp();
                    handler.enemyCar.getControl().setClutch(false);
                    handler.enemyCar.getControl().brake(1.0f);
                    handler.enemyCar.getControl().accelerate(1.0f);
                    handler.ajustTiresHeat(handler.enemyCar);

                    handler.enemyCar.getCar().setEngineStateListener(null);
                });
            }

            startRequested = false;
            return true;
        }

        if (!playerStartHandled && playerCar.getData().isStarted()) {
            playerStartHandled = true;
        }

        if (!enemyStartHandled && enemyCar != null && enemyCar.getData().isStarted()) {
            enemyStartHandled = true;
        }

        // Rolling back behind the line disqualifies the player and stops staging at once.
        if (playerCar.getData().getRearWheelBodyPosition().x < BACK_POSITION) {
            bus.publish(new WorldCarEvent(WorldDataContainer$WorldEventProto.EventType.DISQUALIFIED, playerCar.getId()));
            return false;
        }

        // With deltaTime 1/60 the timer reaches 15 after about 900 updates.
        if (playerStartHandled) {
            autostartTimer += deltaTime;
        }

        // Setting all four flags makes raceReady true in this same tick; both cars are frozen in
        // neutral on the handbrake.
        if (autostartTimer >= AUTOSTART) {
            playerStart = true;
            enemyStart = true;
            playerReady = true;
            enemyReady = true;
            updateCarBeforeStart(playerCar);
            updateCarBeforeStart(enemyCar);
        }

        if (!(getTrackGround() instanceof ITrackGround)) return false;
        ITrackGround trackGround = (ITrackGround) getTrackGround();

        // On reaching the start check, the car is stopped and then put in first gear at 0.3
        // throttle with the handbrake off, so it creeps toward the ready check.
        if (playerCar != null && !playerCar.isDestroyed() && trackGround.isStarted(playerCar) && !playerStart) {
            updateCarBeforeStart(playerCar);
            updateCarBeforeReady(playerCar);
            playerStart = true;
        }

        if (enemyCar != null && !enemyCar.isDestroyed() && trackGround.isStarted(enemyCar) && !enemyStart) {
            updateCarBeforeStart(enemyCar);
            updateCarBeforeReady(enemyCar);
            enemyStart = true;
        }

        // A missing or broken enemy counts as started and ready, so the player alone can complete
        // staging; the null check short-circuits before getData.
        if (enemyCar == null || enemyCar.getData().isBroken()) {
            enemyStart = true;
            enemyReady = true;
        }

        // Before its start check, the enemy stays on full brake and full throttle until its hotter
        // wheel reaches the maximum tire temperature or the player has started. It then rolls
        // forward at 0.8 throttle with tire heat locked.
        if (!enemyStart) {
            float tempMax = Math.max(enemyCar.getData().getFrontWheelTemperature(),
                    enemyCar.getData().getRearWheelTemperature());
            boolean heated = tempMax >= enemyCar.getData().getMaxTiresTemperature();
            if (heated || playerStart) {
                enemyCar.getControl().setHandBraking(false);
                enemyCar.getControl().brake(0.0f);
                enemyCar.getControl().accelerate(0.8f);
                enemyCar.getControl().lockTiresTemp(true);
            } else {
                enemyCar.getControl().setHandBraking(false);
                enemyCar.getControl().brake(1.0f);
                enemyCar.getControl().accelerate(1.0f);
            }
        }

        // At the ready check a car is frozen again in neutral on the handbrake and stays so until
        // the race starts.
        if (playerCar != null && !playerCar.isDestroyed() && trackGround.isReady(playerCar) && !playerReady) {
            updateCarBeforeStart(playerCar);
            playerReady = true;
        }

        if (enemyCar != null && !enemyCar.isDestroyed() && trackGround.isReady(enemyCar) && !enemyReady) {
            updateCarBeforeStart(enemyCar);
            enemyReady = true;
        }

        boolean raceReady = playerReady && enemyReady;
        if (raceReady) {
            // Returning false right after publishing means the event goes out only on the tick
            // when both cars are ready.
            this.worker.setWorldTime(1.0f);
            final WorldEvent event = new RaceStartReadyEvent(playerCar.getData().getCarId());
            bus.publish(event);
        }

        return !raceReady;
    }

    private IGround getTrackGround() {
        return worker.getGround();
    }

    /**
     * Brings a car to rest in neutral with the handbrake on, zero brake and throttle, and tire
     * temperature locked. Missing or destroyed cars are skipped; the parameter is used for either
     * car.
     */
    private void updateCarBeforeStart(WorldCarObject playerCar) {

        if (playerCar == null || playerCar.isDestroyed()) return;
        playerCar.getControl().brake(0f);
        playerCar.getControl().setNeutral();
        playerCar.getControl().setHandBraking(true);
        playerCar.getControl().stop();
        playerCar.getControl().lockTiresTemp(true);
        playerCar.getControl().accelerate(0.0f);
    }

    /**
     * Puts the car in first gear with the handbrake off and 0.3 throttle so it moves slowly.
     * Missing or destroyed cars are skipped.
     */
    private void updateCarBeforeReady(WorldCarObject playerCar) {

        if (playerCar == null || playerCar.isDestroyed()) return;
        playerCar.getControl().brake(0f);
        playerCar.getControl().setCurrentGear(1);
        playerCar.getControl().setHandBraking(false);
        playerCar.getControl().lockTiresTemp(true);
        playerCar.getControl().accelerate(0.3f);
    }

    /**
     * Unlocks tire temperature on the axle with more engine traction, with ties going to the rear,
     * and pins the other axle at the default heat.
     */
    private void ajustTiresHeat(CarObject car) {

        if (car.getData().getStaticData().getEngine().rearTraction >= car.getData().getStaticData().getEngine().frontTraction) {
            car.getControl().setRearWheelTemperatureLocked(false);
            car.getControl().setFrontWheelTemperatureLocked(true);
            car.getControl().setFrontWheelTemperature(Config.DEFAULT_TIRES_HEAT);
        } else {
            car.getControl().setFrontWheelTemperatureLocked(false);
            car.getControl().setRearWheelTemperatureLocked(true);
            car.getControl().setRearWheelTemperature(Config.DEFAULT_TIRES_HEAT);
        }
    }

    @Override
    public void onDataReceived(Object data) {
        // Non-Boolean data is ignored; a false value withdraws a start request that is still
        // pending.
        if (data != null && (data instanceof Boolean)) {
            startRequested = (Boolean) data;
        }
    }

    @Override
    public void destroy() {
        bus = null;
        playerCar = null;
        enemyCar = null;
    }
}
