/*
 * Keeps a static map of vinyl tags sorted by base id, built from a database proto and serialisable
 * back to the same proto type.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.Base$BaseVinylTagProto;
import mobi.sr.common.proto.compiled.Database$VinylTagDatabaseProto;

public class VinylTagRegistry {

    /**
     * Null until load runs, so getTag, getAllTags and toProto all need load to have run first.
     */
    public static TreeMap<Integer, VinylTag> tags;

    public static VinylTag getTag(int id) {
        return tags.get(id);
    }

    public static Collection<VinylTag> getAllTags() {
        return tags.values();
    }

    /**
     * Replaces the whole map rather than merging into it; if two items share a base id, the later
     * one wins.
     */
    public synchronized static void load(Database$VinylTagDatabaseProto proto) {
        tags = new TreeMap<>();
        for(Base$BaseVinylTagProto p : proto.getItemsList()) {
            VinylTag tag = new VinylTag(p);
            tags.put(tag.getBaseId(), tag);
        }
    }

    public static Database$VinylTagDatabaseProto toProto() {
        Database$VinylTagDatabaseProto.Builder builder =
                Database$VinylTagDatabaseProto.newBuilder();
        // TreeMap iterates in ascending base id, so the output order follows the ids, not the
        // order they were loaded in.
        for(VinylTag tag : tags.values()) {
            builder.addItems(tag.toProto());
        }
        return builder.build();
    }
}
