/*
 * Static registry of nitro parts keyed by base id, filled from a database proto and exported back
 * to one. Until load runs the map is null, so lookups fail.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseNitroProto;
import mobi.sr.common.proto.compiled.Database$NitroDatabaseProto;

public class NitroItemRegistry {

    public static Map<Integer, NitroPart> items;

    public static NitroPart getItem(int itemId) {
        return items.get(itemId);
    }

    public static Collection<NitroPart> getAllItems() {
        return items.values();
    }

    public synchronized static void load(Database$NitroDatabaseProto db) {
        // Replaces the whole map instead of merging; a repeated base id keeps the last item read.
        items = new HashMap<Integer, NitroPart>();
        for (BaseCarContainer$BaseNitroProto item : db.getItemsList()) {
            NitroPart part = new NitroPart(item.getBase().getBaseId());
            part.loadProto(item);
            items.put(part.getBaseId(), part);
        }
    }

    public static Database$NitroDatabaseProto toProto() {

        Database$NitroDatabaseProto.Builder pb = Database$NitroDatabaseProto.newBuilder();

        // Export order follows HashMap iteration, not load order.
        for (NitroPart part : items.values()) {
            pb.addItems(part.toProto());
        }

        return pb.build();
    }
}
