/*
 * Resolves an item id to its definition by inventory type, sending each supported type to its own
 * registry lookup. hasItem reuses that lookup to test whether the item exists.
 */
package mobi.briderix.racing.android;

public class ItemFactory2 {
    public static BaseBlueprint createItem(int itemId, InventoryItemType itemType) {
        switch (itemType) {
            case BLUEPRINT:
                return BlueprintCache.getBlueprint(itemId);
            case BLUEPRINT_GENERIC:
                return BlueprintRegistry.getById(itemId);
            case TOOLS:
                return ToolsRegistry.getTool(itemId);
            case CAR_KEY:
                return TuningRegistry.findById(itemId);
            case SET_STICKER:
                return LevelRegistry.getLevel(itemId);
            case TICKET:
                return TicketRegistry.getById(itemId);
            case TAKE_APART_TICKET:
                return TakeApartTicketRegistry.getRecord(itemId);
            default:
                // Any other type, NONE included, fails at once with an IllegalArgumentException.
                throw new IllegalArgumentException("Предмет с типом " + itemType + " не определена в фабрике!");
        }
    }

    public static boolean hasItem(int itemId, InventoryItemType itemType) {
        // Null and NONE are rejected first, because a switch on null throws NullPointerException
        // and NONE would reach the throwing default.
        if (itemType == null) return false;
        if (itemType == InventoryItemType.NONE) return false;
        return createItem(itemId, itemType) != null;
    }
}
