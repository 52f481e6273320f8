/*
 * Enumerates three trade actions; all() builds a new array each call.
 */
package mobi.briderix.racing.android;

public enum TradeAction {
    PURCHASE,
    SELL,
    LOTS;

    public static TradeAction[] all() {
        return new TradeAction[]{PURCHASE, SELL, LOTS};
    }
}
