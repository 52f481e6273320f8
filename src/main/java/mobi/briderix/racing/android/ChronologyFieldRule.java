/*
 * Adapts a RankedEntry to the chronology converter contracts. Its score serves as the default long
 * value, and its track info serves as the chronology, moved to the requested zone when needed or
 * replaced by a DefaultChronology for that zone when absent.
 */
package mobi.briderix.racing.android;

import org.joda.time.DateTimeUtils;

public class ChronologyFieldRule extends AbstractConverter
    implements ValueCodec, Transformer2 {
  public static final ChronologyFieldRule INSTANCE = new ChronologyFieldRule();

  @Override
  public Class<?> getType() {
    return RankedEntry.class;
  }

  @Override
  public long getDefaultLong(Object instant, Chronology chrono) {
    return ((RankedEntry) instant).getScore();
  }

  @Override
  public Chronology createContext(Object instant, TimeZoneInfo zone) {
    // A null track info falls back to DefaultChronology for the requested zone, and so does a
    // withZone call that yields null; the zone is switched only when it differs by reference.
    Chronology chrono = ((RankedEntry) instant).getTrackInfo();
    if (chrono == null) {
      return DefaultChronology.getInstance(zone);
    }
    if (chrono.getZone() != zone) {
      chrono = chrono.withZone(zone);
      if (chrono == null) {
        return DefaultChronology.getInstance(zone);
      }
    }
    return chrono;
  }

  @Override
  public Chronology adaptContext(Object instant, Chronology chrono) {
    // Only a null chronology argument is resolved from the entry's track info through
    // DateTimeUtils.getChronology; a given chronology is returned unchanged.
    if (chrono == null) {
      return DateTimeUtils.getChronology(((RankedEntry) instant).getTrackInfo());
    } else {
      return chrono;
    }
  }
}
