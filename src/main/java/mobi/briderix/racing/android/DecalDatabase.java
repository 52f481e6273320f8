/*
 * Holds a static registry of decals keyed by base id, built from a database proto and convertible
 * back into one. load replaces the whole map. The getters and toProto read the map that is
 * current, and they throw NullPointerException before the first load.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseDecalProto;
import mobi.sr.common.proto.compiled.Database$DecalDatabaseProto;

public class DecalDatabase {
    public static TreeMap<Integer, BaseDecal> decals;

    public static BaseDecal getDecal(int id) {
        return decals.get(id);
    }

    public static Collection<BaseDecal> getAllDecals() {
        return decals.values();
    }

    public static synchronized void load(Database$DecalDatabaseProto proto) {
        // Each load discards earlier contents. A duplicate base id keeps the later entry.
        decals = new TreeMap<>();

        for (BaseCarContainer$BaseDecalProto decalProto : proto.getItemsList()) {
            BaseDecal decal = new BaseDecal(decalProto.getBaseId());
            decal.loadProto(decalProto);
            decals.put(decal.getBaseId(), decal);
        }
    }

    public static Database$DecalDatabaseProto toProto() {
        Database$DecalDatabaseProto.Builder builder = Database$DecalDatabaseProto.newBuilder();

        // TreeMap iteration writes the items in ascending base id order.
        for (BaseDecal dec : decals.values()) {
            builder.addItems(dec.toProto());
        }
        return builder.build();
    }
}
