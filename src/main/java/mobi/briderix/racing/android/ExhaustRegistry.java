/*
 * Keeps exhaust parts in a static map keyed by base id. load fills the map from a database proto,
 * and toProto writes it back in ascending id order. load must run before findById, getAll or
 * toProto, since registry starts null.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseExhaustProto;
import mobi.sr.common.proto.compiled.Database$ExhaustDatabaseProto;

public class ExhaustRegistry {
    public static TreeMap<Integer, ExhaustPart> registry;

    public static ExhaustPart findById(int id) {
        return registry.get(id);
    }

    public static Collection<ExhaustPart> getAll() {
        return registry.values();
    }

    public synchronized static void load(Database$ExhaustDatabaseProto proto) {
        // Each load builds a fresh map, discarding parts from any earlier load.
        registry = new TreeMap<>();

        for (BaseCarContainer$BaseExhaustProto pproto : proto.getItemsList()) {
            ExhaustPart part = new ExhaustPart(pproto.getBase().getBaseId());
            part.readProto(pproto);
            // A later item with a duplicate base id replaces the earlier one.
            registry.put(part.getBaseId(), part);
        }
    }

    public static Database$ExhaustDatabaseProto toProto() {
        Database$ExhaustDatabaseProto.Builder builder = Database$ExhaustDatabaseProto.newBuilder();

        for (ExhaustPart part : registry.values()) {
            builder.addItems(part.toProto());
        }

        return builder.build();
    }
}
