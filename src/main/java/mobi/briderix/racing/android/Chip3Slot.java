/*
 * Upgrade slot bound to the CHIP_3 part and slot, and tied to whether the car is a swap. It counts
 * as enforced on any non-swap car, and a refresh drops its upgrade when the car is not a swap.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class Chip3Slot extends CarUpgradeSlot<SwapPartsFilter> {
    public Chip3Slot(final long carId) {
        super(carId, TuningPart.CHIP_3, CarSlot.CHIP_3_SLOT);
    }

    @Override
    public boolean isEnforced(final UserCar car) {
        return super.isEnforced(car) || !car.isSwap();
    }

    @Override
    public void applyEffects(final BlastModel dst, final CarConfig defaults) {
        if (isEmpty()) {
            return;
        }

        getCar();
    }

    @Override
    public void refreshUpgrade(final UserCar car) {
        // An empty slot returns here, before both the base refresh and the swap check.
        if (getUpgrade() == null) {
            return;
        }
        // The base refresh runs first, and the upgrade is then removed whenever the car is not a
        // swap.
        super.refreshUpgrade(car);
        if (!car.isSwap()) {
            removeUpgrade(car);
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(final byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }

}
