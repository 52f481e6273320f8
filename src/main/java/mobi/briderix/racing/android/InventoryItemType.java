/*
 * Inventory item categories, eight in all, with BLUEPRINT marked deprecated.
 */
package mobi.briderix.racing.android;

public enum InventoryItemType {
    NONE,
    @Deprecated
    BLUEPRINT, TOOLS, CAR_KEY,
    SET_STICKER,
    BLUEPRINT_GENERIC, TICKET, TAKE_APART_TICKET
    ;

    /**
     * Every call builds a new array, listed in declaration order, so callers may change it without
     * affecting others.
     */
    public static InventoryItemType[] allValues() {
        return new InventoryItemType[] {
                InventoryItemType.NONE,
                InventoryItemType.BLUEPRINT,
                InventoryItemType.TOOLS,
                InventoryItemType.CAR_KEY,
                InventoryItemType.SET_STICKER,
                InventoryItemType.BLUEPRINT_GENERIC,
                InventoryItemType.TICKET,
                InventoryItemType.TAKE_APART_TICKET
        };
    }
}
