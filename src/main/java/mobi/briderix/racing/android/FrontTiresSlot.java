/*
 * Front tire slot that keeps only tires matching the car's front wheels. A tire is rejected when
 * it is not a TireContainer, when its value differs from the front disk's value (or the config's
 * pressureBias when no disk is fitted), or when its value plus a width-and-side term exceeds the
 * parts' maximum disk size. refreshUpgrade drops an installed tire that no longer fits, and
 * replaceUpgrade runs the same tests before installing. applyEffects copies the fitted tire's
 * figures into the tuning model.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.LinkedList;
import java.util.List;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class FrontTiresSlot extends CarUpgradeSlot<TireContainer> {

    public FrontTiresSlot(long id) {
        super(id, TuningPart.TIRES, CarSlot.FRONT_TIRES_SLOT);
    }

    @Override
    public void refreshUpgrade(UserCar userCar) {
        if (getUpgrade() != null) {
            // The superclass refresh runs first, and the checks then read the slot content through
            // getCar.
            super.refreshUpgrade(userCar);
            if (getCar() == null || !(getCar() instanceof TireContainer)) {
                this.removeUpgrade(userCar);
                return;
            }

            TireContainer tire = getCar();
            float diskValue =
                    userCar.getFrontDisk().isEmpty()
                            ? userCar.getConfig().pressureBias.getValue()
                            : userCar.getFrontDisk().getCar().getValue();

            // This is exact float equality, so any difference in the value removes the tire.
            if (diskValue != tire.getValue()) {
                this.removeUpgrade(userCar);
                return;
            }

            // Worked example: width 200 and side 50 give 200 × 0.04 × 50 × 0.01 = 4.0, so a value
            // of 17 passes only if the maximum disk size is at least 21.
            float gradeDiff = tire.getWidth() * 0.04F * tire.getSide() * 0.01f;

            if (tire.getValue() + gradeDiff > userCar.getParts().getMaxDiskSize()) {
               this.removeUpgrade(userCar);
            }
        }
    }

    @Override
    public List<CarUpgrade2> replaceUpgrade(final CarUpgrade2 upgrade, final UserCar userCar) {
        // Holds the upgrades handed back to the caller: the rejected upgrade itself, or the one it
        // displaced. It stays empty when upgrade is null or the slot was empty.
        List<CarUpgrade2> removed = new LinkedList<CarUpgrade2>();

        if (upgrade == null) {
            return removed;
        } else if (!canAccept(upgrade)) {
            removed.add(upgrade);
            return removed;
        } else if (!(upgrade.getCarModel() instanceof TireContainer)) {
            removed.add(upgrade);
            return removed;
        }

        TireContainer tire = (TireContainer) upgrade.getCarModel();

        float diskValue =
                userCar.getFrontDisk().isEmpty()
                        ? userCar.getConfig().pressureBias.getValue()
                        : userCar.getFrontDisk().getCar().getValue();

        if (diskValue != tire.getValue()) {
            removed.add(upgrade);
            return removed;
        }

        float gradeDiff = tire.getWidth() * 0.04F * tire.getSide() * 0.01f;
        if (tire.getValue() + gradeDiff > userCar.getParts().getMaxDiskSize()) {
            removed.add(upgrade);
            return removed;
        }

        CarUpgrade2 oldUpgrade = super.installUpgrade(upgrade);
        if (oldUpgrade != null) {
            removed.add(oldUpgrade);
        }

        return removed;
    }

    @Override
    public void applyEffects(BlastModel tuning, CarConfig carConfig) {
        if (! this.isEmpty() && this.getCar() != null) {
            tuning.soilHeight.setValue(this.getCar().getWidth());
            tuning.soilDensity.setValue(this.getCar().getSide());
            tuning.soilA.setValue(this.getCar().getFrictionScaled() + tuning.humidity.getValue());
            tuning.soilB.setValue(this.getCar().getFrictionCoefficientScaled());
            tuning.soilC.setValue(this.getCar().getTemperatureCoefficient());
            tuning.peakSampleIndex = this.getCar().getColor();
            tuning.soilFactor.setValue(this.getUpgradeBonus());
            carConfig.spoilerImage = this.getCar().getImage();
        } else {
            // With no tire fitted, soilFactor falls back to 1.0 and the other tuning fields keep
            // their values.
            tuning.soilFactor.setValue(1.0F);
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
