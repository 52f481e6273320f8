/*
 * Each range holds its own bounds, and getAll lists them in declaration order.
 */
package mobi.briderix.racing.android;

/**
 * Clan reputation ranges (min, max) of the clan filter; UNDEFINED covers every reputation.
 */
public enum ReputationRange {
    UNDEFINED(0.0f, Float.MAX_VALUE),
    /**
     * Neighbouring ranges share a bound: each max equals the next constant's min, e.g. ZERO ends
     * at 500 where VERY_LOW starts.
     */
    ZERO(0.0f, 500.0f),
    VERY_LOW(500.0f, 1000.0f),
    LOW(1000.0f, 5000.0f),
    NORMAL(5000.0f, 10000.0f),
    MIDDLE(10000.0f, 50000.0f),
    HIGH(50000.0f, 100000.0f),
    VERY_HIGH(100000.0f, 500000.0f),
    TOP(500000.0f, Float.MAX_VALUE);
    
    public float max;
    public float min;

    ReputationRange(float min, float max) {
        this.min = min;
        this.max = max;
    }

    public float getMin() {
        return this.min;
    }

    public float getMax() {
        return this.max;
    }

    /**
     * Each call builds a new array, so a caller that changes it does not affect other callers.
     */
    public static ReputationRange[] getAll() {
        return new ReputationRange[]{UNDEFINED, ZERO, VERY_LOW, LOW, NORMAL, MIDDLE, HIGH, VERY_HIGH, TOP};
    }
}
