/*
 * Static registry of flasher parts keyed by base id. load replaces the whole map from a database
 * proto. toProto writes the current parts back in ascending id order, because a TreeMap iterates
 * sorted. The getters read the map directly, so load must run before them or they throw
 * NullPointerException.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseFlashersProto;
import mobi.sr.common.proto.compiled.Database$FlashersDatabaseProto;

public class FlasherRegistry {
    public static TreeMap<Integer, FlashersPart> flashersById;

    public static FlashersPart getFlasher(int flasherId) {
        return flashersById.get(flasherId);
    }

    public static Collection<FlashersPart> getFlashers() {
        return flashersById.values();
    }

    public static synchronized void load(Database$FlashersDatabaseProto proto) {
        flashersById = new TreeMap<>();

        for (BaseCarContainer$BaseFlashersProto wheelProto : proto.getItemsList()) {
            int partId = wheelProto.getBase().getBaseId();
            FlashersPart part = new FlashersPart(partId);
            part.loadProto(wheelProto);
            // If base ids repeat, the last part in the list is the one kept.
            flashersById.put(part.getBaseId(), part);
        }
    }

    public static Database$FlashersDatabaseProto toProto() {
        Database$FlashersDatabaseProto.Builder builder = Database$FlashersDatabaseProto.newBuilder();

        for (FlashersPart part : flashersById.values()) {
            builder.addItems(part.toProto());
        }

        return builder.build();
    }
}
