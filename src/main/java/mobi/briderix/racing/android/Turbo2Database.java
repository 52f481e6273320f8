/*
 * Static registry of turbo parts keyed by base id, filled by load from a database proto and
 * written back by toProto. load replaces the whole map, so it must run before any lookup; until
 * then entries is null. The TreeMap keeps ids in ascending order, so getAll, the filtered lists
 * and toProto all follow id order.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseTurbo2Proto;
import mobi.sr.common.proto.compiled.Database$Turbo2DatabaseProto;

public class Turbo2Database {

    public static TreeMap<Integer, Turbo2Part> entries;

    public static Turbo2Part getById(int id) {
        // Returns null for an id that was not loaded.
        return entries.get(id);
    }

    public static Collection<Turbo2Part> getAll() {
        return entries.values();
    }

    public static Collection<Turbo2Part> getGearUnits() {
        Collection<Turbo2Part> gearUnits = new ArrayList<>();
        for (Turbo2Part gearUnitModel: getAll()) {
            if (CarPart2.GEAR_UNIT.equals(gearUnitModel.getTurboType())) {
                gearUnits.add(gearUnitModel);
            }
        }
        // A new list is built on each call, so changing it does not touch the registry.
        return gearUnits;
    }

    public static List<Turbo2Part> getTurbo2s() {
        List<Turbo2Part> holders = new ArrayList<>();
        for (Turbo2Part ct: getAll()) {
            if (CarPart2.TURBO2.equals(ct.getTurboType())) {
                holders.add(ct);
            }
        }
        return holders;
    }

    public static synchronized void load(Database$Turbo2DatabaseProto proto) {
        entries = new TreeMap<>();

        for (BaseCarContainer$BaseTurbo2Proto itemProto : proto.getItemsList()) {
            Turbo2Part item = new Turbo2Part(itemProto.getBase().getBaseId());
            item.fromProto(itemProto);
            // Keyed by the id read back after fromProto, so a repeated id overwrites the earlier
            // item.
            entries.put(item.getBaseId(), item);
        }
    }

    public static Database$Turbo2DatabaseProto toProto() {
        Database$Turbo2DatabaseProto.Builder builder
                = Database$Turbo2DatabaseProto.newBuilder();
        for (Turbo2Part item : entries.values()) {
            builder.addItems(item.toProto());
        }
        return builder.build();
    }
}
