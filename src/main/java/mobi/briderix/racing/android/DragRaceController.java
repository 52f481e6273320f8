/*
 * Runs the start of a two-car drag race as a per-frame handler. handle binds the session, looks up
 * both cars and holds them on the handbrake; dispatch with a Boolean requests the start; each
 * later update call then releases, launches and stops the cars, using the session's ground model
 * as a SpeedSign to test which zone each car is in. Boolean fields record each car's progress and
 * are only ever set to true here. update returns false on disqualification or when the ground
 * model is not a SpeedSign, and true until both cars are done, at which point it restores time
 * scale 1 and publishes a RaceStartEvent.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;

import net.engio.mbassy.bus.MBassador;

public class DragRaceController implements Handler2 {

    // ---- Race state machine ----
    public enum RacePhase {
        /**
         * NONE until dispatch receives a Boolean; START_REQUESTED is consumed by exactly one
         * update call, which sets PRE_RACE, and nothing here moves the phase back.
         */
        NONE,
        START_REQUESTED,
        PRE_RACE
    }

    public final long playerCarId;
    public final long opponentCarId;

    public MBassador<WorldEvent> bus;
    public ScreenServices session;

    public PlayerObject playerCar;
    public PlayerObject opponentCar;

    /**
     * The finished flags turn true once the car's engine reports started; only playerFinished
     * drives the timeout clock.
     */
    public boolean playerFinished = false;
    public boolean opponentFinished = false;
    /**
     * Frozen means the car has been launched (or forced by the timeout); done means it has been
     * stopped at the end; both only ever go from false to true.
     */
    public boolean playerFrozen = false;
    public boolean opponentFrozen = false;
    public boolean playerDone = false;
    public boolean opponentDone = false;
    /**
     * Throttle handed to the player's accelerate call at the start; dispatch can only raise it to
     * 1.
     */
    public int launchBoost = 0;
    public RacePhase phase = RacePhase.NONE;
    public boolean playerLeftStart = false;
    /**
     * Recomputed every update while in PRE_RACE; when true it both launches the opponent and marks
     * it done in the same call.
     */
    public boolean opponentLaunchPending = false;
    /**
     * Seconds counted after the player's engine starts.
     */
    public float elapsedTime = 0f;

    public DragRaceController(long playerCarId, long opponentCarId) {
        this.playerCarId = playerCarId;
        this.opponentCarId = opponentCarId;
    }

    @Override
    public void handle(ScreenServices session) {
        this.session = session;
        bus = session.getEventBus();
        playerCar = (PlayerObject) session.findObject(playerCarId);
        opponentCar = (PlayerObject) session.findObject(opponentCarId);

        // The player waits on the handbrake with both wheel temperatures pinned at
        // startBoostFactor and locked until applyResultState unlocks one axle.
        if (playerCar != null) {
            playerCar.getContext().setHandBraking(true);
            playerCar.getContext().setFrontWheelTemperature(GameConfig.startBoostFactor);
            playerCar.getContext().setRearWheelTemperature(GameConfig.startBoostFactor);
            playerCar.getContext().setFrontWheelTemperatureLocked(true);
            playerCar.getContext().setRearWheelTemperatureLocked(true);
        }
        if (opponentCar != null) {
            opponentCar.getContext().setHandBraking(true);
            // f is 0 only when both the front and rear wheels report isTires, so heated becomes
            // false then and true in every other case.
            float f = opponentCar.getData().getStaticData().getFrontWheel().isTires
                    && opponentCar.getData().getStaticData().getRearWheel().isTires ? 0 : 1;
            opponentCar.getContext().setHeated(f != 0 ? true : false);
            opponentCar.getContext().setFrontWheelTemperature(GameConfig.startBoostFactor);
            opponentCar.getContext().setRearWheelTemperature(GameConfig.startBoostFactor);
        }

        elapsedTime = 0;
    }

    @Override
    public void dispatch(Object data) {
        // Anything but a Boolean is ignored; true or false both request the start, but false
        // leaves launchBoost at whatever it already was.
        if (data == null || !(data instanceof Boolean)) return;
        phase = RacePhase.START_REQUESTED;
        if ((Boolean) data) launchBoost = 1;
    }

    @Override
    public void destroy() {
        // After this, update returns false at its first check because playerCar is null.
        bus = null;
        playerCar = null;
        opponentCar = null;
    }

    // ---- Helpers ----

    public final void applyResultState(WorldObject car) {
        // The axle with traction greater than or equal to the other's (rear wins a tie) gets its
        // temperature unlocked while the other axle stays pinned at startBoostFactor; e.g.
        // rearTraction 0.6 and frontTraction 0.4 unlock the rear and lock the front.
        if (car.getData().getStaticData().getEngine().rearTraction >= car.getData().getStaticData().getEngine().frontTraction) {
            car.getContext().setRearWheelTemperatureLocked(false);
            car.getContext().setFrontWheelTemperatureLocked(true);
            car.getContext().setFrontWheelTemperature(GameConfig.startBoostFactor);
        } else {
            car.getContext().setFrontWheelTemperatureLocked(false);
            car.getContext().setRearWheelTemperatureLocked(true);
            car.getContext().setRearWheelTemperature(GameConfig.startBoostFactor);
        }
    }

    public final void resetOpponentPhysics() {
        // Unlike the player version, the opponent also gets refreshBehavior between the update and
        // disabling behavior updates.
        opponentCar.getContext().updateBehavior();
        opponentCar.getContext().refreshBehavior();
        opponentCar.getContext().setBehaviorUpdating(false);
    }

    public final void resetPlayerPhysics() {
        playerCar.getContext().updateBehavior();
        playerCar.getContext().setBehaviorUpdating(false);
    }

    public final void resetBothCars() {
        // The opponent is reset only when it is an automatic; playerCar must be non-null, which
        // update guarantees before calling this.
        if (opponentCar != null && opponentCar.getContext().isAutomatic()) {
            resetOpponentPhysics();
        }
        resetPlayerPhysics();
    }

    public final PhysicsVehicle getRaceRules() {
        return session.getGroundModel();
    }

    public final void launchCar(PlayerObject car) {
        // A missing or destroyed car makes launchCar a no-op; otherwise it clears brake and
        // handbrake, selects first gear, locks tire temperature and sets 0.3 throttle.
        if (car == null || car.isDestroyed()) return;
        car.getContext().brake(0f);
        car.getContext().setCurrentGear(1);
        car.getContext().setHandBraking(false);
        car.getContext().lockTiresTemp(true);
        car.getContext().accelerate(0.3f);
    }

    public final void stopCar(PlayerObject car) {
        // Null-tolerant like launchCar, so callers may pass a possibly missing opponent.
        if (car == null || car.isDestroyed()) return;
        car.getContext().brake(0f);
        car.getContext().setNeutral();
        car.getContext().setHandBraking(true);
        car.getContext().stop();
        car.getContext().lockTiresTemp(true);
        car.getContext().accelerate(0f);
    }

    public final void finishOpponentPhysics() {
        // A missing opponent makes this a no-op, which lets the timeout path call it
        // unconditionally.
        if (opponentCar == null) return;
        opponentCar.getContext().applyBehavior();
        opponentCar.getContext().refreshSensors();
        opponentCar.getContext().stepBehavior();
    }

    // ---- Main update ----

    @Override
    public boolean update(float delta) {
        // Also stops the handler after destroy, since destroy nulls playerCar.
        if (playerCar == null || playerCar.isDestroyed()) return false;

        // Start requested: release both cars and arm their ready listeners
        if (phase == RacePhase.START_REQUESTED) {
            if (playerCar != null) {
                playerCar.getContext().startEngine();
                playerCar.getContext().accelerate(launchBoost);
                playerCar.getContext().setHandBraking(false);
                // Runs once when the player's car model reports ready: it shifts up, wrapping the
                // shift in clutch engage and release only when the car data does not already
                // report clutch, then unlocks one axle's temperature and removes itself.
                playerCar.getCarModel().setOnReadyListener(car -> {
                    if (!playerCar.getData().isClutch()) {
                        playerCar.getContext().setClutch(true);
                        playerCar.getContext().shiftUp();
                        playerCar.getContext().setClutch(false);
                    } else {
                        playerCar.getContext().shiftUp();
                    }
                    applyResultState(playerCar);
                    playerCar.getCarModel().setOnReadyListener(null);
                });
            }
            if (opponentCar != null) {
                opponentCar.getContext().startEngine();
                opponentCar.getContext().setBehaviorEnabled(true);
                // A manual opponent is also given full brake and full throttle when ready; an
                // automatic one is only released into first gear.
                if (!opponentCar.getContext().isAutomatic()) {
                    opponentCar.getCarModel().setOnReadyListener(car -> {
                        opponentCar.getContext().setHandBraking(false);
                        opponentCar.getContext().setClutch(true);
                        opponentCar.getContext().setCurrentGear(1);
                        opponentCar.getContext().setClutch(false);
                        opponentCar.getContext().brake(1f);
                        opponentCar.getContext().accelerate(1f);
                        applyResultState(opponentCar);
                        opponentCar.getCarModel().setOnReadyListener(null);
                    });
                } else {
                    opponentCar.getCarModel().setOnReadyListener(car -> {
                        opponentCar.getContext().setHandBraking(false);
                        opponentCar.getContext().setClutch(true);
                        opponentCar.getContext().setCurrentGear(1);
                        opponentCar.getContext().setClutch(false);
                        applyResultState(opponentCar);
                        opponentCar.getCarModel().setOnReadyListener(null);
                    });
                }
            }
            // The start frame performs no zone checks; race logic begins on the next call.
            phase = RacePhase.PRE_RACE;
            return true;
        }

        if (!playerFinished && playerCar.getData().isEngineStarted()) {
            playerFinished = true;
        }
        if (!opponentFinished && opponentCar != null && opponentCar.getData().isEngineStarted()) {
            opponentFinished = true;
        }

        // Runs on every call that is not handling the start request, including before dispatch: a
        // player rear wheel x below 0.3 publishes DISQUALIFIED and ends updates.
        if (playerCar.getData().getRearWheelPosition().x < 0.3f) {
            bus.publish(new CarWorldEvent(WorldDataContainer$WorldEventProto.EventType.DISQUALIFIED, playerCar.getId()));
            return false;
        }

        // Fallback: after 15s, force both to stop and finish
        if (playerFinished) {
            // With delta 1/60 the 15-second limit is reached after 900 calls; from then on each
            // call repeats the forced stop, and since both done flags are set, the call reports
            // finished unless an earlier return fires.
            elapsedTime += delta;
        }
        if (elapsedTime >= 15) {
            playerFrozen = true;
            opponentFrozen = true;
            playerDone = true;
            opponentDone = true;
            resetBothCars();
            stopCar(playerCar);
            stopCar(opponentCar);
            finishOpponentPhysics();
        }

        PhysicsVehicle rules = getRaceRules();
        // Without a SpeedSign ground model none of the zone tests below can run.
        if (!(rules instanceof SpeedSign)) return false;

        SpeedSign drag = (SpeedSign) getRaceRules();

        if (playerCar != null && !playerCar.isDestroyed()) {

            // The player is launched once, on the first call where its car is in the open zone:
            // stopCar first zeroes throttle and sets neutral, then launchCar releases the
            // handbrake into first gear at 0.3 throttle.
            if (drag.isOpen(playerCar) && !playerFrozen) {
                stopCar(playerCar);
                launchCar(playerCar);
                playerFrozen = true;
                playerLeftStart = true;
            }
        }


        // Being in the blocked zone disqualifies the player at any point.
        if (playerCar != null && drag.isBlocked(playerCar)) {
            bus.publish(new CarWorldEvent(WorldDataContainer$WorldEventProto.EventType.DISQUALIFIED, playerCar.getId()));
            return false;
        }

        // Player left the start box after being placed in it
        if (playerLeftStart && !drag.isOpen(playerCar)) {
            bus.publish(new CarWorldEvent(WorldDataContainer$WorldEventProto.EventType.DISQUALIFIED, playerCar.getId()));
            return false;
        }

        // A missing, broken or destroyed opponent counts as launched and done, so the race can
        // finish on the player alone.
        if (opponentCar == null || opponentCar.getData().isBroken() || opponentCar.isDestroyed()) {
            opponentFrozen = true;
            opponentDone = true;
        }

        if (phase == RacePhase.PRE_RACE) {
            // The !opponentFrozen test comes first, so opponentCar is never dereferenced when it
            // is null; the result is true only for a heated automatic opponent that drag reports
            // ready.
            opponentLaunchPending = !opponentFrozen && opponentCar.getContext().isAutomatic()
                    && opponentCar.getContext().isHeated() && drag.isReady(opponentCar);
        }

        if (!opponentFrozen && (drag.isOpen(opponentCar) || opponentLaunchPending)) {
            if (opponentCar.getContext().isAutomatic()) {
                resetOpponentPhysics();
            }
            stopCar(opponentCar);
            launchCar(opponentCar);
            opponentFrozen = true;
        }

        // Before launch, a manual opponent whose hotter wheel is below max tire temperature while
        // the player has not launched gets full brake and full throttle; e.g. front 80, rear 95,
        // max 90 gives 95 ≥ 90, so it drops to the second branch with zero brake and 0.8 throttle.
        // An automatic opponent only moves, in first gear at 0.8, after the player has launched.
        if (!opponentFrozen) {
            if (!opponentCar.getContext().isAutomatic()
                    && !(Math.max(opponentCar.getData().getFrontWheelTemperature(), opponentCar.getData().getRearWheelTemperature())
                    >= opponentCar.getData().getMaxTiresTemperature()) && !playerFrozen) {
                opponentCar.getContext().setHandBraking(false);
                opponentCar.getContext().brake(1f);
                opponentCar.getContext().accelerate(1f);
            } else if (!opponentCar.getContext().isAutomatic()) {
                opponentCar.getContext().setHandBraking(false);
                opponentCar.getContext().brake(0f);
                opponentCar.getContext().accelerate(0.8f);
                opponentCar.getContext().lockTiresTemp(true);
            } else if (playerFrozen) {
                resetOpponentPhysics();
                opponentCar.getContext().setCurrentGear(1);
                opponentCar.getContext().brake(0f);
                opponentCar.getContext().accelerate(0.8f);
                opponentCar.getContext().lockTiresTemp(true);
            }
        }

        if (playerCar != null && !playerCar.isDestroyed()) {
            // The player is stopped and marked done the first time it reaches the hidden zone.
            if (drag.isHidden(playerCar) && !playerDone) {
                resetPlayerPhysics();
                stopCar(playerCar);
                playerDone = true;
            }
        }


        // opponentLaunchPending alone is enough to mark the opponent done, without it reaching the
        // hidden zone.
        if (!opponentDone && (drag.isHidden(opponentCar) || opponentLaunchPending)) {
            stopCar(opponentCar);
            finishOpponentPhysics();
            opponentDone = true;
        }

        boolean finished = playerDone && opponentDone;
        // When both cars are done, time scale returns to 1 and a RaceStartEvent carrying the
        // player's car id is published; returning false ends the updates.
        if (finished) {
            session.setTimeScale(1f);
            bus.publish(new RaceStartEvent(playerCar.getData().getCarId()));
        }
        return !finished;
    }
}
