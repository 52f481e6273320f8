/*
 * Static registry of engine parts sets keyed by engine type. load builds the map from a database
 * proto, and toProto writes it back in the map's key order. setsByKey stays null until load runs,
 * so toProto depends on a prior load.
 */
package mobi.briderix.racing.android;

import java.util.TreeMap;

import mobi.sr.common.proto.compiled.BaseCarContainer$EnginePartsSetProto;
import mobi.sr.common.proto.compiled.Database$EnginePartsSetsDatabaseProto;
import mobi.briderix.racing.android.MarketEngine.EngineType;

public class EnginePartsSetRegistry {

    public static TreeMap<MarketEngine.EngineType, EnginePartsSet> setsByKey;

    /**
     * Загрузить наборы деталей двигателя
     */
    public static synchronized void load(Database$EnginePartsSetsDatabaseProto database) {
        // A new map replaces the old one rather than being cleared, so each load discards every
        // entry from earlier loads.
        setsByKey = new TreeMap<MarketEngine.EngineType, EnginePartsSet>();

        for (BaseCarContainer$EnginePartsSetProto protoSet : database.getItemsList()) {
            EnginePartsSet partsSet = new EnginePartsSet(protoSet);
            // Items that share a key overwrite each other, so only the last one in the list stays
            // for that engine type.
            setsByKey.put(partsSet.getKey(), partsSet);
        }
    }

    /**
     * Таблица наборов двигателей в proto
     */
    public static Database$EnginePartsSetsDatabaseProto toProto() {
        Database$EnginePartsSetsDatabaseProto.Builder builder =
                Database$EnginePartsSetsDatabaseProto.newBuilder();

        // TreeMap iteration follows EngineType order, so the output order can differ from the
        // order of the loaded list.
        for (EnginePartsSet part : setsByKey.values()) {
            builder.addItems(part.toProto());
        }

        Database$EnginePartsSetsDatabaseProto proto = builder.build();
        return proto;
    }

}
