/*
 * Static table of Transmission entries, rebuilt from Database$TransmissionDatabaseProto and
 * written back in ascending key order. transmissions stays null until loadFromProto runs, so
 * getTransmission, getAllTransmissions and toProto throw NullPointerException before then.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseTransmissionProto;
import mobi.sr.common.proto.compiled.Database$TransmissionDatabaseProto;

public class TransmissionDatabase {

    public static TreeMap<Integer, Transmission> transmissions;

    public static Transmission getTransmission(int id) {
        return transmissions.get(id);
    }

    public static Collection<Transmission> getAllTransmissions() {
        return transmissions.values();
    }

    public static synchronized void loadFromProto(Database$TransmissionDatabaseProto proto) {
        transmissions = new TreeMap<Integer, Transmission>();

        for (BaseCarContainer$BaseTransmissionProto itemProto : proto.getItemsList()) {
            // Each entry is created from its base id by Transmission.fromId, then filled from the
            // item proto.
            Transmission transmission = Transmission.fromId(itemProto.getBase().getBaseId());
            transmission.loadProto(itemProto);
            // Keyed by getLevel() rather than the base id, so getTransmission expects that key; a
            // later item with the same level replaces an earlier one.
            transmissions.put(transmission.getLevel(), transmission);
        }
    }

    public static Database$TransmissionDatabaseProto toProto() {
        Database$TransmissionDatabaseProto.Builder builder =
                Database$TransmissionDatabaseProto.newBuilder();

        for (Transmission transmission : transmissions.values()) {
            builder.addItems(transmission.toProto());
        }

        return builder.build();
    }

}
