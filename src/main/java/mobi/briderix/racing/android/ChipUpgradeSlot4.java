/*
 * Car upgrade slot built on TuningPart.CHIP_6 and CarSlot.CHIP_6_SLOT whose contents depend on the
 * car being a swap. On refresh the upgrade is removed from non-swap cars, and isEnforced always
 * reports true for them.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class ChipUpgradeSlot4
        extends CarUpgradeSlot<SwapPartsFilter>
{
    public ChipUpgradeSlot4(long id)
    {
        super(id, TuningPart.CHIP_6, CarSlot.CHIP_6_SLOT);
    }

    @Override
    public void refreshUpgrade(final UserCar car)
    {
        // When the slot is empty there is nothing to refresh or remove, so the parent refresh is
        // skipped too.
        if (getUpgrade() == null)
        {
            return;
        }

        super.refreshUpgrade(car);

        // This runs after the parent refresh, so a non-swap car loses the upgrade even if the
        // parent kept it.
        if (!car.isSwap())
        {
            removeUpgrade(car);
        }
    }

    @Override
    public boolean isEnforced(UserCar car)
    {
        return super.isEnforced(car) || !car.isSwap();
    }

    @Override
    public void applyEffects(BlastModel model, CarConfig carModel)
    {
        if (!isEmpty())
        {
            getCar();
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] data) throws
            com.google.protobuf.InvalidProtocolBufferException
    {
        // Malformed bytes make parseFrom throw InvalidProtocolBufferException, which is passed on
        // to the caller.
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
