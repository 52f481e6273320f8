package mobi.briderix.racing.android;

/**
 * Immutable pairing of a long timestamp with a clan log item.
 */
public class TimedEntry2 {

    public final long timestamp;
    public final ClanLogItem payload;

    public TimedEntry2(long timestamp, ClanLogItem payload) {
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
