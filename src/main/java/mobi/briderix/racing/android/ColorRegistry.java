/*
 * Keeps a static table of base colors keyed by base id: load replaces the whole table from a color
 * database message, getById and getAll read it, and toProto writes it back in ascending id order.
 * The map is null until load runs, so every other method needs a prior load.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseColorProto;
import mobi.sr.common.proto.compiled.Database$ColorDatabaseProto;

public class ColorRegistry {
    public static TreeMap<Integer, BaseColorContainer> colors;

    public static BaseColorContainer getById(int baseId) {
        return colors.get(baseId);
    }

    public static Collection<BaseColorContainer> getAll() {
        return colors.values();
    }

    public static synchronized void load(Database$ColorDatabaseProto proto) {
        colors = new TreeMap<>();
        for (BaseCarContainer$BaseColorProto container : proto.getItemsList()) {
            BaseColorContainer base = new BaseColorContainer(container.getBaseId());
            base.loadProto(container);
            // A later item with the same base id replaces the earlier one, so the table holds one
            // entry per id.
            colors.put(base.getBaseId(), base);
        }
    }

    public static Database$ColorDatabaseProto toProto() {
        Database$ColorDatabaseProto.ColorDatabaseBuilder proto = Database$ColorDatabaseProto.newBuilder();
        for (BaseColorContainer container : colors.values()) {
            proto.addItems(container.toProto());
        }
        return proto.build();
    }
}
