/*
 * An upgrade slot for the FRONT_SHAFT part in FRONT_SHAFT_SLOT_2 that keeps its upgrade only on
 * swapped cars.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

import com.google.protobuf.InvalidProtocolBufferException;

public class FrontShaftSlot2 extends CarUpgradeSlot<SwapPartsFilter> {

    public FrontShaftSlot2(long id) {
        super(id, TuningPart.FRONT_SHAFT, CarSlot.FRONT_SHAFT_SLOT_2);
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }

    @Override
    public void refreshUpgrade(UserCar car) {
        // An empty slot is left alone. A filled slot is first refreshed by the base class, then
        // emptied when the car is not a swap.
        if (getUpgrade() != null) {
            super.refreshUpgrade(car);

            if (!car.isSwap()) {
                removeUpgrade(car);
            }
        }
    }

    @Override
    public boolean isEnforced(UserCar car) {
        // Any car that is not a swap forces the slot, whatever the base rule says.
        return super.isEnforced(car) || !car.isSwap();
    }

    @Override
    public void applyEffects(BlastModel blast, CarConfig config) {
        if (!isEmpty()) {
            getCar();
        }
    }
}
