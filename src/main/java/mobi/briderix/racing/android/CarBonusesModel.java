/*
 * Holds a car's torque, friction and mass bonuses and converts them to and from the bonuses
 * protobuf message. setValues calls acquire() only when a value actually changes, and reset zeroes
 * all three through it. loadProto resets, copies the message fields in, then marks the model
 * synced.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UserCarBonusesProto;

public class CarBonusesModel extends ActivatableBase implements ProtoParam<UserCar$UserCarBonusesProto> {

    public float torque = 0.0f;
    public float friction = 0.0f;
    public float mass = 0.0f;

    public CarBonusesModel() {
        super();
    }

    @Override
    public void reset() {
        setValues(0.0f, 0.0f, 0.0f);
    }

    public float getFriction() {
        return friction;
    }

    public float getMass() {
        return mass;
    }

    public float getTorque() {
        return torque;
    }

    @Override
    public void loadProto(UserCar$UserCarBonusesProto b) {
        // The reset goes through setValues, so acquire() fires here only if a value was nonzero;
        // the direct field writes below never call it.
        reset();

        torque   = b.getTorque();
        friction = b.getFriction();
        mass     = b.getMass();

        markSynced();
    }

    public static CarBonusesModel fromProto(UserCar$UserCarBonusesProto message) {
        // A null message gives null rather than an empty model.
        CarBonusesModel ret = null;

        if (message != null) {

            ret = new CarBonusesModel();
            ret.loadFromProto(message);

        }

        return ret;
    }

    @Override
    public UserCar$UserCarBonusesProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return UserCar$UserCarBonusesProto.parseFrom(bytes);
    }

    @Override
    public UserCar$UserCarBonusesProto toProto() {
        UserCar$UserCarBonusesProto.Builder b = UserCar$UserCarBonusesProto.newBuilder();

        b.setTorque(torque);
        b.setFriction(friction);
        b.setMass(mass);

        return b.build();
    }

    public void setValues(float torque, float friction, float mass) {
        // Exact float comparison: setValues(0, 0, 0) on a fresh model does not call acquire().
        if (this.torque != torque || this.friction != friction || this.mass != mass) {
            acquire();
        }

        this.torque = torque;
        this.friction = friction;
        this.mass = mass;
    }
}
