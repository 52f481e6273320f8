package mobi.briderix.racing.android;

/**
 * Posted on the event bus when a vinyl of the user's own list is picked. The lot is null when the
 * vinyl is not on sale.
 */
public class VinylSelectedEvent {

    public final VinylItem lot;
    public final PaintItem vinyl;

    public VinylSelectedEvent(VinylItem lot, PaintItem vinyl) {
        this.lot = lot;
        this.vinyl = vinyl;
    }

    public VinylItem getLot() {
        return lot;
    }

    public PaintItem getVinyl() {
        return vinyl;
    }
}
