/*
 * Static registry of base engines keyed by base id. loadEngines builds a new map from the proto
 * list and swaps it in, while findEngine and getEngines read whichever map is current and throw
 * NullPointerException before any load.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseEngineProto;
import mobi.sr.common.proto.compiled.Database$EngineDatabaseProto;

import java.util.Collection;
import java.util.HashMap;

import mobi.sr.logic.car.base.BaseEngine;

public class EngineDatabase {

    private static HashMap<Integer, BaseEngine> engines;

    public static BaseEngine findEngine(int id) {
        return engines.get(id);
    }

    public static synchronized void loadEngines(Database$EngineDatabaseProto enginesProto) {
        engines = new HashMap<>();

        for (BaseCarContainer$BaseEngineProto engine : enginesProto.getItemsList()) {
            // The engine gets its id from the base sub-message and its remaining data from
            // fromProto; duplicates keep the last engine.
            BaseEngine baseEngine = new BaseEngine(engine.getBase().getBaseId());
            baseEngine.fromProto(engine);
            engines.put(baseEngine.getBaseId(), baseEngine);
        }
    }

    public static Collection<BaseEngine> getEngines() {
        return engines.values();
    }

}
