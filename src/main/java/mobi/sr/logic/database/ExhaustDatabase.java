/*
 * Static registry of base exhausts keyed by base id. loadExhausts swaps in a freshly built map, so
 * earlier results of getExhausts still view the old one. findExhaust returns null for an unknown
 * id and throws NullPointerException before the first load.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseExhaustProto;
import mobi.sr.common.proto.compiled.Database$ExhaustDatabaseProto;

import java.util.Collection;
import java.util.HashMap;

import mobi.sr.logic.car.base.BaseExhaust;

public class ExhaustDatabase {

    private static HashMap<Integer, BaseExhaust> exhausts;

    public static BaseExhaust findExhaust(int id) {
        return exhausts.get(id);
    }

    public static synchronized void loadExhausts(Database$ExhaustDatabaseProto exhaustsProto) {
        exhausts = new HashMap<>();

        for (BaseCarContainer$BaseExhaustProto exhaust : exhaustsProto.getItemsList()) {
            // Constructed from the base sub-message id and filled by fromProto; a repeated id
            // keeps the last exhaust.
            BaseExhaust baseExhaust = new BaseExhaust(
                    exhaust.getBase().getBaseId());
            baseExhaust.fromProto(exhaust);
            exhausts.put(baseExhaust.getBaseId(), baseExhaust);
        }
    }

    public static Collection<BaseExhaust> getExhausts() {
        return exhausts.values();
    }

}
