/*
 * Repeating countdown driven by act(delta). While started, time falls by delta, and on reaching
 * zero or below the listener is notified and time restarts from defaultTime.
 */
package mobi.sr.game.ui.utils;

public class DefaultTimer {

    public static interface DefaultTimerListener {

        void onTimerEvent(DefaultTimer timer);

    }

    private float defaultTime;
    private float time;
    private boolean started = false;
    private DefaultTimerListener listener;

    public DefaultTimer(float defaultTime) {
        this.defaultTime = defaultTime;
        this.time = defaultTime;
    }

    public void reset() {
        this.time = defaultTime;
    }

    public DefaultTimer start() {
        this.started = true;
        this.reset();
        return this;
    }

    /**
     * Stopping keeps the remaining time, while start resets it.
     */
    public DefaultTimer stop() {
        started = false;
        return this;
    }

    public boolean isStarted() {
        return started;
    }

    public float getTime() {
        return time;
    }

    /**
     * Also changes the value that later resets return to.
     */
    public void setTime(float time) {
        this.time = time;
        this.defaultTime = time;
    }

    public void setListener(DefaultTimerListener listener) {
        this.listener = listener;
    }

    public void act(float delta) {
        if (!started) {
            return;
        }

        time -= delta;
        if (time <= 0) {
            if (listener != null) {
                listener.onTimerEvent(this);
            }
            // Overshoot is dropped: with defaultTime 1, time 0.1 and delta 0.25, the listener
            // fires and time becomes 1, not 0.85.
            this.time = defaultTime;
        }
    }

}
