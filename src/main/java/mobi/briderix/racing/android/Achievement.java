/*
 * A game achievement's saved state: its id, the time it was reached, whether its points were
 * taken, a typed value and an optional byte payload. It converts to and from
 * Achievements$AchievementProto through fromProto and toProto, and through the ProtoParam hooks
 * that route via ProtoCodec2. The base class exposes the state; the nested MutableAchievement
 * changes it and calls acquire after each change. Once both the time and the taken-points flag are
 * set, the achievement counts as archived: its value and payload can no longer be read and are
 * left out of the proto.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.Achievements$AchievementProto;

public class Achievement extends ActivatableBase implements ProtoParam {

    /**
     * -1 means the achievement has not been reached; hasTimeOfAchievement and toProto both test
     * for this sentinel.
     */
    public long timeOfAchievement = -1;

    public final AchievementId achievementId;

    public byte[] payload;

    /**
     * Holds the typed value; its own saved state feeds into markSynced and needsSave.
     */
    public final ValueWrapper4.Builder value;

    public boolean userTookPoints;

    /**
     * Subclass that changes the state; each change except setValue and the increments calls
     * acquire.
     */
    public static class MutableAchievement extends Achievement {
        public MutableAchievement() {
        }

        public MutableAchievement(Achievements$AchievementProto proto) {
            super(proto);
        }

        public MutableAchievement(AchievementId achievementId, BaseAchievement baseAchievement) {
            super(achievementId, baseAchievement);
        }

        /**
         * Only a value that passes the type-3 check may grow; it is read as a Float, so a value of
         * any other type throws before the cast.
         */
        public void incrementFloat(float val) {
            if (!value.hasType(3)) {
                throw new RuntimeException("Cant inc non float!");
            }
            float oldVal = ((Float)value.getValue()).floatValue();
            value.withValue(oldVal + val);
        }

        /**
         * Same as incrementFloat, but the type-1 check guards an Integer read; int addition wraps
         * on overflow.
         */
        public void incrementInt(int val) {
            if (!value.hasType(1)) {
                throw new RuntimeException("Cant inc non int!");
            }
            int oldVal = ((Integer)value.getValue()).intValue();
            value.withValue(oldVal + val);
        }

        public void setPayload(byte[] data) {
            payload = data;
            acquire();
        }

        /**
         * Only the first time is kept: once the sentinel is replaced, later calls return without
         * calling acquire.
         */
        public void setTimeOfAchievement(long time) {
            if (hasTimeOfAchievement()) {
                return;
            }
            timeOfAchievement = time;
            acquire();
        }

        /**
         * Points can be taken once; a second call throws. Setting the flag can make the
         * achievement archived.
         */
        public void takePoints() {
            if (userTookPoints) {
                throw new RuntimeException("User already took points!");
            }
            userTookPoints = true;
            acquire();
        }

        public <T> void setValue(T value) {
            this.value.withValue(value);
        }
    }

    /**
     * Empty achievement with a zero id and a value wrapper built from 0, marked as synced so it
     * does not start out needing a save.
     */
    public Achievement() {
        this.achievementId = new AchievementId(0, 0, 0);
        this.value = new ValueWrapper4.Builder(new ValueWrapper4(0));
        markSynced();
    }

    public Achievement(Achievements$AchievementProto proto) {
        // Both final fields get empty objects first, because fromProto loads into them rather than
        // replacing them.
        this.value = new ValueWrapper4.Builder();
        this.achievementId = new AchievementId(0, 0, 0);
        fromProto(proto);
        markSynced();
    }

    public Achievement(AchievementId achievementId, BaseAchievement baseAchievement) {
        // The base must define the requested level, or construction fails.
        if (!baseAchievement.hasLevel(achievementId.level)) {
            throw new RuntimeException("Base achievement level error");
        }
        this.achievementId = new AchievementId(achievementId);
        // getLevel reads the copied id, so this line must come after the id is assigned.
        this.value = baseAchievement.getRewardType(getLevel());
        markSynced();
    }

    /**
     * Returns a MutableAchievement that copies the value's raw value and type field by field. The
     * payload array is shared by reference, so writes into its bytes show in both copies.
     */
    public Achievement copy() {
        Achievement achievement = new MutableAchievement();
        achievement.value.value = this.value.value;
        achievement.value.type = this.value.type;
        achievement.userTookPoints = this.userTookPoints;
        achievement.timeOfAchievement = this.timeOfAchievement;
        achievement.achievementId.copyFrom(this.achievementId);
        achievement.payload = this.payload;
        return achievement;
    }

    public void fromProto(Achievements$AchievementProto proto) {
        // Reset first so fields the proto does not have fall back to defaults: with no time and no
        // payload, the time stays -1 and the payload null.
        reset();
        this.achievementId.loadFromProto(proto.getId());
        if (proto.hasTimeOfAchievement()) {
            this.timeOfAchievement = proto.getTimeOfAchievement();
        }
        this.userTookPoints = proto.getUserTookPoints();
        if (proto.hasValue()) {
            this.value.fromProto(proto.getValue());
        }
        if (proto.hasPayload()) {
            this.payload = proto.getPayload().toByteArray();
        }
    }

    public AchievementId getAchievementId() {
        return this.achievementId;
    }

    @Override
    public void markSynced() {
        super.markSynced();
        this.value.markSynced();
    }

    public int getBaseLevel() {
        return this.achievementId.baseId;
    }

    public int getLevel() {
        return this.achievementId.level;
    }

    /**
     * Throws once archived, like getValue and getValueHolder.
     */
    public byte[] getPayload() {
        if (!isArchived()) {
            return this.payload;
        }
        throw new RuntimeException("Can't call on archived!");
    }

    public long getTimeOfAchievement() {
        return this.timeOfAchievement;
    }

    public <T> T getValue() {
        if (!isArchived()) {
            return this.value.getValue();
        }
        throw new RuntimeException("Can't call on archived!");
    }

    public ValueWrapper4 getValueHolder() {
        if (!isArchived()) {
            return this.value;
        }
        throw new RuntimeException("Can't call on archived!");
    }

    // Archived once achieved and its points were taken
    public final boolean isArchived() {
        return hasTimeOfAchievement() && isUserTookPoints();
    }

    public boolean hasTimeOfAchievement() {
        return this.timeOfAchievement != -1;
    }

    @Override
    public Object applyProto(Object obj) {
        return ProtoCodec2.applyProto(this, obj);
    }

    public boolean isUserTookPoints() {
        return this.userTookPoints;
    }

    @Override
    public Achievements$AchievementProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return Achievements$AchievementProto.parseFrom(data);
    }

    @Override
    public void loadProto(Object proto) {
        fromProto((Achievements$AchievementProto) proto);
    }

    @Override
    public Achievements$AchievementProto toProto() {
        Achievements$AchievementProto.Builder msgBuilder = Achievements$AchievementProto.newBuilder().setId(this.achievementId.toProto()).setUserTookPoints(this.userTookPoints);
        if (this.timeOfAchievement != -1) {
            msgBuilder.setTimeOfAchievement(this.timeOfAchievement);
        }
        // Archived achievements write only id, flag and time; value and payload are left out.
        if (!isArchived()) {
            msgBuilder.setValue(this.value.toProto());
        }
        if (!isArchived()) {
            byte[] bArr = this.payload;
            if (bArr != null) {
                msgBuilder.setPayload(ByteString.copyFrom(bArr));
            }
        }
        return msgBuilder.build();
    }

    @Override
    public boolean needsSave() {
        // Either this object or its value wrapper having unsaved changes means a save is needed.
        return super.needsSave() || this.value.needsSave();
    }

    @Override
    public int hashCode() {
        // The hash depends on the id alone, so two achievements with the same id hash alike
        // whatever their value or flags.
        return this.achievementId.hashCode();
    }

    @Override
    public Object parseBytes(byte[] data) {
        try {
            // Any throwable from parsing, checked ones included, is passed on unwrapped through
            // rethrow.
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void reset() {
        // Restores the defaults that fromProto relies on: no payload, id reset, flag false, time
        // -1.
        this.payload = null;
        this.value.reset();
        this.achievementId.reset();
        this.userTookPoints = false;
        this.timeOfAchievement = -1;
    }

    @Override
    public String toString() {
        return "Achievement{achievementId=" + this.achievementId + ", userTookPoints=" + this.userTookPoints + ", timeOfAchievement=" + this.timeOfAchievement + ", value=" + this.value + '}';
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
