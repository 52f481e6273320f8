package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseTurbo1Proto;
import mobi.sr.common.proto.compiled.Database$Turbo1DatabaseProto;

/**
 * Static registry of first-stage turbo parts (turbines and rotors) keyed by base id. A TreeMap
 * makes the lists and toProto iterate in ascending id order.
 */
public class Turbo1Templates {

    /**
     * This is null until load runs, so every other method throws NullPointerException before then.
     */
    public static TreeMap<Integer, Turbo1Part> entries;

    public static Turbo1Part getById(int id) {
        return entries.get(id);
    }

    /**
     * The lookup ItemTypeRegistry registers for turbines and rotors; the same as getById.
     */
    public static Turbo1Part create(int id) {
        return getById(id);
    }

    public static List<Turbo1Part> getTurbos1() {
        return getByType(CarPart2.TURBO1);
    }

    public static List<Turbo1Part> getRotors() {
        return getByType(CarPart2.ROTOR);
    }

    private static List<Turbo1Part> getByType(CarPart2 type) {
        List<Turbo1Part> parts = new ArrayList<>();
        for (Turbo1Part part : entries.values()) {
            if (type == part.getTurboType()) {
                parts.add(part);
            }
        }
        return parts;
    }

    public static synchronized void load(Database$Turbo1DatabaseProto proto) {
        // Each load replaces the whole map. If ids repeat, the last item wins.
        entries = new TreeMap<>();

        for (BaseCarContainer$BaseTurbo1Proto itemProto : proto.getItemsList()) {
            Turbo1Part item = new Turbo1Part(itemProto.getBase().getBaseId());
            item.fromProto(itemProto);
            entries.put(item.getBaseId(), item);
        }
    }

    public static Database$Turbo1DatabaseProto toProto() {
        Database$Turbo1DatabaseProto.Builder builder = Database$Turbo1DatabaseProto.newBuilder();

        for (Turbo1Part item : entries.values()) {
            builder.addItems(item.toProto());
        }

        return builder.build();
    }
}
