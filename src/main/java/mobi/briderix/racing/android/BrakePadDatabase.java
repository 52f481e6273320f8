/*
 * Static registry of brake pads keyed by base id, filled from a database proto and serialized back
 * into one.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseBrakePadProto;
import mobi.sr.common.proto.compiled.Database$BrakePadDatabaseProto;

public class BrakePadDatabase {

    /**
     * Null until load runs, so getItem and getItems throw NullPointerException before then. As a
     * TreeMap it yields pads in ascending id order, and toProto keeps that order.
     */
    public static TreeMap<Integer, BrakePad> items;

    public static BrakePad getItem(int id) {
        return items.get(id);
    }

    public static Collection<BrakePad> getItems() {
        return items.values();
    }

    public static synchronized void load(Database$BrakePadDatabaseProto proto) {
        // A new map replaces the old one, so each load starts empty; a repeated base id keeps the
        // last pad read.
        items = new TreeMap<>();
        for (BaseCarContainer$BaseBrakePadProto ie : proto.getItemsList()) {
            BrakePad transmissionModel =
                    new BrakePad(ie.getBase().getBaseId());
            transmissionModel.loadProto(ie);

            items.put(transmissionModel.getBaseId(), transmissionModel);
        }
    }

    public static Database$BrakePadDatabaseProto toProto() {
        Database$BrakePadDatabaseProto.Builder builder =
                Database$BrakePadDatabaseProto.newBuilder();

        for (BrakePad model : items.values()) {
            builder.addItems((model.toProto()));
        }

        return builder.build();
    }

}
