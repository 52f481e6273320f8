/*
 * Models a traffic light that cycles green, blinking green, yellow, red and red-yellow, driven by
 * a Countdown. update feeds frame time into the countdown. On expiry its listener calls advance,
 * which picks the next state and reloads the countdown with that state's phase length from
 * TrafficLightSettings. advance also sets the changed flag that consumeChanged reads and clears.
 * Any state outside the cycle, such as OFF, stays OFF.
 */
package mobi.briderix.racing.android;

public class TrafficLight {
    public TrafficLightState state = TrafficLightState.OFF;
    public Countdown timer;
    public boolean stateChanged = false;
    public Countdown.ExpiryListener timerListener = new Countdown.ExpiryListener() {
        @Override
        public void onExpired() {
            tick(TrafficLight.this);
        }
    };

    /**
     * The first countdown uses the yellow phase length while state is still OFF, so the cycle
     * starts only after setState or setLit moves it onto a cycled state; the flag starts true so
     * the first consumeChanged reports a change.
     */
    public TrafficLight() {
        float initialPhase = TrafficLightSettings.getPhase(TrafficLightState.YELLOW_STATIC);
        timer = new Countdown(initialPhase);
        timer.setListener(timerListener);
        stateChanged = true;
    }

    public static void tick(TrafficLight tl) {
        tl.advance();
    }

    public TrafficLightState getState() {
        return state;
    }

    public boolean consumeChanged() {
        boolean c = stateChanged;
        stateChanged = false;
        return c;
    }

    /**
     * The countdown is reloaded on every call, even when the state stays OFF, but the flag is set
     * only on a real change.
     */
    public final void advance() {
        TrafficLightState newState;
        switch (state) {
            case GREEN_STATIC: newState = TrafficLightState.GREEN_BLINK; break;
            case GREEN_BLINK: newState = TrafficLightState.YELLOW_STATIC; break;
            case YELLOW_STATIC: newState = TrafficLightState.RED_STATIC; break;
            case RED_STATIC: newState = TrafficLightState.RED_YELLOW_STATIC; break;
            case RED_YELLOW_STATIC: newState = TrafficLightState.GREEN_STATIC; break;
            default: newState = TrafficLightState.OFF; break;
        }

        // Setting duration of the new state.
        timer.setDuration(TrafficLightSettings.getPhase(newState));

        if (newState != state) {
            state = newState;
            stateChanged = true;
        }
    }

    /**
     * Neither setter sets the changed flag nor restarts the countdown, so the running phase keeps
     * its remaining time.
     */
    public void setState(TrafficLightState newState) {
        state = newState;
    }

    public void setLit(boolean lit) {
        state = lit ? TrafficLightState.YELLOW_STATIC : TrafficLightState.OFF;
    }

    public void update(float delta) {
        timer.advanceBy(delta);
    }

    public static class Countdown {
        public float duration;
        public float remaining;
        public ExpiryListener listener;

        public interface ExpiryListener {
            void onExpired();
        }

        public Countdown(float totalTime) {
            duration = totalTime;
            remaining = totalTime;
        }

        public void setListener(ExpiryListener listener) {
            this.listener = listener;
        }

        public void setDuration(float totalTime) {
            duration = totalTime;
            remaining = duration;
        }

        /**
         * Fires at most once per call and reloads with duration, which the listener may just have
         * changed; e.g. remaining 0.5 and delta 1 reach -0.5, fire, and the overshoot is dropped.
         */
        public void advanceBy(float delta) {
            remaining -= delta;
            if (remaining <= 0) {
                if (listener != null) {
                    listener.onExpired();
                }
                remaining = duration;
            }
        }
    }
}
