/*
 * Immutable request for a top of one TopType. create always sets forceRefresh to false; the
 * constructor lets a caller ask for a forced refresh.
 */
package mobi.sr.logic.top;

public class TopRequestEvent {
    private final TopType type;
    private final boolean forceRefresh;

    public TopRequestEvent(TopType type, boolean forceRefresh) {
        this.type = type;
        this.forceRefresh = forceRefresh;
    }

    public static TopRequestEvent create(TopType type) {
        return new TopRequestEvent(type, false);
    }

    public TopType getType() {
        return type;
    }

    public boolean getForceRefresh() {
        return forceRefresh;
    }
}
