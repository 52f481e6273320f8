package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Database$UserStyleDatabseProto;

/**
 * Holds the user style database message. Database$UserStyleDatabseProto carries no fields in this
 * protocol, so the message is kept as loaded and written back by toProto.
 */
public class UserStyleDatabase {

    public static Database$UserStyleDatabseProto loaded;

    public static synchronized void load(Database$UserStyleDatabseProto proto) {
        loaded = proto;
    }

    /**
     * The message given to load, or an empty one before that.
     */
    public static Database$UserStyleDatabseProto toProto() {
        return loaded != null ? loaded : Database$UserStyleDatabseProto.newBuilder().build();
    }
}
