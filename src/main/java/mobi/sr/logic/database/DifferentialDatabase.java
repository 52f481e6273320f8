/*
 * Keeps base differentials in a static map keyed by base id. loadDifferentials replaces the map
 * with one built from the proto, so previously returned collections keep viewing the old data. The
 * readers throw NullPointerException before any load.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseDifferentialProto;
import mobi.sr.common.proto.compiled.Database$DifferentialDatabaseProto;

import java.util.Collection;
import java.util.HashMap;

import mobi.sr.logic.car.base.BaseDifferential;

public class DifferentialDatabase {

    private static HashMap<Integer, BaseDifferential> differentials;

    public static BaseDifferential findDifferential(int id) {
        return differentials.get(id);
    }

    public static synchronized void loadDifferentials(Database$DifferentialDatabaseProto differentialsProto) {
        differentials = new HashMap<>();

        for (BaseCarContainer$BaseDifferentialProto differential : differentialsProto.getItemsList()) {
            // The id comes from the item's base sub-message, and fromProto then fills the rest; a
            // repeated id keeps only the last item.
            BaseDifferential differentialB =
                    new BaseDifferential(differential
                    .getBase().getBaseId());
            differentialB.fromProto(differential);
            differentials.put(differentialB.getBaseId(), differentialB);
        }
    }

    public static Collection<BaseDifferential> getDifferentials() {
        return differentials.values();
    }

}
