/*
 * Static cache of safety cages keyed by base id, filled from a database proto and able to rebuild
 * one. load replaces the whole map; the readers need it to have run first, since the map is null
 * until then.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseSafetyCage;
import mobi.sr.common.proto.compiled.Database$SafetyCageDatabaseProto;

/** Cache for safety cage */
public class SafetyCageCache {

    public static TreeMap<Integer, SafetyCage> cages;

    public static SafetyCage getCage(int id) {
        return cages.get(id);
    }

    public static Collection<SafetyCage> getAll() {
        return cages.values();
    }

    public synchronized static void load(Database$SafetyCageDatabaseProto proto) {
        cages = new TreeMap<>();
        for (BaseCarContainer$BaseSafetyCage wingProto : proto.getItemsList()) {
            SafetyCage cage = new SafetyCage(wingProto.getBase().getBaseId());
            cage.loadProto(wingProto);
            // A repeated base id keeps the last cage read.
            cages.put(cage.getBaseId(), cage);
        }
    }

    public static Database$SafetyCageDatabaseProto buildProto() {
        Database$SafetyCageDatabaseProto.Builder builder = Database$SafetyCageDatabaseProto.newBuilder();
        // TreeMap order puts the items in ascending id order.
        for (SafetyCage cage : cages.values()) {
            builder.addItems(cage.toProto());
        }
        return builder.build();
    }

}
