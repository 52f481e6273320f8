package mobi.sr.logic.clan_tournament.bossrace;

import com.google.protobuf.InvalidProtocolBufferException;

import core.game.shared.net.proto.ClanBossProto;
import app.core.common.proto.IBaseLoader;

import java.util.concurrent.locks.ReentrantLock;

/**
 * One raid run. bossInfo is created here and never reassigned, so applyProto updates the same
 * ClanBossInfo that getBossInfo handed out.
 */
public class ClanBossRaidInstance implements IBaseLoader<ClanBossProto.RaidInstance> {

    /**
     * Информация о боссе
     */
    private ClanBossInfo bossInfo;

    private long raidId = -1L;

    private int attemptsLeft = -1;

    public ClanBossRaidInstance() {
        new ReentrantLock();
        this.bossInfo = new ClanBossInfo();
    }

    public int getMaxAttempts() {
        return 25;
    }

    /**
     * isActive and isFinished are exact opposites. The initial -1 counts as finished until a proto
     * arrives.
     */
    public boolean isActive() {
        return this.attemptsLeft > 0;
    }

    public boolean isFinished() {
        return this.attemptsLeft <= 0;
    }

    public ClanBossProto.RaidInstance toProto() {
        ClanBossProto.RaidInstance.Builder builder = ClanBossProto.RaidInstance.newBuilder();
        builder.setBossInfo(bossInfo.toProto());
        builder.setRaidId(raidId);
        builder.setAttemptsLeft(attemptsLeft);

        return builder.build();
    }

    @Override
    public ClanBossProto.RaidInstance parse(byte[] data) throws InvalidProtocolBufferException {
        return ClanBossProto.RaidInstance.parseFrom(data);
    }

    @Override
    public void fromProto(ClanBossProto.RaidInstance proto) {
        this.bossInfo.applyProto(proto.getBossInfo());
        this.raidId = proto.getRaidId();
        this.attemptsLeft = proto.getAttemptsLeft();
    }

    public void setAttemptsLeft(int attemptsLeft) {
        // Negative counts are stored as 0 (e.g. -3 becomes 0). applyProto stores the received
        // value as it is.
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

    /**
     * Returns null for a null proto instead of an empty instance.
     */
    public static ClanBossRaidInstance fromProto(ClanBossProto.RaidInstance proto) {
        if (proto == null) {
            return null;
        }

        ClanBossRaidInstance result = new ClanBossRaidInstance();
        result.applyProto(proto);
        return result;
    }
}
