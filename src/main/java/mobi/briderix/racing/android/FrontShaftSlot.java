/*
 * Upgrade slot for the front shaft part in front shaft slot 1 that keeps an upgrade only on
 * swapped cars. refreshUpgrade returns early when the slot has no upgrade, refreshes through the
 * base class, then removes the upgrade if the car is not a swap. isEnforced also reports true for
 * non-swap cars. parseProto decodes the slot's protobuf bytes and throws
 * InvalidProtocolBufferException on malformed input.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class FrontShaftSlot extends CarUpgradeSlot<SwapPartsFilter>
{
    public FrontShaftSlot(final long id)
    {
        super(id, TuningPart.FRONT_SHAFT, CarSlot.FRONT_SHAFT_SLOT_1);
    }

    @Override
    public void refreshUpgrade(final UserCar userCar)
    {
        if (this.getUpgrade() == null) {
            return;
        }
        super.refreshUpgrade(userCar);
        if (!userCar.isSwap()) {
            this.removeUpgrade(userCar);
        }
    }

    @Override
    public boolean isEnforced(final UserCar car)
    {
        return super.isEnforced(car) || !car.isSwap();
    }

    @Override
    public void applyEffects(final BlastModel blastModel, final CarConfig config)
    {
        if (!this.isEmpty())
        {
            this.getCar();
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(final byte[] payload) throws com.google.protobuf.InvalidProtocolBufferException
    {
        return UserCar$UpgradeSlotProto.parseFrom(payload);
    }
}
