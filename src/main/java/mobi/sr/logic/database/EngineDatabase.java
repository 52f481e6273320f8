package mobi.sr.logic.database;

import proto.game.logic.data.messages.CarProto;
import proto.game.logic.data.messages.DatabaseProto;

import java.util.Collection;
import java.util.HashMap;

import mobi.sr.logic.car.base.BaseEngine;

public class EngineDatabase {

    private static HashMap<Integer, BaseEngine> engines;

    /**
     * Null for an unknown id; throws NullPointerException before loadEngines.
     */
    public static BaseEngine findEngine(int id) {
        return engines.get(id);
    }

    public static synchronized void loadEngines(DatabaseProto.Engines enginesProto) {
        engines = new HashMap<>();

        for (CarProto.Engine engine : enginesProto.getItemsList()) {
            BaseEngine baseEngine = new BaseEngine(engine.getBase().getId());
            baseEngine.readFrom(engine);
            // Keyed by getBaseId after readFrom; a repeated id keeps the last engine.
            engines.put(baseEngine.getBaseId(), baseEngine);
        }
    }

    public static Collection<BaseEngine> getEngines() {
        return engines.values();
    }

}
