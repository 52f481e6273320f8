/*
 * A static registry of suspension parts keyed by base id and kept sorted in a TreeMap. load
 * replaces the registry from a database proto, and toProto writes every part back in ascending id
 * order. Before the first load, the map is null, so getById, getAll and toProto throw
 * NullPointerException. getById returns null for an id that is not in the map.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseSuspensionProto;
import mobi.sr.common.proto.compiled.Database$SuspensionDatabaseProto;

public class SuspensionDatabase {
    public static TreeMap<Integer, SuspensionPart> items;

    public static SuspensionPart getById(int baseId) {
        return items.get(baseId);
    }

    public static Collection<SuspensionPart> getAll() {
        return items.values();
    }

    public synchronized static void load(Database$SuspensionDatabaseProto databaseProto) {
        // Each load builds a new map, so parts from an earlier load are dropped. When a base id
        // repeats, the last part with that id wins.
        items = new TreeMap<>();

        for (BaseCarContainer$BaseSuspensionProto p : databaseProto.getItemsList()) {
            SuspensionPart SuspensionPart = new SuspensionPart(p.getBase().getBaseId());
            SuspensionPart.mergeFrom(p);
            items.put(SuspensionPart.getBaseId(), SuspensionPart);
        }
    }

    public static Database$SuspensionDatabaseProto toProto() {
        Database$SuspensionDatabaseProto.Builder protoBuilder = Database$SuspensionDatabaseProto.newBuilder();
        for (SuspensionPart item : items.values()) {
            protoBuilder.addItems(item.toProto());
        }
        return protoBuilder.build();
    }
}
