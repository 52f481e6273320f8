package mobi.briderix.racing.android;

/**
 * Event bus message: the info button of a market lot was pressed.
 */
public class MarketItemInfoClickedEvent {

    public final GameSettings2 item;

    public MarketItemInfoClickedEvent(GameSettings2 item) {
        this.item = item;
    }

    public GameSettings2 getItem() {
        return item;
    }
}
