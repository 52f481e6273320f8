/*
 * Three light modes; allModes returns a fresh copy of values() on each call.
 */
package mobi.briderix.racing.android;

public enum LightMode {
    STATIC,
    BLINKING,
    OFF;

    public static LightMode[] allModes() {
        return values();
    }
}
