/*
 * Lists the actions that can be offered for an item.
 */
package mobi.briderix.racing.android;

public enum ItemAction {
    SELL, DROP, OPEN, MARKET, CRAFT, INFO, TAKE_APART;

    /**
     * Returns a new array of all seven constants, in declaration order.
     */
    public static ItemAction[] all() {
        return new ItemAction[] {
                SELL,
                DROP,
                OPEN,
                MARKET,
                CRAFT,
                INFO,
                TAKE_APART
        };
    }
}
