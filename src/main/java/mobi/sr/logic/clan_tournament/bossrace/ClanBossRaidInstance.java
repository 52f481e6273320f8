/*
 * Tracks one clan's boss raid: the boss it targets, the raid and clan ids, the attempts still left
 * and the hit points. fromProto loads the nested boss into the ClanBossInfo created in the
 * constructor, and toProto nests that boss's proto, so the two classes load and save together.
 * Whether the raid is running depends only on attemptsLeft.
 */
package mobi.sr.logic.clan_tournament.bossrace;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Tournament$ClanBossRaidInstanceProto;
import app.core.common.proto.IBaseLoader;

import java.util.concurrent.locks.ReentrantLock;

public class ClanBossRaidInstance implements IBaseLoader<Tournament$ClanBossRaidInstanceProto> {

    /**
     * Информация о боссе
     */
    private ClanBossInfo bossInfo;

    private long raidId = -1L;

    private int attemptsLeft = -1;

    private int hitPoints;

    private long clanId = -1L;

    public ClanBossRaidInstance() {
        new ReentrantLock();
        // Created eagerly so fromProto can load into it without a null check; the same object is
        // kept across reloads, so a reference from getBossInfo stays current.
        this.bossInfo = new ClanBossInfo();
    }

    public int getMaxAttempts() {
        return 25;
    }

    public boolean isActive() {
        // The default of -1 and any value up to 0 count as finished; isFinished always returns the
        // opposite of this.
        return this.attemptsLeft > 0;
    }

    public boolean isFinished() {
        return this.attemptsLeft <= 0;
    }

    public Tournament$ClanBossRaidInstanceProto toProto() {
        Tournament$ClanBossRaidInstanceProto.Builder builder = Tournament$ClanBossRaidInstanceProto.newBuilder();
        builder.setBossInfo(bossInfo.toProto());
        builder.setRaidId(raidId);
        builder.setAttemptsLeft(attemptsLeft);
        builder.setHp(hitPoints);
        builder.setClanId(clanId);

        return builder.build();
    }

    @Override
    public Tournament$ClanBossRaidInstanceProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Tournament$ClanBossRaidInstanceProto.parseFrom(data);
    }

    @Override
    public void fromProto(Tournament$ClanBossRaidInstanceProto proto) {
        this.bossInfo.fromProto(proto.getBossInfo());
        this.raidId = proto.getRaidId();
        this.attemptsLeft = proto.getAttemptsLeft();
        this.hitPoints = proto.getHp();
        this.clanId = proto.getClanId();
    }

    public void setAttemptsLeft(int attemptsLeft) {
        // Negative counts are clamped, e.g. -3 becomes 0, which makes isFinished true; fromProto
        // copies the value without this clamp.
        this.attemptsLeft = attemptsLeft < 0 ? 0 : attemptsLeft;
    }

    public ClanBossInfo getBossInfo() {
        return bossInfo;
    }

    public long getRaidId() {
        return raidId;
    }

    public int getAttemptsLeft() {
        return attemptsLeft;
    }

    public int getHitPoints() {
        return hitPoints;
    }

    public void setHitPoints(int hitPoints) {
        this.hitPoints = hitPoints;
    }

    public long getClanID() {
        return clanId;
    }

    public static ClanBossRaidInstance newInstance(Tournament$ClanBossRaidInstanceProto proto) {
        // A null proto yields null instead of an empty instance.
        if (proto == null) {
            return null;
        }

        ClanBossRaidInstance result = new ClanBossRaidInstance();
        result.fromProto(proto);
        return result;
    }
}
