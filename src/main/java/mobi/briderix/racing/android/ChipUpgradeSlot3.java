/*
 * Upgrade slot for one car, bound to the fourth chip part and slot, whose upgrade is kept only on
 * swap cars. Refreshing drops an installed upgrade when the car is not a swap, and the slot counts
 * as enforced for every non-swap car.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class ChipUpgradeSlot3 extends CarUpgradeSlot<SwapPartsFilter> {

    public ChipUpgradeSlot3(long carId) {
        super(carId, TuningPart.CHIP_4, CarSlot.CHIP_4_SLOT);
    }

    @Override
    public void refreshUpgrade(UserCar car) {
        if (getUpgrade() != null) {
            super.refreshUpgrade(car);
            if (!car.isSwap()) {
                removeUpgrade(car);
            }
        }
    }

    @Override
    public boolean isEnforced(UserCar car) {
        return super.isEnforced(car) || !car.isSwap();
    }

    @Override
    public void applyEffects(BlastModel model, CarConfig config) {
        if (!isEmpty()) {
            getCar();
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] buffer) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(buffer);
    }
}
