/*
 * The drive traction upgrade slot. It keeps an upgrade only on swap cars, counts as enforced on
 * every other car, and when active writes the car's drive traction into the blast model.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class DriveTractionSlot extends CarUpgradeSlot<SwapPartsFilter> {

    public DriveTractionSlot(long carId) {
        super(carId, TuningPart.DRIVE_TRACTION, CarSlot.DRIVE_TRACTION_SLOT);
    }

    @Override
    public void refreshUpgrade(UserCar carInfo) {
        // Does nothing when no upgrade is installed. Otherwise it refreshes the upgrade and then
        // drops it if the car is not a swap.
        if (getUpgrade() != null) {
            super.refreshUpgrade(carInfo);

            if (!carInfo.isSwap()) {
                removeUpgrade(carInfo);
            }
        }
    }

    @Override
    public boolean isEnforced(UserCar car) {
        boolean isEnforced = super.isEnforced(car);

        // A non-swap car makes the slot enforced even when the base rule does not.
        isEnforced = isEnforced || !car.isSwap();

        return isEnforced;
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }

    @Override
    public void applyEffects(BlastModel blastModel, CarConfig carInfo) {
        // All three conditions must hold; otherwise heightB keeps its current value.
        if (blastModel.hasLeak && !isEmpty() && getCar() != null) {
            blastModel.heightB.setValue(getCar().getDriveTraction());
        }
    }
}
