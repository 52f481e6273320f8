/*
 * Upgrade slot for the front hub part, bound to the first front hub car slot. It is enforced on
 * any car that is not swapped. Refreshing an installed upgrade on such a car runs the base refresh
 * and then removes the upgrade. Slot data is parsed as an upgrade slot proto.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class FrontHubSlot extends CarUpgradeSlot<SwapPartsFilter> {
    public FrontHubSlot(long uniqueId) {
        super(uniqueId, TuningPart.FRONT_HUB, CarSlot.FRONT_HUB_SLOT_1);
    }

    @Override
    public boolean isEnforced(UserCar car) {
        return super.isEnforced(car) || !car.isSwap();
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
    public UserCar$UpgradeSlotProto parseProto(byte[] protoData) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(protoData);
    }

    @Override
    public void applyEffects(BlastModel blastModel, CarConfig config) {
        if (isEmpty()) {
            return;
        }

        getCar();
    }
}
