/*
 * An upgrade slot for the oil cooler. It adds the car's cooling effect to the model and is also
 * enforced while the cylinder head upgrade is not maxed.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class OilCoolerSlot extends CarUpgradeSlot<OilCooler> {

    public OilCoolerSlot(long carId) {
        super(carId, TuningPart.OIL_COOLER, CarSlot.OIL_COOLER_SLOT);
    }

    @Override
    public boolean isEnforced(UserCar car) {
        EngineBase.EngineUpgrade engineUpgrade = car.getUpgrade(EngineBase.EngineSlot.CYLINDER_HEAD);
        // Enforced whenever the base rule says so, or the engine's cylinder head upgrade is not
        // maxed.
        return super.isEnforced(car) || !engineUpgrade.isMaxed();
    }

    @Override
    public void applyEffects(BlastModel ctx, CarConfig processInputs) {
        // An empty slot or a slot without a car adds nothing.
        if (!isEmpty() && getCar() != null) {
            ctx.ambientC.add(getCar().getCoolingEffect());
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(bytes);
    }
}
