/*
 * Keeps one shared, static map of ECU states, keyed by id, that is filled from an ECU database
 * proto and can be written back out as one. The map stays null until load runs, so getEcu, getAll
 * and exportDatabase all need load to have run first.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseECUProto;
import mobi.sr.common.proto.compiled.Database$EcuDatabaseProto;

public class EcuRegistry {

    public static TreeMap<Integer, EcuState> ecus;

    public static EcuState getEcu(int ecuId) {
        return ecus.get(ecuId);
    }

    public static Collection<EcuState> getAll() {
        return ecus.values();
    }

    /**
     * Builds a new map and then swaps it in, replacing any earlier contents instead of merging
     * with them. If two items share an id, the later one wins. Only this method is synchronized;
     * the readers are not.
     */
    public static synchronized void load(Database$EcuDatabaseProto db) {
        ecus = new TreeMap<>();

        for (BaseCarContainer$BaseECUProto proto : db.getItemsList()) {
            EcuState ecu = new EcuState(proto.getBase().getBaseId());
            ecu.fromProto(proto);

            ecus.put(ecu.getId(), ecu);
        }
    }

    public static Database$EcuDatabaseProto exportDatabase() {
        Database$EcuDatabaseProto.Builder db = Database$EcuDatabaseProto.newBuilder();

        // Iterating a TreeMap visits keys in ascending order, so items are exported sorted by id.
        for (EcuState state : ecus.values()) {
            db.addItems(state.toProto());
        }

        return db.build();
    }

}
