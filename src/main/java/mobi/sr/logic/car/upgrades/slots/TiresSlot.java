/*
 * Slot for tires that checks fit against the wheel. install and validate read the rim diameter
 * from the disk slot's part weight, or from camDuration when no disk is fitted, and require an
 * exact match with the tire diameter. Both also require the outer diameter, computed from
 * diameter, width and sidewall, to stay within the base car's arc radius. install rejects a tire
 * that fails these checks, and validate uninstalls an installed one. applyEffects copies the
 * tire's figures into the config and sets shiftTime in both branches.
 */
package mobi.sr.logic.car.upgrades.slots;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

import java.util.LinkedList;
import java.util.List;

import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.CarVisual;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseTires;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

public class TiresSlot extends UpgradeSlot<BaseTires> {
    public TiresSlot(long id) {
        super(id, UpgradeType.TIRES, UpgradeSlotType.TIRES_SLOT);
    }

    @Override
    public void validate(UserCar userCar) {
        if (getInstalled() == null) {
            // Nothing installed means nothing to check, so the base validation is skipped too.
            return;
        }

        super.validate(userCar);

        // When something is installed but the part is null, the else branch removes it.
        if (getPart() != null && getPart() instanceof BaseTires) {
            BaseTires tires = getPart();
            float diameter;
            if (userCar.getDiskSlot().isEmpty()) {
                diameter = userCar.getConfig().camDuration.get();
            } else {
                diameter = userCar.getDiskSlot().getPart().getWeight();
            }
            // An exact match is required: a rim of 16 takes only a tire of diameter 16, and any
            // change of disk later makes the tire fail here.
            if (diameter != tires.getDiameter()) {
                uninstall(userCar);
                return;
            }

            // Worked example: diameter 16, width 205 and sidewall 55 give 16 + 205 × 0.04 × 55 ×
            // 0.01 = 16 + 4.51 = 20.51, which must not exceed the arc radius.
            float tireOuterDiameter = tires.getDiameter()
                    + (tires.getWidth() * 0.04f * tires.getSidewall() * 0.01f);
            if (tireOuterDiameter > userCar.getBaseCar().getArcRadius()) {
                uninstall(userCar);
                return;
            }

        } else {
            uninstall(userCar);
        }
    }

    @Override
    public void applyEffects(CarConfig carConfig, CarVisual carVisual) {
        if (isEmpty() || getPart() == null) {
            // An empty slot resets only the shift time; the other tire fields keep their previous
            // values.
            carConfig.shiftTime.set(1f);
        } else {
            carConfig.tireSection.set(getPart().getWidth());
            carConfig.wheelDiameter.set(getPart().getSidewall());
            // Adding gripBonus makes exhaustLoss depend on the grip bonus at this moment, which
            // SafetyCageSlot zeroes when dual clutch is on.
            carConfig.exhaustLoss.set(getPart().getScaledGrip()
                    + carConfig.gripBonus.get());
            carConfig.coolingLoss.set(getPart().getScaledTraction());
            carConfig.frictionLoss.set(getPart().getWear());
            carConfig.reverseGearIndex = getPart().getTread();

            // Shift time comes from the slot value, not from the part.
            carConfig.shiftTime.set(getValue());
            carVisual.rearTireModel = getPart().getCompound();
        }
    }

    @Override
    public List<CarUpgrade> install(CarUpgrade upgrade, UserCar userCar) {
        List<CarUpgrade> result = new LinkedList<CarUpgrade>();

        if (upgrade == null) {
            return result;
        }

        if (!isCompatible(upgrade)) {
            result.add(upgrade);
            return result;
        }

        // Если устанавливаемый апгрейд не той же категории, что и слот
        if (!(upgrade.getUpgrade() instanceof BaseTires)) {
            result.add(upgrade);
            return result;
        }

        final BaseTires tires = (BaseTires) upgrade.getUpgrade();

        float diameter;
        // Uses the same rim source as validate, so a tire accepted here passes validation as long
        // as the disk and config stay unchanged.
        if (userCar.getDiskSlot().isEmpty()) {
            diameter = userCar.getConfig().camDuration.get();
        } else {
            diameter = userCar.getDiskSlot().getPart().getWeight();
        }

        if (diameter != tires.getDiameter()) {
            // A diameter mismatch returns the offered tire and leaves the current one in place.
            result.add(upgrade);
            return result;
        }

        float tireOuterDiameter = tires.getDiameter()
                + (tires.getWidth() * 0.04f * tires.getSidewall() * 0.01f);

        if (tireOuterDiameter > userCar.getBaseCar().getArcRadius()) {
            // A tire too large for the arch is returned unchanged, with nothing replaced.
            result.add(upgrade);
            return result;
        }

        CarUpgrade toDel = super.replaceUpgrade(upgrade);
        if (toDel != null) {
            result.add(toDel);
        }
        return result;
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
