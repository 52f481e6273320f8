/*
 * Holds craft groups by id and answers which group, if any, contains a given thing.
 * loadCraftGroups rebuilds the map from the proto list. containsThing and findGroupFor both scan
 * every group and ask it through CraftBaseGroup.containsThing, and all reads throw
 * NullPointerException before the first load.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.Base$CraftBaseItemsGroupProto;
import mobi.sr.common.proto.compiled.Database$CraftItemGroupDatabaseProto;

import java.util.HashMap;

import mobi.sr.logic.craft.CraftBaseGroup;
import mobi.sr.logic.inventory.IBaseThing;

public class CraftGroupDatabase {

    private static HashMap<Integer, CraftBaseGroup> craftGroups;

    public static CraftBaseGroup findCraftGroup(final int id) {
        return craftGroups.get(id);
    }

    /**
     * Stops at the first group that reports the thing; it returns false when there are no groups
     * or none matches.
     */
    public static boolean containsThing(final IBaseThing thing) {
        boolean flag = false;

        for (final CraftBaseGroup craftGroup : craftGroups.values()) {
            if (craftGroup.containsThing(thing)) {
                flag = true;
                break;
            }
        }

        return flag;
    }

    /**
     * Returns the first matching group in HashMap iteration order, so if a thing belongs to
     * several groups, which one is returned is not fixed; null means no match.
     */
    public static CraftBaseGroup findGroupFor(final IBaseThing thing) {
        for (final CraftBaseGroup craftGroup : craftGroups.values()) {
            if (craftGroup.containsThing(thing)) {
                return craftGroup;
            }
        }

        return null;
    }

    public static synchronized void loadCraftGroups(final Database$CraftItemGroupDatabaseProto groupProto) {
        craftGroups = new HashMap<>();

        for (final Base$CraftBaseItemsGroupProto item : groupProto.getItemsList()) {
            // Created empty, so the map key is only available after fromProto.
            final CraftBaseGroup baseGroup = new CraftBaseGroup();
            baseGroup.fromProto(item);
            craftGroups.put(baseGroup.getId(), baseGroup);
        }
    }

}
