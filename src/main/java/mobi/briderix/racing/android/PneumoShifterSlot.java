/*
 * Upgrade slot for the pneumo shifter part: it sets three flags on the car model from the car when
 * the slot is filled, and clears all three otherwise.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class PneumoShifterSlot extends CarUpgradeSlot<ClutchShifterState>
{
    public PneumoShifterSlot(long id)
    {
        super(id, TuningPart.PNEUMO_SHIFTER, CarSlot.PNEUMO_SHIFTER_SLOT);
    }

    @Override
    public void applyEffects(BlastModel carModel, CarConfig carConfig)
    {
        // The flags are set only when the slot holds a part and belongs to a car; in every other
        // case all three are cleared, so values from an earlier call do not stay.
        if (!isEmpty() && getCar() != null)
        {
            carModel.isFlat = true;
            carModel.hasFire = getCar().isClutch();
            carModel.hasWater = getCar().isConfig();
        }
        else
        {
            carModel.isFlat = false;
            carModel.hasFire = false;
            carModel.hasWater = false;
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] bytes) throws InvalidProtocolBufferException
    {
        return UserCar$UpgradeSlotProto.parseFrom(bytes);
    }
}
