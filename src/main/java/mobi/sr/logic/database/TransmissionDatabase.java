package mobi.sr.logic.database;

import core.game.logic.data.proto.DatabaseProtos;
import core.game.logic.data.proto.PartProtos;

import java.util.Collection;
import java.util.HashMap;

import mobi.sr.logic.car.base.BaseTransmission;

public class TransmissionDatabase {

    private static HashMap<Integer, BaseTransmission> transmissions;

    /**
     * Returns null for an id that was not loaded. Throws NullPointerException before
     * loadTransmissions has run.
     */
    public static BaseTransmission getTransmission(int brandId) {
        return transmissions.get(brandId);
    }

    /**
     * Each load builds a new map keyed by base id, so a repeated id keeps only the last entry.
     */
    public static synchronized void loadTransmissions(DatabaseProtos.TransmissionList proto) {
        transmissions = new HashMap<Integer, BaseTransmission>();
        BaseTransmission baseTransmission;

        for (PartProtos.Transmission p : proto.getItemsList()) {
            baseTransmission = new BaseTransmission(p.getBase().getId());
            baseTransmission.loadFromProto(p);
            transmissions.put(baseTransmission.getBaseId(), baseTransmission);
        }
    }

    /**
     * This is a live view of the map's values, so removing through it removes the entries.
     */
    public static Collection<BaseTransmission> getTransmissions() {
        return transmissions.values();
    }

}
