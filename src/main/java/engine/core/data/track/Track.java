package engine.core.data.track;

/**
 * The track of a recorded race, as far as the car predictor needs it: its parameters.
 */
public class Track {

    public final Params params;

    public Track(Params params) {
        this.params = params;
    }

    /**
     * Track parameters that change how cars move on it.
     */
    public static class Params {

        /** Seconds a drift lasts on this track. */
        private final float driftTime;

        public Params(float driftTime) {
            this.driftTime = driftTime;
        }

        public float getDriftTime() {
            return driftTime;
        }
    }
}
