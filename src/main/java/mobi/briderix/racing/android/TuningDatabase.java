/*
 * Static registry of TuningPart2 entries that load fills from a protobuf message and toProto
 * writes back. The entries are keyed by each part's level in a TreeMap, so getAll and toProto both
 * iterate in ascending level order. load must run before any other method, because tunings starts
 * out null.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseTuningProto;
import mobi.sr.common.proto.compiled.Database$TuningDatabaseProto;

public class TuningDatabase {

    public static TreeMap<Integer, TuningPart2> tunings;

    public static TuningPart2 getTuning(int tuningId) {
        // The key is the level each part reported when it was loaded. An unknown key returns null.
        return tunings.get(tuningId);
    }

    public static Collection<TuningPart2> getAll() {
        return tunings.values();
    }

    public static synchronized void load(Database$TuningDatabaseProto proto) {
        // A fresh map replaces the old one, so a reload drops every earlier entry.
        tunings = new TreeMap<Integer, TuningPart2>();

        for (BaseCarContainer$BaseTuningProto tuningProto : proto.getItemsList()) {
            TuningPart2 tuning = new TuningPart2(tuningProto.getBase().getBaseId());
            tuning.applyProto(tuningProto);
            // Parts that share a level overwrite each other, and the last one in the message wins.
            tunings.put(tuning.getLevel(), tuning);
        }
    }

    public static Database$TuningDatabaseProto toProto() {
        Database$TuningDatabaseProto.Builder builder = Database$TuningDatabaseProto.newBuilder();

        // Writes one item per level in ascending order, so a round trip through load drops
        // duplicate levels.
        for (TuningPart2 tuning : tunings.values()) {
            builder.addItems(tuning.toProto());
        }

        return builder.build();
    }
}
