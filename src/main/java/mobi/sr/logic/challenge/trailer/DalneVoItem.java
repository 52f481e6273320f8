package mobi.sr.logic.challenge.trailer;

import com.google.protobuf.InvalidProtocolBufferException;

import core.game.client.logic.model.ObservableModel;
import mobi.sr.common.proto.compiled.TrailerChallenges$DalneVoItemProto;
import mobi.briderix.common.proto.ProtoConvertor;

import org.joda.time.DateTimeUtils;

import mobi.sr.logic.database.DalneVoDatabase;

/**
 * Per-player state of one trailer challenge. Its static data is looked up by baseId in
 * DalneVoDatabase on every call.
 */
public class DalneVoItem extends ObservableModel implements ProtoConvertor {

    /** id базового задания */
    private int baseId;

    /** Время окончания задания */
    private long endTime = 0;

    private long bestTime = 0;

    /**
     * -1 means no deadline has been set yet.
     */
    private long deadline = -1;

    /** Start of the current race, world time, ms (not stored). */
    private long startTime = 0;

    public DalneVoItem setEndTime(long endTime) {
        this.endTime = endTime;
        markChanged();
        return this;
    }

    @Override
    public void fromProto(Object readProtoBuff) {
        readFromProto((TrailerChallenges$DalneVoItemProto) readProtoBuff);
    }

    public BaseDalneVoItem getBaseItem() {
        return DalneVoDatabase.get(baseId);
    }

    /**
     * Goes negative once endTime has passed. With the default endTime of 0, any positive clock
     * value gives a negative result.
     */
    public long getRemainingTime() {
        return endTime - DateTimeUtils.currentTimeMillis();
    }

    /**
     * Zero remaining time also counts as expired, so the item expires at exactly endTime.
     */
    public boolean isExpired() {
        return getRemainingTime() <= 0;
    }

    /**
     * A prize count of -1 marks a challenge without a reward. Any other value, including 0, counts
     * as having one.
     */
    public boolean hasReward() {
        return getBaseItem().getPrizeCount() != -1;
    }

    /**
     * Loads all four fields and then commits, so a freshly read item is not reported as changed.
     */
    public void readFromProto(TrailerChallenges$DalneVoItemProto proto) {
        reset();
        baseId = proto.getBaseId();
        endTime = proto.getTime();
        bestTime = proto.getNextResetTime();
        deadline = proto.getBestTime();
        commitChanges();
    }

    /**
     * Лучшее время (the proto's bestTime, kept as deadline); -1 while none is set.
     */
    public long getBestTime() {
        return deadline;
    }

    /**
     * Negative values are ignored, and the deadline only moves earlier. For example, with a
     * current deadline of 500, setting 300 takes effect but 800 does not. While unset (-1), any
     * non-negative value is accepted.
     */
    public void setDeadline(long deadline) {
        if (deadline < 0) {
            return;
        }
        if (this.deadline == -1 || deadline < this.deadline) {
            markChanged();
            this.deadline = deadline;
        }
    }

    /**
     * A trailer race on this challenge starts at the given world time, ms.
     */
    public void onStart(long now) {
        this.startTime = now;
    }

    /**
     * A trailer race on this challenge ended after the given duration, ms: a shorter one becomes
     * the best time.
     */
    public void onFinish(long duration) {
        setDeadline(duration);
    }

    public static DalneVoItem fromProto(TrailerChallenges$DalneVoItemProto proto) {
        DalneVoItem item = new DalneVoItem();
        item.readFromProto(proto);
        return item;
    }

    @Override
    public TrailerChallenges$DalneVoItemProto parse(byte[] data) throws InvalidProtocolBufferException {
        return TrailerChallenges$DalneVoItemProto.parseFrom(data);
    }

    public TrailerChallenges$DalneVoItemProto toProto() {
        TrailerChallenges$DalneVoItemProto.Builder builder = TrailerChallenges$DalneVoItemProto.newBuilder();
        builder.setBaseId(baseId);
        builder.setTime(endTime);
        builder.setNextResetTime(bestTime);
        builder.setBestTime(deadline);
        return builder.build();
    }

    public void reset() {

    }

}
