/*
 * Three warning levels, OFF, YELLOW and RED; allLevels returns a new array on every call.
 */
package mobi.briderix.racing.android;

public enum WarningLevel {
    OFF,
    YELLOW,
    RED;
    WarningLevel() {
    }
    public static WarningLevel[] allLevels() {
        return new WarningLevel[] {OFF,YELLOW,RED};
    }
}
