/*
 * Converts car safety data between protobuf messages and game objects, shared through a single
 * static instance. A user car goes through its full proto into a fresh CarSafe, while a bare
 * safety proto becomes a CarSafeData instead.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.UserCar$CarSafeProto;
import mobi.sr.common.proto.compiled.UserCar$UserCarProto;

public class CarSafeConverter extends ProtoConverter<ScalableTarget, UserCar$CarSafeProto, CarSafe> {

    //region Properties

    public static final SafeConverter safeConverter = new SafeConverter();
    public static final CarSafeConverter INSTANCE = new CarSafeConverter();

    //endregion Properties

    //region Public

    /**
     * Returns the instance.
     *
     * @return the instance
     */
    public static CarSafeConverter getInstance() {
        return INSTANCE;
    }

    @Override
    public ScalableTarget newInstance() {
        // This is the base converter's factory hook, and each call yields a new, empty CarSafe.
        return new CarSafe();
    }

    public ScalableTarget fromCar(UserCar userCar) {
        // A null car short-circuits to null instead of being serialized.
        if(userCar==null){
            return null;
        }
        return fromProto(userCar.toProto());
    }

    public ScalableTarget fromProto(UserCar$UserCarProto proto) {
        CarSafe carSafe = new CarSafe();
        carSafe.loadFromUserCar(proto);
        return carSafe;
    }

    public CarSafeData fromSafeProto(UserCar$CarSafeProto safetyProto) {
        return new CarSafeData().readSafety(safetyProto);
    }

    //endregion Public
}
