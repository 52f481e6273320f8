package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.IntMap;

import mobi.sr.common.proto.compiled.Base$BasePremiumProto;
import mobi.sr.common.proto.compiled.Database$PremiumsDatabaseProto;

/**
 * Holds the premiums database message: one PremiumStatus (level, privilege ids, text color) per
 * premium level, keyed by level.
 */
public class PremiumsDatabase {

    public static Database$PremiumsDatabaseProto loaded;

    public static IntMap<PremiumStatus> statuses = new IntMap<PremiumStatus>();

    public static synchronized void load(Database$PremiumsDatabaseProto proto) {
        loaded = proto;
        // Replaces the whole map; for a duplicate level, the last entry wins.
        IntMap<PremiumStatus> map = new IntMap<PremiumStatus>();
        for (Base$BasePremiumProto item : proto.getItemsList()) {
            PremiumStatus status = new PremiumStatus();
            status.loadProto(item);
            map.put(status.getLevel(), status);
        }
        statuses = map;
    }

    /**
     * The status of a premium level. A level the database does not list (0: no premium) gets a
     * status with no privileges.
     */
    public static PremiumStatus getStatus(int level) {
        PremiumStatus status = statuses.get(level);
        if (status == null) {
            status = new PremiumStatus();
            status.level = level;
            status.privilegeIds = new int[0];
        }
        return status;
    }

    /**
     * The message given to load, or an empty one before that.
     */
    public static Database$PremiumsDatabaseProto toProto() {
        return loaded != null ? loaded : Database$PremiumsDatabaseProto.newBuilder().build();
    }
}
