package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseDifferentialProto;
import mobi.sr.common.proto.compiled.Database$DifferentialDatabaseProto;

/**
 * Static registry of differentials keyed by base id. A TreeMap makes getAll and toProto iterate in ascending
 * id order.
 */
public class DifferentialTemplates {

    /**
     * This is null until load runs, so every other method throws NullPointerException before then.
     */
    public static TreeMap<Integer, DifferentialPart> entries;

    public static DifferentialPart getById(int id) {
        return entries.get(id);
    }

    /**
     * The lookup ItemTypeRegistry registers for this item type; the same as getById.
     */
    public static DifferentialPart create(int id) {
        return getById(id);
    }

    public static Collection<DifferentialPart> getAll() {
        return entries.values();
    }

    public static synchronized void load(Database$DifferentialDatabaseProto proto) {
        // Each load replaces the whole map. If ids repeat, the last item wins.
        entries = new TreeMap<>();

        for (BaseCarContainer$BaseDifferentialProto itemProto : proto.getItemsList()) {
            DifferentialPart item = new DifferentialPart(itemProto.getBase().getBaseId());
            item.loadProto(itemProto);
            entries.put(item.getBaseId(), item);
        }
    }

    public static Database$DifferentialDatabaseProto toProto() {
        Database$DifferentialDatabaseProto.Builder builder = Database$DifferentialDatabaseProto.newBuilder();

        for (DifferentialPart item : entries.values()) {
            builder.addItems(item.toProto());
        }

        return builder.build();
    }
}
