/*
 * Holds a car's power, grip and brake bonuses as an observable model and converts them to and from
 * a protobuf message.
 */
package mobi.sr.logic.car;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.common.proto.compiled.UserCar$UserCarBonusesProto;
import core.game.client.logic.model.ObservableModel;

public class UserCarBonuses extends ObservableModel implements ProtoConvertor {

    private float powerBonus = 0.0f;
    private float gripBonus = 0.0f;
    private float brakeBonus = 0.0f;

    public float getGripBonus() {
        return gripBonus;
    }

    public float getBrakeBonus() {
        return brakeBonus;
    }

    public float getPowerBonus() {
        return powerBonus;
    }

    /**
     * Calls markChanged only if at least one value differs. Setting (0, 0, 0) on a new object
     * marks nothing; (0.1, 0, 0) does.
     */
    public void setBonuses(float power, float grip, float brake) {
        if (this.powerBonus != power ||
                this.gripBonus != grip ||
                this.brakeBonus != brake) {
            markChanged();
        }
        this.powerBonus = power;
        this.gripBonus = grip;
        this.brakeBonus = brake;
    }

    /**
     * Goes through setBonuses, so it marks a change only when some bonus was non-zero.
     */
    public void reset() {
        setBonuses(0.0f, 0.0f, 0.0f);
    }

    /**
     * A null message yields null instead of an object with zero bonuses.
     */
    public static UserCarBonuses fromProto(UserCar$UserCarBonusesProto proto) {
        if (proto == null) {
            return null;
        }
        UserCarBonuses bonuses = new UserCarBonuses();
        bonuses.loadFromProto(proto);
        return bonuses;
    }

    /**
     * reset() may mark a change, then the fields are written directly without comparison and
     * commitChanges() is called at the end.
     */
    public void loadFromProto(UserCar$UserCarBonusesProto proto) {
        reset();
        powerBonus = proto.getPowerBonus();
        gripBonus = proto.getGripBonus();
        brakeBonus = proto.getBrakeBonus();
        commitChanges();
    }

    public UserCar$UserCarBonusesProto toProto() {
        UserCar$UserCarBonusesProto.Builder builder = UserCar$UserCarBonusesProto.newBuilder();
        builder.setPowerBonus(powerBonus);
        builder.setGripBonus(gripBonus);
        builder.setBrakeBonus(brakeBonus);
        return builder.build();
    }

    @Override
    public void fromProto(Object proto) {
        // Any other message type throws ClassCastException.
        loadFromProto((UserCar$UserCarBonusesProto) proto);
    }

    @Override
    public UserCar$UserCarBonusesProto parse(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UserCarBonusesProto.parseFrom(data);
    }

}
