/*
 * Enumerates the item actions. allValues builds a new array in declaration order on each call, so
 * a caller can change its copy without affecting any other caller.
 */
package mobi.briderix.racing.android;

public enum ItemAction2 {
    FILTER,
    INSTALL,
    UNINSTALL,
    BUY,
    BUY_TO_INVENTORY,
    SELL,
    THROW,
    PRICE,
    PREVIEW,
    SPOILER_SHOW_ENABLER,
    POSITION_MOVER;

    public static ItemAction2[] allValues() {
        return new ItemAction2[]{
                FILTER,
                INSTALL,
                UNINSTALL,
                BUY,
                BUY_TO_INVENTORY,
                SELL,
                THROW,
                PRICE,
                PREVIEW,
                SPOILER_SHOW_ENABLER,
                POSITION_MOVER,
        };
    }
}
