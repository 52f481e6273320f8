/*
 * Manages a car's disk upgrade slot. replaceUpgrade and removeUpgrade each return the upgrades
 * that end up back with the player. applyEffects copies the installed disk's value and image into
 * the physics model and the car config.
 */
package mobi.briderix.racing.android;

import java.util.LinkedList;
import java.util.List;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

/// Upgrade slot for disks; installed tires whose size no longer
/// matches the disk are taken off along with a change.
public class DiskSlot extends CarUpgradeSlot<DiskContainer> {

    public DiskSlot(long carId) {
        super(carId, TuningPart.DISK, CarSlot.DISK_SLOT);
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }

    @Override
    public List<CarUpgrade2> replaceUpgrade(CarUpgrade2 upgrade, UserCar car) {
        List<CarUpgrade2> result = new LinkedList<>();

        // A null upgrade yields an empty list. An upgrade is rejected and handed back if the slot
        // cannot accept it, its model is not a DiskContainer, or its size is above the car's max
        // disk size, such as a 17 disk on a car that allows 16.
        if (upgrade != null) {
            if (!canAccept(upgrade)) {
                result.add(upgrade);
            } else if (!(upgrade.getCarModel() instanceof DiskContainer)) {
                result.add(upgrade);
            } else {
                DiskContainer model = (DiskContainer) upgrade.getCarModel();

                if (model.getValue() > car.getParts().getMaxDiskSize()) {
                    result.add(upgrade);
                } else {
                    if (!car.getTires().isEmpty()) {
                        TireContainer tires = car.getTires().getCar();

                        if (tires.getValue() != model.getValue()) {
                            result.addAll(car.getTires().removeUpgrade(car));
                        }
                    }

                    // installUpgrade returns the disk it displaced, if any, which is handed back
                    // together with any removed tires.
                    CarUpgrade2 prev = super.installUpgrade(upgrade);

                    if (prev != null) {
                        result.add(prev);
                    }
                }
            }
        }

        return result;
    }

    @Override
    public List<CarUpgrade2> removeUpgrade(UserCar car) {
        List<CarUpgrade2> result = super.removeUpgrade(car);
        // The config is refreshed after the disk is gone, so the comparison below uses the size
        // the car now expects.
        car.refreshConfig();

        if (!car.getTires().isEmpty()) {
            TireContainer model = car.getTires().getCar();

            if (model.getValue() != car.getConfig().pressureBias.getValue()) {
                result.addAll(car.getTires().removeUpgrade(car));
            }
        }

        return result;
    }

    @Override
    public void applyEffects(BlastModel physics, CarConfig config) {
        // Only an installed disk changes the physics and config; an empty slot leaves both as they
        // were.
        if (!isEmpty() && getCar() != null) {
            physics.pressureBias.setValue(getCar().getValue());
            config.rearDiskImage = getCar().getImage();
        }
    }
}
