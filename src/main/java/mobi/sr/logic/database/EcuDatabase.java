/*
 * Holds base ECUs by base id in a static map. loadEcus replaces it from the proto, and findEcu and
 * getEcus read it, throwing NullPointerException until the first load.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseECUProto;
import mobi.sr.common.proto.compiled.Database$EcuDatabaseProto;

import java.util.Collection;
import java.util.HashMap;

import mobi.sr.logic.car.base.BaseECU;

public class EcuDatabase {

    private static HashMap<Integer, BaseECU> ecus;

    public static BaseECU findEcu(int id) {
        return ecus.get(id);
    }

    public static synchronized void loadEcus(Database$EcuDatabaseProto ecusProto) {
        ecus = new HashMap<>();

        for (BaseCarContainer$BaseECUProto ecu : ecusProto.getItemsList()) {
            // The id comes from the base sub-message; a later item with the same id replaces the
            // earlier one.
            BaseECU tmp = new BaseECU(ecu.getBase().getBaseId());
            tmp.fromProto(ecu);
            ecus.put(tmp.getBaseId(), tmp);
        }
    }

    public static Collection<BaseECU> getEcus() {
        return ecus.values();
    }

}
