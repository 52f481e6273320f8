/*
 * Front tires slot: an installed tire fills several config values and the front tire model. Those
 * values are section, wheel diameter, hill torque, brake wear, ambient temperature, first gear
 * index and rear grip. With no tire, only rearGrip changes, and it is set to 1.0. install and
 * validate share two fit rules, and install refuses a misfit by returning it while validate
 * uninstalls it. First, tire diameter must exactly equal a reference value: the front disk's
 * weight, or config.lowGearRatio when no disk is fitted. Second, diameter plus computed sidewall
 * height must not exceed the base car's arc radius.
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

/**
 * Слот для установки шин
 */
public class FrontTiresSlot extends UpgradeSlot<BaseTires> {

    /**
     * Конструктор
     */
    public FrontTiresSlot(long id) {
        super(id, UpgradeType.TIRES, UpgradeSlotType.FRONT_TIRES_SLOT);
    }

    @Override
    public void applyEffects(CarConfig config, CarVisual visual) {
        if (!isEmpty() && getPart() != null) {
            config.rearTireSection.set(getPart().getWidth());
            config.rearWheelDiameter.set(getPart().getSidewall());
            // Hill torque is the tire's scaled grip plus the hillBias value already held in
            // config.
            config.hillTorque.set(getPart().getScaledGrip() + config.hillBias.get());

            config.brakeWear.set(getPart().getScaledTraction());
            config.ambientTemp.set(getPart().getWear());
            config.firstGearIndex = getPart().getTread();
            // Rear grip comes from the slot's own value rather than from the tire part.
            config.rearGrip.set(getValue());

            visual.frontTireModel = getPart().getCompound();
        } else {
            // With no tire, rearGrip is set to 1.0 instead of a slot value.
            config.rearGrip.set(1.0f);
        }
    }

    @Override
    public void validate(UserCar owner) {
        // Пропуск, если ничего не установлено
        if (getInstalled() == null) {
            return;
        }

        super.validate(owner);

        // A part that is null or not BaseTires is removed outright.
        if (getPart() != null && getPart() instanceof BaseTires) {
            BaseTires tiresPart = getPart();

            float diskWeightDefault;

            // This is the reference for the diameter check: config.lowGearRatio when no front disk
            // is fitted, otherwise the disk's weight. FrontDiskSlot writes the disk weight into
            // that same field.
            if (owner.getFrontDiskSlot().isEmpty()) {
                diskWeightDefault = owner.getConfig().lowGearRatio.get();
            } else {
                diskWeightDefault =
                        owner.getFrontDiskSlot().getPart().getWeight();
            }

            // The check is exact float equality, so a tire of diameter 16 on a reference of 16.5
            // is removed.
            if (diskWeightDefault != tiresPart.getDiameter()) {
                uninstall(owner);
                return;
            } else {
                // Проверка на макс высоту
                float frontTireHeight = tiresPart.getWidth() * 0.04f *
                        tiresPart.getSidewall() * 0.01f;

                // Height is width × 0.04 × sidewall × 0.01. For example, width 205 and sidewall 55
                // give 4.51, so a diameter-16 tire needs an arcRadius of at least 20.51.
                if (tiresPart.getDiameter() + frontTireHeight > owner.getBaseCar().getArcRadius()) {
                    uninstall(owner);
                    return;
                }

            }

        } else {
            uninstall(owner);
            return;
        }
    }

    @Override
    public List<CarUpgrade> install(CarUpgrade upgrade, UserCar owner) {
        List<CarUpgrade> result = new LinkedList<>();

        // A null upgrade returns an empty list.
        if (upgrade == null) {
            return result;
        }

        if (!isCompatible(upgrade)) {
            result.add(upgrade);
            return result;
        }

        if (upgrade.getUpgrade() instanceof BaseTires) {
            BaseTires tiresPart = (BaseTires) upgrade.getUpgrade();

            float diskWeightDefault;

            // The reference value is chosen exactly as in validate, so install and validate judge
            // the same tire against the same disk state.
            if (owner.getFrontDiskSlot().isEmpty()) {
                diskWeightDefault = owner.getConfig().lowGearRatio.get();
            } else {
                diskWeightDefault =
                        owner.getFrontDiskSlot().getPart().getWeight();
            }

            // Диаметр шин должен совпадать с диаметром диска
            if (diskWeightDefault != tiresPart.getDiameter()) {
                result.add(upgrade);
                return result;
            }

            float frontTireHeight = tiresPart.getWidth() * 0.04f *
                    tiresPart.getSidewall() * 0.01f;

            // This is the same height limit as validate; a tire that is too tall is handed back
            // unchanged.
            if (tiresPart.getDiameter() + frontTireHeight > owner.getBaseCar().getArcRadius()) {
                result.add(upgrade);
                return result;
            }

            // The tire displaced by this one, when non-null, is returned to the caller.
            CarUpgrade prevUpgrade = super.replaceUpgrade(upgrade);

            if (prevUpgrade != null) {
                result.add(prevUpgrade);
            }

            return result;
        } else {
            // Upgrades whose payload is not BaseTires are returned as refused.
            result.add(upgrade);
            return result;
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
