/*
 * A timing-gear upgrade slot for one car id, bound to TuningPart.TIMING_GEAR and
 * CarSlot.TIMING_GEAR_SLOT. It applies no effects to the model and reads slot data with the
 * UpgradeSlotProto parser.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class TimingGearSlot extends CarUpgradeSlot<TimingGear>
{

    public TimingGearSlot(long carId)
    {
        super(carId, TuningPart.TIMING_GEAR, CarSlot.TIMING_GEAR_SLOT);
    }

    /** @see CarUpgradeSlot#isEnforced(UserCar) */
    @Override
    public boolean isEnforced(UserCar car)
    {
        EngineBase.EngineUpgrade upgrade = car.getUpgrade(EngineBase.EngineSlot.GEARS);
        // Besides the base rule, the slot counts as enforced for as long as the car's GEARS engine
        // upgrade is not maxed.
        return super.isEnforced(car) || !upgrade.isMaxed();
    }

    /** @see CarUpgradeSlot#applyEffects(BlastModel, CarConfig) */
    @Override
    public void applyEffects(BlastModel model, CarConfig config)
    {
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] data)
        throws InvalidProtocolBufferException
    {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
