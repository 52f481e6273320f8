package mobi.briderix.racing.android;

/**
 * Event bus message: the market switches to another trade mode (buy, sell, own lots).
 */
public class MarketModeChangedEvent {

    public final TradeAction mode;

    public MarketModeChangedEvent(TradeAction mode) {
        this.mode = mode;
    }

    public TradeAction getMode() {
        return mode;
    }
}
