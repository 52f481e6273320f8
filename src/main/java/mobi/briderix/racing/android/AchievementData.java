/*
 * Holds an achievement's points type, counter and points value and converts it to and from
 * Team$AchievementDataProto. mergeFrom resets to the unset defaults (NO, 0, -1) and then copies
 * only the fields the message has. toProto leaves out any field still at its default, so unset
 * fields stay unset across a round trip. Byte parsing and applying go through ProtoCodec2.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Team$AchievementDataProto;

public class AchievementData implements ProtoParam {
    public RaceConditionType pointsType;
    public int counter;
    public int points;

    public AchievementData(RaceConditionType type, int counter, int points) {
        this.pointsType = type;
        this.counter = counter;
        this.points = points;
    }

    @Override
    public Object applyProto(Object o) {
        return ProtoCodec2.applyProto(this, o);
    }

    @Override
    public void loadProto(Object o) {
        mergeFrom((Team$AchievementDataProto) o);
    }

    /**
     * Fields absent from the message keep the reset values; e.g. a message with only counter 3
     * gives NO, 3, -1.
     */
    public void mergeFrom(Team$AchievementDataProto proto) {
        this.reset();

        if (proto.hasPointsTypeId()) {
            this.pointsType = RaceConditionType.fromCode(proto.getPointsTypeId());
        }

        if (proto.hasCounter()) {
            this.counter = proto.getCounter();
        }

        if (proto.hasPoints()) {
            this.points = proto.getPoints();
        }
    }

    public RaceConditionType getPointsType() {
        return pointsType;
    }

    public int getCounter() {
        return counter;
    }

    public int getPoints() {
        return points;
    }

    @Override
    public Team$AchievementDataProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return Team$AchievementDataProto.parseFrom(bytes);
    }

    @Override
    public Team$AchievementDataProto toProto() {
        Team$AchievementDataProto.Builder builder = Team$AchievementDataProto.newBuilder();

        // Skipping defaults mirrors mergeFrom: points -1 is not written, and reading the message
        // back leaves points at -1. Points 0 is written, because only -1 counts as unset.
        if (pointsType != RaceConditionType.NO) {
            builder.setPointsTypeId(pointsType.getCode());
        }

        if (counter != 0) {
            builder.setCounter(counter);
        }

        if (points != -1) {
            builder.setPoints(points);
        }

        return builder.build();
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void reset() {
        // These are the unset values that toProto compares against, so changing one here means
        // changing the matching check there too.
        pointsType = RaceConditionType.NO;
        counter = 0;
        points = -1;
    }

    public AchievementData(Team$AchievementDataProto proto) {
        mergeFrom(proto);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
