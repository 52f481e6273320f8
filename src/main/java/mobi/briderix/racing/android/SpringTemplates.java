package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseSpringProto;
import mobi.sr.common.proto.compiled.Database$SpringDatabaseProto;

/**
 * Static registry of springs keyed by base id. A TreeMap makes getAll and toProto iterate in ascending
 * id order.
 */
public class SpringTemplates {

    /**
     * This is null until load runs, so every other method throws NullPointerException before then.
     */
    public static TreeMap<Integer, Spring> entries;

    public static Spring getById(int id) {
        return entries.get(id);
    }

    public static Spring getSpring(int id) {
        return getById(id);
    }

    /**
     * The lookup ItemTypeRegistry registers for this item type; the same as getById.
     */
    public static Spring create(int id) {
        return getById(id);
    }

    public static Collection<Spring> getAll() {
        return entries.values();
    }

    public static synchronized void load(Database$SpringDatabaseProto proto) {
        // Each load replaces the whole map. If ids repeat, the last item wins.
        entries = new TreeMap<>();

        for (BaseCarContainer$BaseSpringProto itemProto : proto.getItemsList()) {
            Spring item = new Spring(itemProto.getBase().getBaseId());
            item.fromProto(itemProto);
            entries.put(item.getBaseId(), item);
        }
    }

    public static Database$SpringDatabaseProto toProto() {
        Database$SpringDatabaseProto.Builder builder = Database$SpringDatabaseProto.newBuilder();

        for (Spring item : entries.values()) {
            builder.addItems(item.toProto());
        }

        return builder.build();
    }
}
