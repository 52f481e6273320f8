/*
 * An upgrade slot for the NEON_DISK part type that accepts only upgrades whose model is a
 * HeadlightPart. replaceUpgrade returns the upgrades handed back to the caller, and applyEffects
 * writes into a CarConfig while the slot is filled.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.LinkedList;
import java.util.List;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class NeonDiskSlotHolder extends CarUpgradeSlot<HeadlightPart> {

    public NeonDiskSlotHolder(long carId) {
        super(carId, TuningPart.NEON_DISK, CarSlot.NEON_DISK_SLOT);
    }

    @Override
    public List<CarUpgrade2> replaceUpgrade(CarUpgrade2 upgrade, UserCar car) {
        // The list is empty for a null upgrade. It holds the offered upgrade itself when that
        // upgrade is refused, or whatever installUpgrade pushed out, if anything.
        List<CarUpgrade2> result = new LinkedList<CarUpgrade2>();
        if (upgrade == null) {
            return result;
        }

        if (!canAccept(upgrade)) {
            result.add(upgrade);
            return result;
        }

        CarUpgrade part = upgrade.getCarModel();
        if (!(part instanceof HeadlightPart)) {
            result.add(upgrade);
            return result;
        }

        final CarUpgrade2 replaced = super.installUpgrade(upgrade);
        if (replaced != null) {
            result.add(replaced);
        }

        return result;
    }

    @Override
    public void applyEffects(BlastModel blastModel, CarConfig config) {
        if (isEmpty() || getCar() == null) {
            return;
        }

        // This is reached only for a filled slot with a non-null getCar(). It sets the upgraded
        // flag and puts that object's name into config.brakes.
        config.isUpgraded = true;
        config.brakes = getCar().getName();
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] array) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(array);
    }
}
