/*
 * Ties one car's CHIP_2 tuning part to the CHIP_2_SLOT and keeps that upgrade installed only while
 * the car is a swap.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class ChipUpgradeSlot2 extends CarUpgradeSlot<SwapPartsFilter> {

    public ChipUpgradeSlot2(long userCarId) {
        super(userCarId, TuningPart.CHIP_2, CarSlot.CHIP_2_SLOT);
    }

    @Override
    public void refreshUpgrade(UserCar userCar) {
        // Does nothing when the slot is empty; otherwise it refreshes through the base slot first
        // and then drops the upgrade if the car no longer reports isSwap.
        if (getUpgrade() != null) {
            super.refreshUpgrade(userCar);

            if (!userCar.isSwap()) {
                removeUpgrade(userCar);
            }
        }
    }

    @Override
    public boolean isEnforced(final UserCar userCar) {
        // A non-swap car makes the slot enforced whatever the base rule says.
        return super.isEnforced(userCar) || !userCar.isSwap();
    }

    @Override
    public void applyEffects(final BlastModel blastModel,
                             final CarConfig carConfig) {
        if (!isEmpty()) {
            getCar();
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] bytes)
            throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(bytes);
    }
}
