/*
 * Reads index arrays from a network socket: one array chosen by the cached current season, or one
 * random entry from the header indices.
 */
package mobi.briderix.racing.android;

public final class SeasonUtils {

    public static int[] selectForSeason(NetworkSocket socketEntity) {
        switch (SettingsCache.getCurrentSeason()) {
            case AUTUMN:
                return socketEntity.getReadIndices();
            case WINTER:
                return socketEntity.getPayloadIndices();
            case SPRING:
                return socketEntity.getWriteIndices();
            default:
                // Every season other than autumn, winter and spring falls through to the footer
                // indices.
                return socketEntity.getFooterIndices();
        }
    }

    public static int pickRandom(NetworkSocket socketEntity) {
        int[] indices = socketEntity.getHeaderIndices();
        // The random position is drawn from the header array's own length.
        return indices[RandomUtils.randomIndex(indices.length)];
    }
}
