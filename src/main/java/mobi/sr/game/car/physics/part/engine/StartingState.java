/*
 * Runs the engine start sequence with the transmission forced into neutral. It revs the engine for
 * 0.8 s, then keeps rpm at 3000 or more for 0.4 s. It then hands over to the drive state that
 * matches the transmission mode and replays the throttle requested during the start. The timers
 * are reset only by init, so init must run before the state is reused.
 */
package mobi.sr.game.car.physics.part.engine;

import mobi.sr.game.car.physics.part.IEngine;

public class StartingState implements IEngineState {
    /** Двигатель */
    private final IEngine engine;

    private final static float STARTING_UP = 0.8f;
    private final static float STARTING_DOWN = 0.4f;

    private float time = 0f;
    private float downTime = 0f;
    private float acceleration = 0f;

    public StartingState(IEngine engine) {
        this.engine = engine;
    }

    @Override
    public boolean isStarted() {
        return true;
    }

    @Override
    public void update(float delta) {
        if (!engine.isNeutral()) {
            engine.setNeutral();
        }
        if (time < STARTING_UP) {
            // Neutral is re-forced at the start of every tick, so the 2f throttle only revs the
            // engine and cannot move the car.
            engine.setAccelerationForce(2f);
            time += delta;
        } else {
            if (downTime < STARTING_DOWN) {
                engine.setAccelerationForce(0f);
                if (engine.getRpm() < 3000) {
                    engine.setRpm(3000);
                }
                downTime += delta;
            } else {
                // No case matches NONE, so no state change is requested for it, but the start
                // event and the throttle replay still run.
                switch (engine.getTransmissionMode()) {
                    case AUTOMAT:
                        engine.changeState(EngineState.DRIVE);
                        break;
                    case SEMIAUTOMAT:
                        engine.changeState(EngineState.SEMIAUTO);
                        break;
                    case MANUAL:
                        engine.changeState(EngineState.MANUAL);
                        break;
                }
                engine.startedEvent();
                // acceleration holds the last value passed to setAccelerationForce while starting,
                // or 0 after init.
                engine.accelerate(acceleration);
            }
        }
    }

    @Override
    public void setAccelerationForce(float acceleration) {
        this.acceleration = acceleration;
    }

    @Override
    public void init() {
        time = 0f;
        downTime = 0f;
        acceleration = 0f;
    }

}
