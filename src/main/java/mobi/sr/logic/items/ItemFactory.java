/*
 * Maps an item type and id to its static definition by delegating to the lookup of that type's
 * database. exists treats a null result as an absent definition.
 */
package mobi.sr.logic.items;

import mobi.sr.logic.database.BlueprintDatabase;
import mobi.sr.logic.database.BlueprintGenericDatabase;
import mobi.sr.logic.database.CarKeyDatabase;
import mobi.sr.logic.database.SetStickerDatabase;
import mobi.sr.logic.database.TicketDatabase;
import mobi.sr.logic.database.ToolsDatabase;
import mobi.sr.logic.items.base.BaseItem;

public class ItemFactory {

    public static BaseItem createBaseItem(final int id, final ItemType type) {
        switch (type) {
        case BLUEPRINT:
            return BlueprintDatabase.findBlueprint(id);
        case BLUEPRINT_GENERIC:
            return BlueprintGenericDatabase.findGenericBlueprint(id);
        case TOOLS:
            return ToolsDatabase.get(id);
        case CAR_KEY:
            return CarKeyDatabase.findCarKey(id);
        case SET_STICKER:
            return SetStickerDatabase.get(id);
        case TICKET:
            return TicketDatabase.get(id);
        // NONE and any type without a case of its own end here.
        default:
            throw new IllegalArgumentException("Предмет с типом " + type + " не определена в фабрике!");
        }
    }

    /**
     * Answers false for null and NONE without calling createBaseItem, which would fail on both.
     * Otherwise it reports whether the type's database has a definition for the id.
     */
    public static boolean exists(final int id, final ItemType type) {
        if (type == null) {
            return false;
        }

        if (type == ItemType.NONE) {
            return false;
        }

        return createBaseItem(id, type) != null;
    }

}
