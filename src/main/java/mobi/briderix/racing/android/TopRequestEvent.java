package mobi.briderix.racing.android;

/**
 * Posted on the event bus to ask for a top (ranking) list of the given type. forceRefresh asks
 * for a fresh list instead of a cached one.
 */
public class TopRequestEvent {

    public final TopRequestType type;

    public final boolean forceRefresh;

    public TopRequestEvent(TopRequestType type, boolean forceRefresh) {
        this.type = type;
        this.forceRefresh = forceRefresh;
    }

    /**
     * A request that does not force a refresh.
     */
    public static TopRequestEvent of(TopRequestType type) {
        return new TopRequestEvent(type, false);
    }
}
