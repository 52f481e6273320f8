/*
 * Holds a user car together with a hit-point value, and converts both to and from the CarSafeProto
 * message. Both load paths, from a CarSafeProto or from a bare UserCarProto, end by resetting the
 * car's settings and loading the fixed default suspension into its slots, so suspension tuning
 * carried in the message is not kept. The hit-point value also serves as the scale reported to
 * ScalableTarget callers and to the rounding helper.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.UserCar$CarSafeProto;
import mobi.sr.common.proto.compiled.UserCar$SuspensionSettingProto;
import mobi.sr.common.proto.compiled.UserCar$UserCarProto;

@Deprecated
public class CarSafe implements ScalableTarget, ProtoParam<UserCar$CarSafeProto> {

    /**
     * Front and rear spring 4, suspension 6, clearance 0, enabled 1; both load paths apply it to
     * every car they load.
     */
    public static final UserCar$SuspensionSettingProto defaultSuspension = UserCar$SuspensionSettingProto.newBuilder()
            .setFrontSpring(4.0F)
            .setFrontSuspension(6.0F)
            .setRearSpring(4.0F)
            .setRearSuspension(6.0F)
            .setClirence(0.0F)
            .setEnabled(1)
            .build();

    public UserCar car;
    public float hitPoints;

    public CarSafe() {
    }

    @Override
    public Object applyProto(Object obj) {
        return ProtoCodec2.applyProto(this, obj);
    }

    @Override
    public void loadProto(UserCar$CarSafeProto obj) {
        load(obj);
    }

    public void load(UserCar$CarSafeProto proto) {
        // This only clears hitPoints; car is replaced a few lines later.
        this.reset();

        this.hitPoints = proto.getHpt();
        this.car = UserCar.fromProto(proto.getUserCar());
        // Settings are cleared before the defaults are loaded, so the slots end up holding only
        // defaultSuspension.
        this.car.resetSettings();
        this.car.getSettings().getSlots().loadFromProto(defaultSuspension);
    }

    @Override
    public UserCar$CarSafeProto parseProto(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return UserCar$CarSafeProto.parseFrom(bytes);
    }

    @Override
    public UserCar getDescriptor() {
        return this.car;
    }

    public void loadFromUserCar(UserCar$UserCarProto proto) {
        // The -1 ids are placeholders; the car's fields come from applyProto.
        this.car = (UserCar) new UserCar(-1L, -1).applyProto(proto);
        // Recalculate first so that getScale below reads values derived from the freshly applied
        // proto.
        this.car.recalculate();
        this.hitPoints = this.car.getScale();

        this.car.resetSettings();
        this.car.getSettings().getSlots().loadFromProto(defaultSuspension);
    }

    @Override
    public UserCar$CarSafeProto toProto() {
        UserCar$CarSafeProto.Builder builder = UserCar$CarSafeProto.newBuilder();
        fillBuilder(builder);
        return builder.build();
    }

    public void fillBuilder(UserCar$CarSafeProto.Builder builder) {
        builder.setHpt(this.hitPoints);
        // This throws NullPointerException if no car has been loaded yet.
        builder.setUserCar(this.car.toProto());
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void reset() {
        this.hitPoints = 0;
    }

    @Override
    public float getScale() {
        return this.hitPoints;
    }

    @Override
    public int getRoundedScale() {
        return RoundingHelper.roundValue(this);

    }

    // Rethrows any throwable without wrapping it, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates unchanged, and the
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

}
