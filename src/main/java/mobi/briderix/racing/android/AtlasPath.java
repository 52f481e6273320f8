/*
 * Builds an atlas pack path from the event name, so "spring" gives "atlas/spring.pack".
 */
package mobi.briderix.racing.android;

public final class AtlasPath {
    public static String atlasPath(SeasonEvent event) {
        return "atlas/" + event.getName() + ".pack";
    }
}
