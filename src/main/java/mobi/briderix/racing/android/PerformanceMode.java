/*
 * Two modes; all() builds a new array on every call.
 */
package mobi.briderix.racing.android;

public enum PerformanceMode {
    LOW_POWER, HIGH_SPEED;

    public static PerformanceMode[] all() {
        return new PerformanceMode[]{LOW_POWER, HIGH_SPEED};
    }
}
