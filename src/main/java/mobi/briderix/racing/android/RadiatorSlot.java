/*
 * An upgrade slot for the radiator part. It counts as enforced when the base rule says so or when
 * the engine's candle upgrade is not maxed. It adds the installed car's cooling ratio to the blast
 * model's ambientC and parses its slot data from protobuf bytes.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

/**
 * Radiator slot. Needs special requirements for engine.
 */
public class RadiatorSlot extends CarUpgradeSlot<Radiator> {

    /**
     * Initializes a new instance of the `RadiatorSlot` class.
     *
     * @param carId car id.
     */
    public RadiatorSlot(long carId) {
        super(carId, TuningPart.RADIATOR, CarSlot.RADIATOR_SLOT);
    }

    @Override
    public boolean isEnforced(UserCar userCar) {
        // isMaxed is called on the result directly, so the car must return a candle upgrade.
        EngineBase.EngineUpgrade candle = userCar.getUpgrade(EngineBase.EngineSlot.CANDLE);
        return super.isEnforced(userCar)
                || !candle.isMaxed();
    }

    @Override
    public void applyEffects(BlastModel blastModel, CarConfig carConfig) {
        // Nothing is added for an empty slot or when no car is set.
        if (!isEmpty() && getCar() != null) {
            blastModel.ambientC.add(getCar().getCoolingRatio());
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] protoData) throws com.google.protobuf.InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(protoData);
    }

}
