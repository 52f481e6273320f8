/*
 * Keeps a player's time, next reset time and best time for one trailer challenge, and saves them
 * through TrailerChallenges$DalneVoItemProto. It uses the change tracking of ActivatableBase.
 * Loading marks the item synced, while setTime and an improving setBestTime mark it changed.
 * Remaining time is measured against DateTimeUtils.currentTimeMillis.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.TrailerChallenges$DalneVoItemProto;
import org.joda.time.DateTimeUtils;

/**
 * Per-player state of a trailer challenge. Its definition is looked up in DalneVoDatabase
 * by baseId.
 */
public class DalneVoItem2 extends ActivatableBase implements ProtoParam {

    public int baseId;
    public long time = 0;
    public long nextResetTime = 0;
    /**
     * -1 means no best time yet; setBestTime treats it as beaten by any non-negative value.
     */
    public long bestTime = -1;

    public DalneVoItem2() {
    }

    public DalneVoItem2(int baseId) {
        this.baseId = baseId;
    }

    /**
     * The returned item is flagged synced by loadFromProto.
     */
    public static DalneVoItem2 fromProto(TrailerChallenges$DalneVoItemProto proto) {
        DalneVoItem2 item = new DalneVoItem2();
        item.loadFromProto(proto);
        return item;
    }

    @Override
    public void loadProto(Object proto) {
        loadFromProto((TrailerChallenges$DalneVoItemProto) proto);
    }

    @Override
    public TrailerChallenges$DalneVoItemProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return TrailerChallenges$DalneVoItemProto.parseFrom(bytes);
    }

    @Override
    public void reset() {
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the original throwable as it is, so checked parse errors escape
            // undeclared.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Object applyProto(Object proto) {
        return ProtoCodec2.applyProto(this, proto);
    }

    public void loadFromProto(TrailerChallenges$DalneVoItemProto proto) {
        reset();

        this.baseId = proto.getBaseId();
        this.time = proto.getTime();
        this.nextResetTime = proto.getNextResetTime();
        this.bestTime = proto.getBestTime();

        // Flagged synced only after all four fields are copied.
        markSynced();
    }

    @Override
    public TrailerChallenges$DalneVoItemProto toProto() {
        TrailerChallenges$DalneVoItemProto.Builder builder = TrailerChallenges$DalneVoItemProto.newBuilder();

        builder.setBaseId(baseId);
        builder.setTime(time);
        builder.setNextResetTime(nextResetTime);
        builder.setBestTime(bestTime);

        return builder.build();
    }

    public DalneVoItem getDefinition() {
        // Looks the definition up on every call rather than caching it.
        return DalneVoDatabase.getChallenge(baseId);
    }

    public long getRemainingTime() {
        // Positive while time lies ahead of DateTimeUtils.currentTimeMillis(). For example, time 1000 and now 400 give
        // 600. isExpired is true at 0 and below.
        return time - DateTimeUtils.currentTimeMillis();
    }

    public boolean isExpired() {
        // Zero counts as expired, so an item whose time equals the current millisecond is already
        // expired.
        return getRemainingTime() <= 0;
    }

    public boolean hasBestTime() {
        return getDefinition().getCarId() != -1;
    }

    public void setBestTime(long bestTime) {

        // Negative input is ignored, so -1 can never be set through here.
        if (bestTime < 0) {
            return;
        }

        // Takes the first value or a strictly lower one. With a best of 5000, 4800 replaces it and
        // marks the item changed, while 5000 or 5200 leave both the value and the flag untouched.
        if (this.bestTime == -1 || bestTime < this.bestTime) {
            markChanged();
            this.bestTime = bestTime;
        }
    }

    public DalneVoItem2 setTime(long time) {
        // Marks the item changed even when the value is the same, and returns this for chaining.
        this.time = time;
        markChanged();
        return this;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
