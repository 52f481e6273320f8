package mobi.sr.logic.car.upgrades.slots;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

import java.util.LinkedList;
import java.util.List;

import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.CarVisual;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseSafetyCage;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Слот для запчасти SafetyCage
 * 
 */
public class SafetyCageSlot extends UpgradeSlot<BaseSafetyCage> {

    public SafetyCageSlot(long id) {
        super(id, UpgradeType.SAFETY_CAGE, UpgradeSlotType.SAFETY_CAGE_SLOT);
    }

    @Override
    public void validate(UserCar userCar) {
        if (getInstalled() == null) {
            return;
        }

        super.validate(userCar);

        if (!userCar.isTuned()) {
            uninstall(userCar);
        }
    }

    /**
     * With dual clutch on and a part installed, the cage sets the mass and anti-lock loss
     * outright and zeroes boost pressure and grip bonus. Otherwise only the visibility flag is
     * cleared.
     */
    @Override
    public void applyEffects(CarConfig carConfig, CarVisual carVisual) {
        // Проверяем нужно ли применять характеристики
        if (carConfig.dualClutch && !isEmpty() && getPart() != null) {
            carConfig.mass.set(getPart().getBasePrice());
            carConfig.boostPressure.set(0f);
            // TiresSlot adds the grip bonus into exhaust loss, so this zero only matters there if
            // the cage applies first.
            carConfig.gripBonus.set(0f);
            carConfig.antiLockLoss.set(getPart().getAbsorption());
            carVisual.safetyCageVisible = true;
        } else {
            carVisual.safetyCageVisible = false;
        }
    }

    /**
     * Removal is also allowed for untuned cars and whenever an engine is installed.
     */
    @Override
    public boolean canUninstall(UserCar userCar) {
        return super.canUninstall(userCar) || !userCar.isTuned()
                || !userCar.getEngineSlot().isEmpty();
    }

    /**
     * Returns every upgrade that leaves the car: either the rejected upgrade itself, or any
     * removed engine parts plus the displaced cage. A null upgrade gives an empty list.
     */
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
        if (!(upgrade.getUpgrade() instanceof BaseSafetyCage)) {
            result.add(upgrade);
            return result;
        }

        BaseSafetyCage cage = (BaseSafetyCage) upgrade.getUpgrade();

        // Удаляем двигатель если выбрали каркас для не того типа двигателя,
        // который был установлен
        if (!userCar.getEngineSlot().isEmpty()
                && !userCar.getEngineSlot().getPart()
                        .hasCarClass(cage.getCageType())) {
            // An engine whose classes don't include the cage type is removed before the cage goes
            // in, and its parts are handed back.
            List<CarUpgrade> uninstalledUpgrades = userCar.getEngineSlot()
                    .uninstall(userCar);
            result.addAll(uninstalledUpgrades);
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
