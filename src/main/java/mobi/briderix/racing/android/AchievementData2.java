/*
 * Holds one achievement's level, points, a required value wrapper, an optional payload wrapper and
 * an icon name, and converts them to and from the achievement protobuf message. toProto builds the
 * message from the fields and leaves out icon and payload when they are null. loadProto resets
 * every field first, then copies the message back, and creates a new payload wrapper only when the
 * message has one. Byte parsing and the generic apply are passed to ProtoCodec2 helpers along with
 * this object.
 */
package mobi.briderix.racing.android;

import lombok.SneakyThrows;
import mobi.sr.common.proto.compiled.Achievements$BaseAchievementDataProto;

public class AchievementData2 implements ProtoParam {
    public int level;
    public int points;
    /**
     * Final and created once in the constructor, so loading and reset update this wrapper in place
     * rather than replacing it.
     */
    public final ValueWrapper4 value;
    /**
     * Null means there is no payload; toProto then omits the field.
     */
    public ValueWrapper4 payload;
    public String icon;

    public AchievementData2() {
        this.value = new ValueWrapper4(0);
        this.payload = null;
    }

    public int getLevel() {
        return level;
    }

    public int getPoints() {
        return points;
    }

    public ValueWrapper4 getValue() {
        return this.value;
    }

    public ValueWrapper4 getPayload() {
        return this.payload;
    }

    public String getIcon() {
        return this.icon;
    }

    @Override
    public Object applyProto(Object arg1) {
        return ProtoCodec2.applyProto(this, arg1);
    }

    @Override
    public Achievements$BaseAchievementDataProto parseProto(byte[] arg1)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return Achievements$BaseAchievementDataProto.parseFrom(arg1);
    }

    @Override
    public Achievements$BaseAchievementDataProto toProto() {
        Achievements$BaseAchievementDataProto.Builder builder =
                Achievements$BaseAchievementDataProto.newBuilder().setLevel(this.level).setPoints(
                        this.points).setValue(this.value.toProto());
        // Protobuf builders reject null strings, so the icon is set only when present.
        if (this.icon != null) {
            builder.setIcon(this.icon);
        }
        if (this.payload != null) {
            builder.setPayload(this.payload.toProto());
        }
        return builder.build();
    }

    @Override
    public void loadProto(Object arg1) {
        this.loadProto(Achievements$BaseAchievementDataProto.class.cast(arg1));
    }

    public void loadProto(Achievements$BaseAchievementDataProto arg3) {
        // Reset runs first so that a payload from an earlier load does not survive when the new
        // message has none.
        this.reset();
        this.level = arg3.getLevel();
        this.points = arg3.getPoints();
        // Copied without a hasIcon check, unlike the payload below.
        this.icon = arg3.getIcon();
        this.value.loadProto(arg3.getValue());
        if (arg3.hasPayload()) {
            this.payload = new ValueWrapper4(arg3.getPayload());
        }
    }

    @Override
    @SneakyThrows
    public Object parseBytes(byte[] arg1) {
        return ProtoCodec2.parseBytes(this, arg1);
    }

    /**
     * The value wrapper is reset in place because the field is final; the payload is dropped to
     * null instead.
     */
    @Override
    public void reset() {
        this.level = 0;
        this.points = 0;
        this.value.reset();
        this.icon = null;
        this.payload = null;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("level: ").append(this.level).append(", points: ").append(this.points)
                .append(", value: ").append(this.value).append(", payload: ").append(this.payload)
                .append(", icon: ").append(this.icon);
        return stringBuilder.toString();
    }
}
