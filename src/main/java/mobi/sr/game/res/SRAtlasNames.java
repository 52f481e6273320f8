/*
 * Holds file paths of texture atlas packs as string constants; it cannot be instantiated.
 */
package mobi.sr.game.res;

public final class SRAtlasNames {

    private SRAtlasNames() {
        super();
    }

    public static final String RACE = "atlas/Race.pack";
    public static final String DYNO = "atlas/Dyno.pack";
    public static final String HEADLIGHTS = "atlas/Headlights.pack";
}
