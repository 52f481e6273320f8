/*
 * Static registry of base colors keyed by base id. loadColors replaces the map with one built from
 * the proto, and findColor and getColors read it, throwing NullPointerException before the first
 * load.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseColorProto;
import mobi.sr.common.proto.compiled.Database$ColorDatabaseProto;

import java.util.Collection;
import java.util.HashMap;

import mobi.sr.logic.car.base.BaseColor;

public class ColorDatabase {

    private static HashMap<Integer, BaseColor> colors;

    public static BaseColor findColor(int id) {
        return colors.get(id);
    }

    public static synchronized void loadColors(Database$ColorDatabaseProto colorProto) {
        colors = new HashMap<>();

        for (BaseCarContainer$BaseColorProto colorProtoItem : colorProto.getItemsList()) {
            // The color proto carries its id directly; applyProto fills the rest, and a duplicate
            // id keeps the last color.
            BaseColor color = new BaseColor(colorProtoItem.getBaseId());
            color.applyProto(colorProtoItem);
            colors.put(color.getBaseId(), color);
        }
    }

    public static Collection<BaseColor> getColors() {
        return colors.values();
    }

}
