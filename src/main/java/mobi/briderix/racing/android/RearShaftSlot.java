/*
 * Upgrade slot for the rear shaft of a given car, restored from UpgradeSlotProto bytes and bound
 * to whether the car is a swap.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class RearShaftSlot extends CarUpgradeSlot<SwapPartsFilter> {

    public RearShaftSlot(long carId) {
        super(carId, TuningPart.REAR_SHAFT, CarSlot.REAR_SHAFT_SLOT_1);
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] byteArray) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(byteArray);
    }

    @Override
    public void refreshUpgrade(UserCar car) {
        if (getUpgrade() != null) {
            super.refreshUpgrade(car);
            // After the base refresh, an installed part is removed unless the car is a swap.
            if (!car.isSwap()) {
                removeUpgrade(car);
            }
        }
    }

    @Override
    public boolean isEnforced(UserCar car) {
        // Counts as enforced for every non-swap car, whatever the base rule says.
        return super.isEnforced(car) || !car.isSwap();
    }

    @Override
    public void applyEffects(BlastModel model, CarConfig config) {
        if (!isEmpty()) {
            getCar();
        }

    }

}
