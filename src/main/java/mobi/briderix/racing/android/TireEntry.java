package mobi.briderix.racing.android;

/**
 * Immutable pair of a tire and whether it is in use; of() makes one that is not in use.
 */
public class TireEntry {
    public final TopRequestType tire;
    public final boolean inUse;

    public TireEntry(TopRequestType tire, boolean inUse) {
        this.tire = tire;
        this.inUse = inUse;
    }

    public static TireEntry of(TopRequestType tire) {
        return new TireEntry(tire, false);
    }

    public TopRequestType getTire() {
        return tire;
    }

    public boolean isInUse() {
        return inUse;
    }
}
