/*
 * Keeps the stroboscopes in a static map keyed by base id, filled from a database proto by load
 * and written back by toProto in ascending id order.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseStroboscopeProto;
import mobi.sr.common.proto.compiled.Database$StroboscopeDatabaseProto;

public class StroboscopeRegistry {

    public static TreeMap<Integer, StroboscopeContainer> stroboscopes;

    /**
     * Возвращает стробоскоп
     */
    public static StroboscopeContainer getStroboscope(int id) {
        // Returns null for an unknown id, and throws NullPointerException if load has not run.
        return stroboscopes.get(id);
    }

    /**
     * Возвращает все строюоскопы
     */
    public static Collection<StroboscopeContainer> getAllStroboscopes() {
        // A live view of the current map; a later load replaces the map, so a view kept from
        // before still holds the old entries.
        return stroboscopes.values();
    }

    /**
     * Загружает все стробоскопы
     */
    public static synchronized void load(Database$StroboscopeDatabaseProto stroboscopeDatabaseProto) {
        stroboscopes = new TreeMap<>();

        for (BaseCarContainer$BaseStroboscopeProto baseStroboscopeProto : stroboscopeDatabaseProto.getItemsList()) {
            StroboscopeContainer container = new StroboscopeContainer(baseStroboscopeProto.getBase().getBaseId());
            container.fromProto(baseStroboscopeProto);
            // Entries that share a base id overwrite each other, so the last one in the proto
            // wins.
            stroboscopes.put(container.getBaseId(), container);
        }
    }

    public static Database$StroboscopeDatabaseProto toProto() {
        Database$StroboscopeDatabaseProto.Builder protoBuilder = Database$StroboscopeDatabaseProto.newBuilder();

        for (StroboscopeContainer container : stroboscopes.values()) {
            protoBuilder.addItems(container.toProto());
        }

        return protoBuilder.build();
    }


}
