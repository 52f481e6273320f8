/*
 * Runs a timed traffic light cycle: update(delta) drains a Phase countdown, and on expiry the
 * Phase calls nextState, which picks the following aspect and reloads the countdown with that
 * aspect's duration from TrafficLightsSettingsDatabase. The loop is green, blinking green, yellow,
 * red, red-yellow, green; any other aspect falls to blinking yellow, which repeats. isDirty hands
 * out each change once and then clears it.
 */
package mobi.sr.game.roadrules.trafficlight;

import mobi.sr.logic.database.TrafficLightsSettingsDatabase;

public class WorldTrafficLight {

    /**
     * Countdown timer that notifies its listener when it runs out and then restarts.
     */
    private static class Phase {

        interface PhaseListener {

            void PhaseExpired();
        }

        private PhaseListener listener;
        /**
         * defaultTime is the reload value after expiry; time is what remains of the current run.
         */
        private float defaultTime;
        private float time;

        public Phase(float time) {
            this.defaultTime = time;
            this.time = time;
        }

        public void setTime(float time) {
            this.defaultTime = time;
            this.time = time;
        }

        /**
         * At most one expiry fires per call and any overrun is dropped: defaultTime 3, time 1,
         * delta 2.5 gives -1.5, fires, then time becomes 3.
         */
        public void update(float delta) {
            time -= delta;
            if (time <= 0) {
                if (listener != null) {
                    listener.PhaseExpired();
                }
                // Runs after the listener, so a setTime from the callback has already replaced
                // defaultTime and the new duration is loaded.
                time = defaultTime;
            }
        }

        public void setListener(PhaseListener listener) {
            this.listener = listener;
        }
    }

    private Phase.PhaseListener phaseListener = new Phase.PhaseListener() {
        @Override
        public void PhaseExpired() {
            nextState();
        }
    };

    private Phase phase;
    private TrafficLightState state = TrafficLightState.YELLOW_BLINK;
    private boolean dirty = false;

    public WorldTrafficLight() {
        // The first countdown uses the YELLOW_STATIC duration although the starting aspect is
        // YELLOW_BLINK.
        float phaseTime = TrafficLightsSettingsDatabase
                .getTime(TrafficLightState.YELLOW_STATIC);
        phase = new Phase(phaseTime);
        phase.setListener(phaseListener);
        dirty = true;
    }

    public void update(float delta) {
        phase.update(delta);
    }

    private void nextState() {
        TrafficLightState newState;
        switch (state) {
            case GREEN_STATIC:
                newState = TrafficLightState.GREEN_BLINK;
                break;
            case GREEN_BLINK:
                newState = TrafficLightState.YELLOW_STATIC;
                break;
            case YELLOW_STATIC:
                newState = TrafficLightState.RED_STATIC;
                break;
            case RED_STATIC:
                newState = TrafficLightState.RED_YELLOW_STATIC;
                break;
            case RED_YELLOW_STATIC:
                newState = TrafficLightState.GREEN_STATIC;
                break;
            default:
                newState = TrafficLightState.YELLOW_BLINK;
        }
        // The duration is reloaded even when the aspect stays YELLOW_BLINK; dirty is raised only
        // on a real change.
        phase.setTime(TrafficLightsSettingsDatabase.getTime(newState));
        if (newState != this.state) {
            this.state = newState;
            dirty = true;
        }
    }

    /**
     * Read-and-clear, so when two callers poll, only the first sees a given change.
     */
    public boolean isDirty() {
        boolean state = this.dirty;
        this.dirty = false;
        return state;
    }

    public TrafficLightState getState() {
        return state;
    }

    /**
     * Swaps the aspect at once but leaves the running countdown and dirty untouched, so the new
     * aspect lasts for the time left and isDirty does not report it.
     */
    public void turnOn(boolean isOn) {
        if (isOn) {
            this.state = TrafficLightState.YELLOW_STATIC;
        } else {
            this.state = TrafficLightState.YELLOW_BLINK;
        }
    }
}
