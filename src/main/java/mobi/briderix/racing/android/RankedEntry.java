/*
 * Comparable result entry with a score, a better-than test, a time zone and a chronology.
 */
package mobi.briderix.racing.android;

import org.joda.time.DateTimeZone;

public interface RankedEntry extends Comparable<RankedEntry> {

    DateTimeZone getRaceInfo();

    Chronology getTrackInfo();

    boolean isBetterThan(RankedEntry other);

    long getScore();
}
