package mobi.briderix.racing.android;

/**
 * Engine switched off: the revs drop to zero and no torque is passed on.
 */
public class EngineOffState implements ModeState {
    public final GameController car;

    public EngineOffState(GameController car) {
        this.car = car;
    }

    @Override
    public boolean isRunning() {
        return false;
    }

    @Override
    public void update(float delta) {
        if (car.getEngineSpeed() != 0) {
            car.setEngineSpeed(0);
        }
    }

    @Override
    public void setThrottle(float throttle) {
    }

    @Override
    public void init() {
    }
}
