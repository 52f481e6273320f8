package mobi.briderix.racing.android;

/**
 * Entry that can be ranked against others, both through isBetterThan and by its score.
 */
public interface RankedEntry extends Comparable<RankedEntry> {

    RaceInfo getRaceInfo();

    Chronology getTrackInfo();

    boolean isBetterThan(RankedEntry other);

    long getScore();
}
