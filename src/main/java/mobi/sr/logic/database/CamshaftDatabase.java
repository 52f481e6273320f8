/*
 * Keeps base camshafts in a static map keyed by base id. loadCamshafts swaps in a freshly built
 * map, so a collection taken earlier from getCamshafts still views the old map. findCamshaft
 * returns null for unknown ids and throws NullPointerException before the first load.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseCamshaftProto;
import mobi.sr.common.proto.compiled.Database$CamshaftDatabaseProto;

import java.util.Collection;
import java.util.HashMap;

import mobi.sr.logic.car.base.BaseCamshaft;

public class CamshaftDatabase {

    private static HashMap<Integer, BaseCamshaft> camshafts;

    public static BaseCamshaft findCamshaft(int id) {
        return camshafts.get(id);
    }

    public static synchronized void loadCamshafts(Database$CamshaftDatabaseProto camshaftsProto) {
        camshafts = new HashMap<>();

        for (BaseCarContainer$BaseCamshaftProto camshaftProtoItem : camshaftsProto.getItemsList()) {
            // Constructed from the base sub-message id and then completed by applyProto; a
            // duplicate id overwrites the earlier camshaft.
            BaseCamshaft camshaft = new BaseCamshaft(camshaftProtoItem.getBase().getBaseId());
            camshaft.applyProto(camshaftProtoItem);
            camshafts.put(camshaft.getBaseId(), camshaft);
        }
    }

    public static Collection<BaseCamshaft> getCamshafts() {
        return camshafts.values();
    }

}
