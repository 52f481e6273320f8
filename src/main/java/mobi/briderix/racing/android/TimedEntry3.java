/*
 * Immutable pair of a timestamp and the clan user statistics recorded with it.
 */
package mobi.briderix.racing.android;

public class TimedEntry3 {
  public final long timestamp;
  public final ClanUserStatistics payload;

  public TimedEntry3(long timestamp, ClanUserStatistics payload) {
    this.timestamp = timestamp;
    this.payload = payload;
  }
}
