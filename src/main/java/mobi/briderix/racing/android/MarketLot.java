package mobi.briderix.racing.android;

/**
 * A market lot as the server places it: its index in the market (the id favourites are sent
 * with) and, for a timed lot, the time window it is sold in.
 */
public class MarketLot {
    public final long id;
    public final TimeRange2 expiry;

    public MarketLot(long id, TimeRange2 expiry) {
        this.id = id;
        this.expiry = expiry;
    }

    public long getId() {
        return id;
    }

    public TimeRange2 getExpiry() {
        return expiry;
    }
}
