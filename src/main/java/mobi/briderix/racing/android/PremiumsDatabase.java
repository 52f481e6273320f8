package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Database$PremiumsDatabaseProto;

/**
 * Holds the premiums database message. Database$PremiumsDatabaseProto carries no fields in this
 * protocol, so the message is kept as loaded and written back by toProto.
 */
public class PremiumsDatabase {

    public static Database$PremiumsDatabaseProto loaded;

    public static synchronized void load(Database$PremiumsDatabaseProto proto) {
        loaded = proto;
    }

    /**
     * The message given to load, or an empty one before that.
     */
    public static Database$PremiumsDatabaseProto toProto() {
        return loaded != null ? loaded : Database$PremiumsDatabaseProto.newBuilder().build();
    }
}
