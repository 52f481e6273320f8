package mobi.briderix.racing.android;

/**
 * Posted on the event bus when the buy button of a vinyl lot is pressed. fromMarket is false when
 * the purchase comes from the fast rating screen.
 */
public class VinylBuyEvent {

    public final long vinylId;
    public final Money price;
    public final boolean fromMarket;

    public VinylBuyEvent(long vinylId, Money price, boolean fromMarket) {
        this.vinylId = vinylId;
        this.price = price;
        this.fromMarket = fromMarket;
    }

    public long getVinylId() {
        return vinylId;
    }

    public Money getPrice() {
        return price;
    }

    public boolean isFromMarket() {
        return fromMarket;
    }
}
