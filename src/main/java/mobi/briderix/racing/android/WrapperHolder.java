package mobi.briderix.racing.android;

/**
 * Keeps one TradeAction fixed at construction and returns it unchanged from getInner.
 */
public class WrapperHolder {

    public final TradeAction inner;

    public WrapperHolder(TradeAction inner) {

        this.inner = inner;
    }


    public TradeAction getInner() {
        return inner;
    }
}
