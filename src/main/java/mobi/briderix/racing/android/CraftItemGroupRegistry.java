/*
 * Keeps the craft item groups in one static map keyed by group id. load fills the map from a
 * database proto, and toProto turns it back into one. Lookups go either by id or by scanning for
 * the group that contains an item. load must run before any other method, because groups is null
 * until then.
 */
package mobi.briderix.racing.android;

import java.util.TreeMap;

import mobi.sr.common.proto.compiled.Base$CraftBaseItemsGroupProto;
import mobi.sr.common.proto.compiled.Database$CraftItemGroupDatabaseProto;

public class CraftItemGroupRegistry {
    public static TreeMap<Integer, CraftItemsGroup> groups;

    public static CraftItemsGroup getGroup(int groupId) {
        return groups.get(groupId);
    }

    public static CraftItemsGroup findGroupFor(Item2<?> offer) {
        // Scans in ascending group id order, so the lowest-id group that contains the item wins;
        // returns null if none does.
        for (CraftItemsGroup group : groups.values()) {
            if (group.containsItem(offer)) {
                return group;
            }
        }

        return null;
    }

    public static boolean containsGroupFor(Item2<?> offer) {
        for (CraftItemsGroup group : groups.values()) {
            if (group.containsItem(offer)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Загрузить данные
     */
    public synchronized static void load(Database$CraftItemGroupDatabaseProto srcProto) {
        // A fresh map replaces the old one, and a later proto with the same group id overwrites an
        // earlier one.
        groups = new TreeMap<Integer, CraftItemsGroup>();
        for (Base$CraftBaseItemsGroupProto proto : srcProto.getItemsList()) {
            CraftItemsGroup group = new CraftItemsGroup();
            group.loadFromProto(proto);

            groups.put(group.getGroupId(), group);
        }
    }

    /**
     * Построить прото-объект по текущим данным
     */

    public static Database$CraftItemGroupDatabaseProto toProto() {
        Database$CraftItemGroupDatabaseProto.Builder builder = Database$CraftItemGroupDatabaseProto.newBuilder();
        for (CraftItemsGroup group : groups.values()) {
            builder.addItems(group.toProto());
        }

        return builder.build();
    }

}
