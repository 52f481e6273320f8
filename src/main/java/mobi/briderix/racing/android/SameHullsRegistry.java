/*
 * Static registry of SameHulls groups keyed by base id, filled from a database proto and written
 * back in ascending id order. find scans the groups in key order and returns the first one
 * containing the id, or null. items stays null until load runs, so getAll, find and toProto throw
 * NullPointerException before the first load.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.Base$BaseSameHullsProto;
import mobi.sr.common.proto.compiled.Database$SameHullsDatabaseProto;

public class SameHullsRegistry {
    public static TreeMap<Integer, SameHulls> items;

    public static Collection<SameHulls> getAll() {
        return items.values();
    }

    public static SameHulls find(int id) {
        for (SameHulls sameHulls : items.values()) {
            if (sameHulls.containsId(id)) {
                return sameHulls;
            }
        }

        return null;
    }

    public synchronized static void load(Database$SameHullsDatabaseProto proto) {
        // A fresh map replaces the old one, so a reload drops groups missing from the new proto.
        // Groups sharing a base id keep only the later one.
        items = new TreeMap<Integer, SameHulls>();

        for (Base$BaseSameHullsProto sameHullsProto : proto.getItemsList()) {
            SameHulls sameHulls = SameHulls.create(sameHullsProto);
            int id = sameHulls.getBaseId();
            items.put(id, sameHulls);
        }
    }

    public static Database$SameHullsDatabaseProto toProto() {
        Database$SameHullsDatabaseProto.Builder builder = Database$SameHullsDatabaseProto.newBuilder();
        for (SameHulls fontDescription : items.values()) {
            builder.addItems(fontDescription.toProto());
        }
        return builder.build();
    }
}
