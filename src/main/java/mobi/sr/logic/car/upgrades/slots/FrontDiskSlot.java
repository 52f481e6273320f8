/*
 * Front disk slot: an installed disk's weight goes into config.lowGearRatio and its material into
 * the front disk model. Installing checks compatibility and the owner's maximum disk size. It then
 * takes off front tires whose diameter no longer equals the new disk's weight, and only then swaps
 * the disk in. Uninstalling reloads the owner and drops front tires that do not match the reloaded
 * lowGearRatio. Both methods return a list holding any refused upgrade and every part taken off
 * the car.
 */
package mobi.sr.logic.car.upgrades.slots;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

import java.util.LinkedList;
import java.util.List;

import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.CarVisual;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseDisk;
import mobi.sr.logic.car.base.BaseTires;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Слот для установки дисков
 */
public class FrontDiskSlot extends UpgradeSlot<BaseDisk> {

    /**
     * Конструктор
     */
    public FrontDiskSlot(long id) {
        super(id, UpgradeType.DISK, UpgradeSlotType.FRONT_DISK_SLOT);
    }

    @Override
    public void applyEffects(CarConfig config, CarVisual visual) {
        if (!isEmpty() && getPart() != null) {
            // The disk weight stored here is the same value FrontTiresSlot compares tire diameter
            // against when the disk slot is empty.
            config.lowGearRatio.set(getPart().getWeight());
            visual.frontDiskModel = getPart().getMaterial();
        }
    }

    @Override
    public List<CarUpgrade> install(CarUpgrade upgrade, UserCar owner) {
        List<CarUpgrade> result = new LinkedList<>();

        // A null upgrade yields an empty list: nothing is refused and nothing is removed.
        if (upgrade == null) {
            return result;
        }

        // Refused upgrades go back in the result so the caller gets them back.
        if (!isCompatible(upgrade)) {
            result.add(upgrade);
            return result;
        }

        if (upgrade.getUpgrade() instanceof BaseDisk) {
            BaseDisk diskPart = (BaseDisk) upgrade.getUpgrade();

            // A disk larger than the owner's max size is refused before any tires are touched.
            if (diskPart.getRadius() > owner.getBaseCar().getMaxDiskSize()) {
                result.add(upgrade);
                return result;
            }

            // Снятие шин
            if (!owner.getFrontTiresSlot().isEmpty()) {
                BaseTires tiresPart =
                        owner.getFrontTiresSlot().getPart();

                // The comparison is exact float inequality. For example, tires of diameter 16
                // under a disk of weight 17 are uninstalled, and the parts removed join the
                // result.
                if (tiresPart.getDiameter() != diskPart.getWeight()) {
                    result.addAll(owner.getFrontTiresSlot().uninstall(owner));
                }
            }

            // The disk displaced by the new one, when non-null, is handed back with any removed
            // tires.
            CarUpgrade prevUpgrade = super.replaceUpgrade(upgrade);

            if (prevUpgrade != null) {
                result.add(prevUpgrade);
            }

            return result;
        } else {
            result.add(upgrade);
            return result;
        }
    }

    @Override
    public List<CarUpgrade> uninstall(UserCar owner) {
        List<CarUpgrade> result = super.uninstall(owner);

        // The reload happens after the disk comes off, and lowGearRatio is read only after it. The
        // tire check therefore uses the config as it stands after reloading.
        owner.reload();

        if (!owner.getFrontTiresSlot().isEmpty()) {
            BaseTires tires = owner.getFrontTiresSlot().getPart();
            float diskWeightDefault = owner.getConfig().lowGearRatio.get();
            if (tires.getDiameter() != diskWeightDefault) {
                result.addAll(owner.getFrontTiresSlot().uninstall(owner));
            }
        }

        return result;
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] data) throws InvalidProtocolBufferException {
        // Decodes a serialized slot record; malformed bytes throw InvalidProtocolBufferException.
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
