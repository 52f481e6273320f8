/*
 * Premium token holding a base id, level and duration in days, converted to and from its protobuf
 * message. fromProto creates a default token and loads the message into it. toProto writes the
 * same three fields back, so a round trip keeps them.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.Base$BasePremiumTokenProto;

public class PremiumToken implements ProtoParam<Base$BasePremiumTokenProto> {
    public int baseId;
    public int daysDuration;
    public int level;

    public PremiumToken() {
        // baseId stays -1 until a proto is loaded.
        this.baseId = -1;
        this.level = 0;
        this.daysDuration = 0;
    }

    public PremiumToken(int id) {
        this.level = 0;
        this.daysDuration = 0;
        this.baseId = id;
    }

    public static PremiumToken fromProto(Base$BasePremiumTokenProto proto) {
        PremiumToken t = new PremiumToken();
        t.loadProto(proto);
        return t;
    }

    @Override
    public void loadProto(Base$BasePremiumTokenProto proto) {
        // reset leaves baseId alone, but all three fields are overwritten right after.
        reset();
        this.baseId = proto.getBaseID();
        this.level = proto.getLevel();
        this.daysDuration = proto.getDaysDuration();
    }

    public int getBaseId() {
        return this.baseId;
    }

    public int getDaysDuration() {
        return this.daysDuration;
    }

    // Duration converted from days to seconds
    public int getDurationSeconds() {
        // For example, 30 days gives 30 * 86400 = 2,592,000 seconds; the int product overflows
        // once days exceed 24,855.
        return this.daysDuration * 86400;
    }

    public int getLevel() {
        return this.level;
    }

    @Override
    public void reset() {
        // baseId is kept, so a reset token still refers to the same base.
        this.level = 0;
        this.daysDuration = 0;
    }

    @Override
    public Base$BasePremiumTokenProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        // Invalid bytes throw InvalidProtocolBufferException and no token fields change.
        return Base$BasePremiumTokenProto.parseFrom(data);
    }

    @Override
    public Base$BasePremiumTokenProto toProto() {
        Base$BasePremiumTokenProto.Builder p = Base$BasePremiumTokenProto.newBuilder();
        p.setBaseID(this.baseId);
        p.setLevel(this.level);
        p.setDaysDuration(this.daysDuration);
        return p.build();
    }
}
