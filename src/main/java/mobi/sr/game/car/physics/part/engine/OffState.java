/*
 * The engine-off state reports not started, forces the rpm to zero on each update, and ignores
 * throttle and init.
 */
package mobi.sr.game.car.physics.part.engine;

import mobi.sr.game.car.physics.part.IEngine;

/**
 * Двигатель выключен: обороты падают до нуля, момент не передаётся.
 */
public class OffState implements IEngineState {
    /** Двигатель */
    private final IEngine engine;

    public OffState(IEngine engine) {
        this.engine = engine;
    }

    @Override
    public boolean isStarted() {
        return false;
    }

    @Override
    public void update(float delta) {
        // Writes only while the rpm is non-zero, so ticks at rest leave it untouched.
        if (engine.getRpm() != 0) {
            engine.setRpm(0);
        }
    }

    @Override
    public void setAccelerationForce(float acceleration) {
    }

    @Override
    public void init() {
    }
}
