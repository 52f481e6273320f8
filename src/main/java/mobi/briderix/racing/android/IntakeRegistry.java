/*
 * Static registry of intake bonuses keyed by base id. loadFromProto must run before getById,
 * getAll or toProto, because the map is null until then. A TreeMap keeps ids sorted, so getAll and
 * toProto return items in ascending base id order.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseIntakeProto;
import mobi.sr.common.proto.compiled.Database$IntakeDatabaseProto;

public class IntakeRegistry {

    public static TreeMap<Integer, IntakeBonus> itemsById;

    public static IntakeBonus getById(int id) {
        // Returns null for an id that is not in the loaded data.
        return itemsById.get(id);
    }

    public static Collection<IntakeBonus> getAll() {
        return itemsById.values();
    }

    public synchronized static void loadFromProto(Database$IntakeDatabaseProto proto) {
        // Each load replaces the whole map rather than merging into it, so ids missing from the
        // new proto disappear.
        itemsById = new TreeMap<Integer, IntakeBonus>();
        IntakeBonus bonus;

        for (BaseCarContainer$BaseIntakeProto itemProto : proto.getItemsList()) {
            bonus = new IntakeBonus(itemProto.getBase().getBaseId());
            bonus.loadProto(itemProto);
            // The key is the base id read after loadProto; if two items share an id, the later one
            // replaces the earlier.
            itemsById.put(bonus.getBaseId(), bonus);
        }
    }

    public static Database$IntakeDatabaseProto toProto() {
        Database$IntakeDatabaseProto.Builder builder = Database$IntakeDatabaseProto.newBuilder();

        for (IntakeBonus value : itemsById.values()) {
            builder.addItems(value.toProto());
        }

        return builder.build();
    }
}
