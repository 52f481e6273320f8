/*
 * Two boost modes; allModes returns a fresh array holding both.
 */
package mobi.briderix.racing.android;

public enum BoostMode {
    TURBO, NITRO;

    public static BoostMode[] allModes() {
        return new BoostMode[]{TURBO, NITRO};
    }

}
