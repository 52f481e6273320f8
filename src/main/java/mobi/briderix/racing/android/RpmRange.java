package mobi.briderix.racing.android;

/**
 * An rpm range: min is included, max is not (see CarSoundEffects.isInRpmRange).
 */
public class RpmRange {

    protected int min;
    protected int max;

    public RpmRange(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    /**
     * A range whose bounds can still be changed (the engine's rpm limit is known only once the car is built).
     */
    public static class RpmRangeBuilder extends RpmRange {

        public RpmRangeBuilder(int min, int max) {
            super(min, max);
        }

        public RpmRangeBuilder setMax(int max) {
            this.max = max;
            return this;
        }
    }
}
