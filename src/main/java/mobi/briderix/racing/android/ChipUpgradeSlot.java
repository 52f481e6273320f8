/*
 * Upgrade slot for the first chip part that stays filled only on swapped cars. Refreshing removes
 * a present upgrade once the car is no longer a swap, and the slot counts as enforced for any
 * non-swap car. Slot protos are parsed from raw bytes.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class ChipUpgradeSlot extends CarUpgradeSlot<SwapPartsFilter> {

    public ChipUpgradeSlot(long carId) {
        super(carId, TuningPart.CHIP_1, CarSlot.CHIP_1_SLOT);
    }

    @Override
    public void refreshUpgrade(UserCar userCar) {
        if (getUpgrade() != null) {
            // The base refresh runs first, so the upgrade is refreshed and then removed on a
            // non-swap car.
            super.refreshUpgrade(userCar);
            if (!userCar.isSwap()) {
                removeUpgrade(userCar);
            }
        }
    }

    @Override
    public boolean isEnforced(UserCar car) {
        return super.isEnforced(car) || !car.isSwap();
    }

    @Override
    public void applyEffects(BlastModel context, CarConfig config) {
        // An occupied slot keeps its chip; the chip adds no effects of its own.
        if (!isEmpty()) {
            getCar();
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
