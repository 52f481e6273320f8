/*
 * Keeps a static table of camshaft containers keyed by base id, filled from a database proto and
 * able to rebuild one. Call load before any other method, because entries stays null until then.
 * Each load replaces the whole table.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseCamshaftProto;
import mobi.sr.common.proto.compiled.Database$CamshaftDatabaseProto;

public class CamshaftRegistry {
    /**
     * Being a TreeMap, it makes getAll and toDatabaseProto visit containers in ascending base id
     * order.
     */
    public static TreeMap<Integer, CamshaftContainer> entries;

    public static CamshaftContainer getById(int baseId) {
        return entries.get(Integer.valueOf(baseId));
    }

    public static Collection<CamshaftContainer> getAll() {
        return entries.values();
    }

    public static synchronized void load(Database$CamshaftDatabaseProto db) {
        entries = new TreeMap<>();
        for (BaseCarContainer$BaseCamshaftProto item : db.getItemsList()) {
            CamshaftContainer camshaftContainer = new CamshaftContainer(item.getBase().getBaseId());
            camshaftContainer.mergeFrom(item);
            // Items that share a base id overwrite earlier ones, so the last duplicate in the
            // proto wins.
            entries.put(Integer.valueOf(camshaftContainer.getBaseId()), camshaftContainer);
        }
    }

    public static Database$CamshaftDatabaseProto toDatabaseProto() {
        Database$CamshaftDatabaseProto.Builder builder = Database$CamshaftDatabaseProto.newBuilder();
        for (CamshaftContainer container : entries.values()) {
            builder.addItems(container.toProto());
        }
        return builder.build();
    }
}
