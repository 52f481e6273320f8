package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseEngineProto;
import mobi.sr.common.proto.compiled.Database$EngineDatabaseProto;

/**
 * Класс для управления базой двигателей
 */
public class EngineDatabase {

    /** Таблица всех двигателей по идентификатору */
    public static TreeMap<Integer, MarketEngine> engines;

    /**
     * Получить двигатель из базы
     * 
     * @param id идентификатор двигателя
     * @return {@link MarketEngine}
     */
    public static MarketEngine getEngine(int id) {
        // Returns null for an unknown id. Throws if load() has not run yet.
        return engines.get(id);
    }

    /**
     * Получить все двигатели
     * 
     * @return {@link Collection}
     */
    public static Collection<MarketEngine> getAllEngines() {
        return engines.values();
    }

    /**
     * Загрузить базу двигателей
     * 
     * @param data данные о двигателях
     */
    public synchronized static void load(Database$EngineDatabaseProto data) {
        // A fresh map replaces the previous one. Until the first load, engines is null and all
        // readers throw.
        engines = new TreeMap<>();
        for (BaseCarContainer$BaseEngineProto engineProto : data.getItemsList()) {
            MarketEngine engine = new MarketEngine(engineProto.getBase().getBaseId());
            engine.loadFromProto(engineProto);
            // Engines are keyed by base id, so a later item with the same id overwrites an earlier
            // one. TreeMap keeps ascending id order, and toProto writes items in that order.
            engines.put(engine.getBaseId(), engine);
        }
    }

    /**
     * Собрать прото базы двигателей
     * 
     * @return {@link Database$EngineDatabaseProto}
     */
    public static Database$EngineDatabaseProto toProto() {
        Database$EngineDatabaseProto.Builder result = Database$EngineDatabaseProto.newBuilder();

        for (MarketEngine engine : engines.values()) {
            result.addItems(engine.toProto());
        }

        return result.build();
    }
}
