/*
 * Holds the brake catalog as a static map from base id to BrakeSlot, filled by load from a
 * database proto and written back by toProto. Lookups and toProto read the map installed by the
 * latest load. Before the first load the map is null, so every other method throws
 * NullPointerException.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseBrakeProto;
import mobi.sr.common.proto.compiled.Database$BrakeDatabaseProto;

/** Каталог тормозов
 */
public class BrakeCatalog {

    /**
     * TreeMap keeps ids sorted, so getAllBrakes and toProto both give slots in ascending id order.
     */
    public static TreeMap<Integer, BrakeSlot> brakesById;

    /** Получить тормоз по идентификатору */
    public static BrakeSlot getBrake(int id) {
        return brakesById.get(id);
    }

    /** @return все тормоза */
    public static Collection<BrakeSlot> getAllBrakes() {
        return brakesById.values();
    }

    /**
     * Загрузить каталог из proto-файла
     */
    public static synchronized void load(Database$BrakeDatabaseProto proto) {
        // A fresh map replaces the old one, so a reload drops entries that are missing from the
        // new proto.
        brakesById = new TreeMap<>();
        BrakeSlot slot;
        for (BaseCarContainer$BaseBrakeProto brake : proto.getItemsList()) {
            slot = new BrakeSlot(brake.getBase().getBaseId());
            slot.loadFromProto(brake);
            // The key is the slot's id after loadFromProto; if two items share an id, the later
            // one wins.
            brakesById.put(slot.getBaseId(), slot);
        }
    }

    /**
     * Преобразование объекта в proto
     */
    public static Database$BrakeDatabaseProto toProto() {
        Database$BrakeDatabaseProto.Builder builder = Database$BrakeDatabaseProto.newBuilder();

        for (BrakeSlot slot : brakesById.values()) {
            builder.addItems(slot.toProto());
        }

        return builder.build();
    }
}
