package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Premium$PremiumStateProto;

/**
 * One premium level held by the user: the level and the time span (milliseconds) it runs.
 */
public class PremiumState implements ProtoParam<Premium$PremiumStateProto> {
    public int level;
    public long startTime;
    public long endTime;

    public int getLevel() {
        return this.level;
    }

    public long getEndTime() {
        return this.endTime;
    }

    /**
     * Duration and level as the transaction list shows them, e.g. "3 d Level 2".
     */
    public String describe(GameApp app) {
        return BonusFormatter.formatDurationText(app, endTime - startTime, 1) + " "
                + app.formatString("L_PREMIUM_CONVERT_ITEM_LEVEL", Integer.valueOf(level));
    }

    @Override
    public void loadProto(Premium$PremiumStateProto proto) {
        this.level = proto.getLevel();
        this.startTime = proto.getStartTime();
        this.endTime = proto.getEndTime();
    }

    @Override
    public Premium$PremiumStateProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return Premium$PremiumStateProto.parseFrom(bytes);
    }

    @Override
    public Premium$PremiumStateProto toProto() {
        return Premium$PremiumStateProto.newBuilder()
                .setLevel(level)
                .setStartTime(startTime)
                .setEndTime(endTime)
                .build();
    }
}
