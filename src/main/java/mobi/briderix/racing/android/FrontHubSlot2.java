package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

/**
 * Second slot for the front hub part; like FrontHubSlot, it holds a part only on a swap car.
 */
public class FrontHubSlot2 extends CarUpgradeSlot<SwapPartsFilter> {
    public FrontHubSlot2(long uniqueId) {
        super(uniqueId, TuningPart.FRONT_HUB, CarSlot.FRONT_HUB_SLOT_2);
    }

    @Override
    public boolean isEnforced(UserCar car) {
        // Also enforced on any car that is not a swap.
        return super.isEnforced(car) || !car.isSwap();
    }

    @Override
    public void refreshUpgrade(UserCar car) {
        // An empty slot has nothing to refresh. After refreshing, the part is removed from a car
        // that is not a swap.
        if (getUpgrade() != null) {
            super.refreshUpgrade(car);
            if (!car.isSwap()) {
                removeUpgrade(car);
            }
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] protoData) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(protoData);
    }

    @Override
    public void applyEffects(BlastModel blastModel, CarConfig config) {
        // The part does not change the car's parameters.
        if (isEmpty()) {
            return;
        }

        getCar();
    }
}
