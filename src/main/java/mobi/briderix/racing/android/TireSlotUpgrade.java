/*
 * Tire upgrade slot that accepts a tire part only when its value equals the reference value and
 * that value plus a width and side bonus stays within the car model's arc radius. The reference
 * value is the fitted disk's value, or the config pressure bias when no disk is fitted.
 * refreshUpgrade removes fitted tires that fail these checks, replaceUpgrade hands back a rejected
 * upgrade unchanged, and applyEffects copies the fitted tire's figures into the model and the rim
 * image into the config.
 */
package mobi.briderix.racing.android;

import java.util.LinkedList;
import java.util.List;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class TireSlotUpgrade extends CarUpgradeSlot<TireContainer> {
    public TireSlotUpgrade(long carId) {
        super(carId, TuningPart.TIRES, CarSlot.TIRES_SLOT);
    }

    @Override
    public void refreshUpgrade(UserCar car) {
        // An empty slot is not checked at all.
        if (this.getUpgrade() != null) {
            super.refreshUpgrade(car);
            if (this.getCar() == null ||
                    !(this.getCar() instanceof TireContainer)) {
                // A slot whose part is missing or is not a TireContainer is emptied.
                this.removeUpgrade(car);
            } else {
                TireContainer container = this.getCar();
                final float disk = car.getDisk().isEmpty() ? car.getConfig().pressureBias.getValue()
                        : car.getDisk().getCar().getValue();
                // Floats are compared exactly, so any difference removes the tires.
                if (disk != container.getValue()) {
                    this.removeUpgrade(car);
                } else {
                    // Bonus is width × 0.04 × side × 0.01; width 200 and side 50 give 4, so value
                    // 15 needs an arc radius of at least 19.
                    final float wdBonus = container.getWidth() * 0.04f
                            * container.getSide() * 0.01f;
                    if (container.getValue() + wdBonus > car.getCarModel().getArcRadius()) {
                        this.removeUpgrade(car);
                    }
                }
            }
        }
    }

    @Override
    public List<CarUpgrade2> replaceUpgrade(CarUpgrade2 upgrade, UserCar car) {
        // Holds either the rejected upgrade or what installUpgrade returns; it is empty for a null
        // upgrade or when installUpgrade returns null.
        LinkedList<CarUpgrade2> carUpgrades = new LinkedList<CarUpgrade2>();

        if (upgrade != null) {
            if (!this.canAccept(upgrade)) {
                carUpgrades.add(upgrade);
            } else if (!(upgrade.getCarModel() instanceof TireContainer)) {
                carUpgrades.add(upgrade);
            } else {
                TireContainer container = (TireContainer) upgrade.getCarModel();
                final float disk = car.getDisk().isEmpty() ? car.getConfig().pressureBias.getValue()
                        : car.getDisk().getCar().getValue();
                if (disk != container.getValue()) {
                    carUpgrades.add(upgrade);
                } else {
                    final float wdBonus = container.getWidth() * 0.04f
                            * container.getSide() * 0.01f;
                    if (container.getValue() + wdBonus > car.getCarModel().getArcRadius()) {
                        carUpgrades.add(upgrade);
                    } else {
                        // Installation happens only after all three checks pass.
                        CarUpgrade2 carUpgrade = super.installUpgrade(upgrade);

                        if (carUpgrade != null) {
                            carUpgrades.add(carUpgrade);
                        }
                    }
                }
            }
        }

        return carUpgrades;
    }

    @Override
    public void applyEffects(BlastModel model, CarConfig config) {
        // With no tires, only density is set, to 1.0.
        if (this.isEmpty() || this.getCar() == null) {
            model.density.setValue(1.0f);
        } else {
            TireContainer container = this.getCar();
            model.altitude.setValue(container.getWidth());
            model.temperature.setValue(container.getSide());
            // Adds the tire's scaled friction to the model's current humidity value.
            model.windPressure.setValue(container.getFrictionScaled() + model.humidity.getValue());
            model.windSpeed.setValue(container.getFrictionCoefficientScaled());
            model.windDirection.setValue(container.getTemperatureCoefficient());
            model.peakStepIndex = container.getColor();
            model.density.setValue(this.getUpgradeBonus());
            config.rim = container.getImage();
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(bytes);
    }
}
