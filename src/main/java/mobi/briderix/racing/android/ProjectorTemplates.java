package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.Database$ProjectorDatabaseProto;

/**
 * Static registry of projectors keyed by base id. Database$ProjectorDatabaseProto carries no items in
 * this protocol, so load leaves the registry empty and keeps the message for toProto.
 */
public class ProjectorTemplates {

    /**
     * This is null until load runs, so every other method throws NullPointerException before then.
     */
    public static TreeMap<Integer, MarketSwapFilter> entries;

    public static Database$ProjectorDatabaseProto loaded;

    public static MarketSwapFilter getById(int id) {
        return entries.get(id);
    }

    /**
     * The lookup ItemTypeRegistry registers for this item type; the same as getById.
     */
    public static MarketSwapFilter create(int id) {
        return getById(id);
    }

    public static Collection<MarketSwapFilter> getAll() {
        return entries.values();
    }

    public static synchronized void load(Database$ProjectorDatabaseProto proto) {
        entries = new TreeMap<>();
        loaded = proto;
    }

    /**
     * The message given to load, or an empty one before that.
     */
    public static Database$ProjectorDatabaseProto toProto() {
        return loaded != null ? loaded : Database$ProjectorDatabaseProto.newBuilder().build();
    }
}
