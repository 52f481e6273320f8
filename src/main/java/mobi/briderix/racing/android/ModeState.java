package mobi.briderix.racing.android;

/**
 * One engine state of CarEngineController (one per DriveMode): init runs when the state is
 * entered, then it takes the throttle and is updated every step.
 */
public interface ModeState {
    boolean isRunning();

    void update(float delta);

    void setThrottle(float throttle);

    void init();
}
