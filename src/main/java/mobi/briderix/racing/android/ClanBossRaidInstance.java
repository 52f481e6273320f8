/*
 * Holds one clan's fight against a boss: the boss data, the clan id, remaining hit points and the
 * last change time, plus a lock that callers can use to coordinate access. Instances come from the
 * constructors or from protobuf bytes. fromBytes parses the bytes and passes the message to
 * fromProto, which fills a blank instance through loadProto. toProto writes every field back,
 * while buildProto sends only the partial boss info.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.locks.ReentrantLock;

import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.Tournament$ClanBossRaidInstanceProto;

public class ClanBossRaidInstance implements ProtoParam<Tournament$ClanBossRaidInstanceProto> {

    public ClanBossInfo bossInfo;

    /**
     * A value of -1 marks a field that has not been set by a constructor or by loadProto.
     */
    public long clanId = -1;
    public int hp = -1;
    public long lastChangeTime = -1;
    public boolean isActive = false;

    public ReentrantLock lock = new ReentrantLock();

    public ClanBossRaidInstance(ClanBossInfo bossInfo, long clanId) {
        // A new raid starts with its hit points equal to the boss's limit.
        this(bossInfo, clanId, bossInfo.getLimit());
    }

    public ClanBossRaidInstance(ClanBossInfo bossInfo, long clanId, int hp) {
        this.bossInfo = bossInfo;
        this.clanId = clanId;
        this.hp = hp;
    }

    /**
     * The empty ClanBossInfo gives loadProto an object to fill, so fromProto can build an instance
     * with no arguments.
     */
    public ClanBossRaidInstance() {
        this.bossInfo = new ClanBossInfo();
    }

    /**
     * Null input and unparsable bytes both give null; a parse failure is also passed to
     * ErrorReporter.
     */
    public static ClanBossRaidInstance fromBytes(byte[] bytes) {
        if (bytes == null) {
            return null;
        }

        try {
            return fromProto(Tournament$ClanBossRaidInstanceProto.parseFrom(bytes));
        } catch (InvalidProtocolBufferException e) {
            ErrorReporter.report(e);
        }

        return null;
    }

    public static ClanBossRaidInstance fromProto(Tournament$ClanBossRaidInstanceProto proto) {
        if (proto == null) {
            return null;
        }

        ClanBossRaidInstance result = new ClanBossRaidInstance();
        result.loadProto(proto);

        return result;
    }

    @Override
    public void loadProto(Tournament$ClanBossRaidInstanceProto proto) {
        this.bossInfo.loadProto(proto.getBossInfo());
        this.clanId = proto.getClanId();
        this.hp = proto.getHp();

        // The last change time is only overwritten when the message carries it, so a fresh
        // instance keeps -1 otherwise.
        if (proto.hasLastChangeTime()) {
            this.lastChangeTime = proto.getLastChangeTime();
        }
    }

    public ClanBossInfo getBossInfo() {
        return bossInfo;
    }

    public long getClanId() {
        return clanId;
    }

    public int getHp() {
        return hp;
    }

    public long getLastChangeTime() {
        return lastChangeTime;
    }

    public boolean isAlive() {
        return hp > 0;
    }

    public boolean isDefeated() {
        return hp <= 0;
    }

    @Override
    public Tournament$ClanBossRaidInstanceProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return Tournament$ClanBossRaidInstanceProto.parseFrom(bytes);
    }

    public void setHp(int hp) {
        // Negative values are clamped, so setHp(-5) stores 0 and the raid then counts as defeated.
        this.hp = (hp < 0) ? 0 : hp;
    }

    // Builds the proto from the partial boss info, without the last change time.
    public Tournament$ClanBossRaidInstanceProto buildProto() {
        Tournament$ClanBossRaidInstanceProto.Builder protoBuilder = Tournament$ClanBossRaidInstanceProto.newBuilder()
                .setBossInfo(this.bossInfo.toPartialProto())
                .setClanId(this.clanId)
                .setHp(this.hp);

        return protoBuilder.build();
    }

    @Override
    public Tournament$ClanBossRaidInstanceProto toProto() {
        Tournament$ClanBossRaidInstanceProto.Builder protoBuilder = Tournament$ClanBossRaidInstanceProto.newBuilder()
                .setBossInfo(bossInfo.toProto())
                .setClanId(clanId)
                .setHp(hp);

        // Only positive times are written, so 0 and the -1 default are both left out of the
        // message.
        if (lastChangeTime > 0) {
            protoBuilder.setLastChangeTime(lastChangeTime);
        }

        return protoBuilder.build();
    }
}
