package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

/**
 * First slot for the rear suspension support part.
 */
public class RearSuspensionSupportSlot1
        extends CarUpgradeSlot<SwapPartsFilter> {

    /**
     * Constructs a new {@code RearSuspensionSupportSlot1} instance.
     *
     * @param carId ID of the car, where the slot is located
     */
    public RearSuspensionSupportSlot1(final long carId) {
        super(carId, TuningPart.REAR_SUSPENSION_SUPPORT, CarSlot.REAR_SUSPENSION_SUPPORT_SLOT_1);
    }

    @Override
    public void refreshUpgrade(final UserCar car) {
        // An empty slot is left alone. A fitted part is refreshed first and then removed when the
        // car is not a swap.
        if (getUpgrade() != null) {
            super.refreshUpgrade(car);

            if (!car.isSwap()) {
                removeUpgrade(car);
            }
        }
    }

    @Override
    public boolean isEnforced(final UserCar car) {
        // A non-swap car always enforces this slot, whatever the base rule returns.
        return super.isEnforced(car) || !car.isSwap();
    }

    @Override
    public void applyEffects(final BlastModel effects, final CarConfig car) {
        if (!isEmpty()) {
            getCar();
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(final byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
