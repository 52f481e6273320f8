/*
 * Cardan shaft upgrade slot for one owner car id, holding a swap-parts filtered upgrade that is
 * kept only while the owner car is a swap and is treated as enforced whenever it is not.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class CardanShaftUpgradeSlot
    extends CarUpgradeSlot<SwapPartsFilter>
{
    // Constructor //
    public CardanShaftUpgradeSlot(long ownerCarId) {
        super(ownerCarId, TuningPart.CARDAN_SHAFT, CarSlot.CARDAN_SHAFT_SLOT);
    }

    @Override
    public void refreshUpgrade(UserCar ownerCar) {
        // With no upgrade there is nothing to refresh or remove, so even the base refresh is
        // skipped.
        if(getUpgrade() == null) {
            return;
        }

        super.refreshUpgrade(ownerCar);

        if(!ownerCar.isSwap()) {
            removeUpgrade(ownerCar);
        }
    }

    @Override
    public boolean isEnforced(UserCar ownerCar) {
        return super.isEnforced(ownerCar) || !ownerCar.isSwap();
    }

    @Override
    public void applyEffects(BlastModel model, CarConfig config) {
        if(isEmpty()) {
            return;
        }

        getCar();
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException
    {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
