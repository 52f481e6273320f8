/*
 * Upgrade slot for the mass-balance part, which only keeps its part on swap cars.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class MassBalanceSlot extends CarUpgradeSlot<MassBalancePart> {

    public MassBalanceSlot(long carId) {
        super(carId, TuningPart.MASS_BALANCE, CarSlot.MASS_BALANCE_SLOT);
    }

    @Override
    public void refreshUpgrade(UserCar car) {
        // An empty slot is left untouched.
        if (getUpgrade() != null) {
            super.refreshUpgrade(car);

            // After the normal refresh, a non-swap car loses the part.
            if (!car.isSwap()) {
                removeUpgrade(car);
            }
        }
    }

    @Override
    public boolean isEnforced(UserCar car) {
        // Non-swap cars always count as enforced.
        return super.isEnforced(car) || !car.isSwap();
    }

    @Override
    public void applyEffects(BlastModel model, CarConfig car) {
        // Acts only when the model has hasLeak set and a part is installed. It overwrites
        // shockAngle with the part's mass balance rather than adding to it.
        if (model.hasLeak && !isEmpty() && getCar() != null) {
            model.shockAngle.setValue(getCar().getMassBalance());
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
