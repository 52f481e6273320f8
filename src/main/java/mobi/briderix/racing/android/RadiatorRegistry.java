/*
 * Static registry of radiators keyed by base id; load fills it from a radiator database proto and
 * toProto writes it back.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseRadiator;
import mobi.sr.common.proto.compiled.Database$RadiatorDatabaseProto;

public class RadiatorRegistry {
    public static TreeMap<Integer, Radiator> radiators;

    public static Radiator getRadiator(int id) {
        // Until load has run the map is null and these lookups throw; an unknown id returns null.
        return radiators.get(id);
    }

    public static Collection<Radiator> getAllRadiators() {
        return radiators.values();
    }

    public static synchronized void load(Database$RadiatorDatabaseProto proto) {
        // Each load replaces the whole map, and a base id that appears twice keeps the later
        // radiator.
        radiators = new TreeMap<Integer, Radiator>();

        for (BaseCarContainer$BaseRadiator radiatorProto : proto.getItemsList()) {
            Radiator radiator = new Radiator(radiatorProto.getBase().getBaseId());
            radiator.readProto(radiatorProto);
            radiators.put(radiator.getBaseId(), radiator);
        }
    }

    public static Database$RadiatorDatabaseProto toProto() {
        Database$RadiatorDatabaseProto.Builder builder = Database$RadiatorDatabaseProto.newBuilder();

        // TreeMap iteration writes the items in ascending base id order, whatever order they were
        // loaded in.
        for (Radiator radiator : radiators.values()) {
            builder.addItems(radiator.toProto());
        }

        return builder.build();
    }
}
