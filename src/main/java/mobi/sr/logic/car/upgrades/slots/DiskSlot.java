/*
 * Holds wheel disks and keeps the tires slot consistent with the fitted disk. The value compared
 * against tire diameter is the config's camDuration, which applyEffects fills from the disk's
 * weight. install therefore compares against the incoming disk's weight, while uninstall reloads
 * the car and compares against the recomputed config. Both methods return every upgrade that ended
 * up off the car, including a rejected incoming one.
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
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Слот для дисков.
 */
public class DiskSlot extends UpgradeSlot<BaseDisk>
{
    /**
     * Конструктор слота для диска.
     * 
     * @param id идентификатор слота.
     */
    public DiskSlot(long id)
    {
        super(id, UpgradeType.DISK, UpgradeSlotType.DISK_SLOT);
    }

    @Override
    public List<CarUpgrade> uninstall(UserCar car)
    {
        List<CarUpgrade> removedUpgrades = super.uninstall(car);
        // Reloading after the removal recomputes the config without this disk. The tire check
        // below then sees the value the car has now, not the one left from the removed disk.
        car.reload();

        // Шины, не подходящие под новый размер, тоже снимаются
        if (!car.getTiresSlot().isEmpty()
                && car.getTiresSlot().getPart().getDiameter() != car.getConfig().camDuration.get())
        {
            // Removed tires are merged into the same list, so the caller gets every displaced
            // upgrade in one result.
            removedUpgrades.addAll(car.getTiresSlot().uninstall(car));
        }

        return removedUpgrades;
    }

    @Override
    public void applyEffects(CarConfig config, CarVisual visual)
    {
        if (!isEmpty() && getPart() != null)
        {
            // Uses set, so the fitted disk alone decides camDuration, and the tire checks compare
            // against that value.
            config.camDuration.set(getPart().getWeight());
            visual.rearDiskModel = getPart().getMaterial();
        }
    }

    @Override
    public List<CarUpgrade> install(CarUpgrade upgrade, UserCar car)
    {
        List<CarUpgrade> removedUpgrades = new LinkedList<CarUpgrade>();

        // A null upgrade is a no-op and yields an empty list rather than an error.
        if (upgrade == null)
        {
            return removedUpgrades;
        }

        if (!isCompatible(upgrade))
        {
            // A rejected upgrade is returned in the removed list so the caller can take it back.
            // The slot itself stays unchanged.
            removedUpgrades.add(upgrade);
            return removedUpgrades;
        }

        if (upgrade.getUpgrade() instanceof BaseDisk)
        {
            BaseDisk disk = (BaseDisk) upgrade.getUpgrade();

            // Example: a disk of radius 18 on a car whose base maximum is 17 is rejected here,
            // before the tires are touched.
            if (disk.getRadius() > car.getBaseCar().getMaxDiskSize())
            {
                removedUpgrades.add(upgrade);
                return removedUpgrades;
            }

            // Tires are checked against the new disk's weight, the value applyEffects will later
            // write to camDuration. Mismatching tires are removed before the swap.
            if (!car.getTiresSlot().isEmpty()
                    && car.getTiresSlot().getPart().getDiameter() != disk.getWeight())
            {
                removedUpgrades.addAll(car.getTiresSlot().uninstall(car));
            }

            // replaceUpgrade gives back the previously installed upgrade, or null when the slot
            // was empty. Only a non-null one is reported.
            CarUpgrade removedUpgrade = super.replaceUpgrade(upgrade);

            if (removedUpgrade != null)
            {
                removedUpgrades.add(removedUpgrade);
            }
        }
        else
        {
            // An upgrade whose payload is not a BaseDisk is handed back the same way as an
            // incompatible one.
            removedUpgrades.add(upgrade);
        }

        return removedUpgrades;
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] data) throws InvalidProtocolBufferException
    {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
