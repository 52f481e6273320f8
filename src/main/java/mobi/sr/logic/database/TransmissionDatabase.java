/*
 * Holds base transmissions in a static map keyed by base id, filled by loadTransmissions from the
 * database proto. getTransmission and getTransmissions read that map and throw
 * NullPointerException if called before any load, since the field starts null.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseTransmissionProto;
import mobi.sr.common.proto.compiled.Database$TransmissionDatabaseProto;

import java.util.Collection;
import java.util.HashMap;

import mobi.sr.logic.car.base.BaseTransmission;

public class TransmissionDatabase {

    private static HashMap<Integer, BaseTransmission> transmissions;

    public static BaseTransmission getTransmission(int brandId) {
        return transmissions.get(brandId);
    }

    /**
     * Each load swaps in a fresh map, so earlier entries are dropped, and a repeated base id keeps
     * the last item.
     */
    public static synchronized void loadTransmissions(Database$TransmissionDatabaseProto proto) {
        transmissions = new HashMap<Integer, BaseTransmission>();
        BaseTransmission baseTransmission;

        for (BaseCarContainer$BaseTransmissionProto p : proto.getItemsList()) {
            baseTransmission = new BaseTransmission(p.getBase().getBaseId());
            baseTransmission.fromProto(p);
            transmissions.put(baseTransmission.getBaseId(), baseTransmission);
        }
    }

    /**
     * Returns the map's values view, not a copy, so after a later load it still reflects the
     * replaced map.
     */
    public static Collection<BaseTransmission> getTransmissions() {
        return transmissions.values();
    }

}
