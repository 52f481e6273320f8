package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.BaseCarContainer$BasePneumoShifter;
import mobi.sr.common.proto.compiled.Database$PneumoShifterDatabaseProto;

/**
 * Static registry of pneumo shifters keyed by base id. A TreeMap makes getAll and toProto iterate in ascending
 * id order.
 */
public class PneumoShifterTemplates {

    /**
     * This is null until load runs, so every other method throws NullPointerException before then.
     */
    public static TreeMap<Integer, ClutchShifterState> entries;

    public static ClutchShifterState getById(int id) {
        return entries.get(id);
    }

    /**
     * The lookup ItemTypeRegistry registers for this item type; the same as getById.
     */
    public static ClutchShifterState create(int id) {
        return getById(id);
    }

    public static Collection<ClutchShifterState> getAll() {
        return entries.values();
    }

    public static synchronized void load(Database$PneumoShifterDatabaseProto proto) {
        // Each load replaces the whole map. If ids repeat, the last item wins.
        entries = new TreeMap<>();

        for (BaseCarContainer$BasePneumoShifter itemProto : proto.getItemsList()) {
            ClutchShifterState item = new ClutchShifterState(itemProto.getBase().getBaseId());
            item.loadProto(itemProto);
            entries.put(item.getBaseId(), item);
        }
    }

    public static Database$PneumoShifterDatabaseProto toProto() {
        Database$PneumoShifterDatabaseProto.Builder builder = Database$PneumoShifterDatabaseProto.newBuilder();

        for (ClutchShifterState item : entries.values()) {
            builder.addItems(item.toProto());
        }

        return builder.build();
    }
}
