/*
 * Upgrade slot for the second front suspension support position, which stays in use only on a
 * swapped car.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class FrontSuspensionSlot2 extends CarUpgradeSlot<SwapPartsFilter> {

    public FrontSuspensionSlot2(long id) {
        super(id, TuningPart.FRONT_SUSPENSION_SUPPORT, CarSlot.FRONT_SUSPENSION_SUPPORT_SLOT_2);
    }

    @Override
    public void refreshUpgrade(UserCar userCar) {
        // Does nothing when the slot is empty; otherwise it refreshes as the parent does, then
        // removes the upgrade if the car is not a swap.
        if (getUpgrade() != null) {
            super.refreshUpgrade(userCar);

            if (userCar.isSwap() == false) {
                removeUpgrade(userCar);
            }
        }
    }

    @Override
    public boolean isEnforced(UserCar userCar) {
        // A car that is not a swap makes the slot enforced, whatever the parent decides.
        return super.isEnforced(userCar) || userCar.isSwap() == false;
    }

    @Override
    public void applyEffects(BlastModel model, CarConfig config) {
        if (isEmpty() == false) {
            getCar();
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        // Decodes bytes as an UpgradeSlotProto; bad data throws InvalidProtocolBufferException.
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
