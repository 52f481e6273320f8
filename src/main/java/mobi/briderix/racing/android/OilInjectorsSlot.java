/*
 * Upgrade slot for oil injectors. It is enforced until the engine's rod upgrade is maxed, and it
 * adds its cooling rate to the model.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class OilInjectorsSlot extends CarUpgradeSlot<OilInjectors> {

    public OilInjectorsSlot(long carId) {
        super(carId, TuningPart.OIL_INJECTORS, CarSlot.OIL_INJECTORS_SLOT);
    }

    @Override
    public boolean isEnforced(UserCar car) {
        // Expects the car to return a rod upgrade, since the result is used directly.
        EngineBase.EngineUpgrade engineUpgrade = car.getUpgrade(EngineBase.EngineSlot.ROD);
        return super.isEnforced(car) || !engineUpgrade.isMaxed();
    }

    @Override
    public void applyEffects(BlastModel model, CarConfig car) {
        if (!isEmpty() && getCar() != null) {
            // Adds to ambientC rather than setting it, so earlier contributions to ambientC are
            // kept.
            model.ambientC.add(getCar().getCoolingRate());
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
