/*
 * Ties the CHIP_5 tuning part to its own slot and keeps it only on cars where isSwap() is true;
 * slot data arrives as protobuf bytes parsed into an upgrade-slot message.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class CarChip5Slot extends CarUpgradeSlot<SwapPartsFilter> {

    public CarChip5Slot(long id) {
        super(id, TuningPart.CHIP_5, CarSlot.CHIP_5_SLOT);
    }

    @Override
    public void refreshUpgrade(UserCar car) {
        if (getUpgrade() != null) {
            super.refreshUpgrade(car);

            // Checked after the base refresh, so a non-swap car ends the refresh with this slot
            // emptied.
            if(!car.isSwap()) {
                removeUpgrade(car);
            }
        }
    }
    @Override
    public boolean isEnforced(UserCar car) {
        // Any non-swap car makes the slot enforced, whatever the base class decides.
        return super.isEnforced(car) || !car.isSwap();
    }
    @Override
    public void applyEffects(BlastModel configuration, CarConfig car) {
        if (!isEmpty()) {
            getCar();
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] protoData) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(protoData);
    }

}
