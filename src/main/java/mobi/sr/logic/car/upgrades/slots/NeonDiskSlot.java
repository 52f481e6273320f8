/*
 * Slot for a BaseTuning neon disk part. install accepts a compatible BaseTuning part only if it is
 * a default part or is tied to this car's base id, then swaps it in. applyEffects turns the disk
 * neon on in the visual state and passes it the part's tag.
 */
package mobi.sr.logic.car.upgrades.slots;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;
import com.google.protobuf.InvalidProtocolBufferException;


import java.util.LinkedList;
import java.util.List;

import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.CarVisual;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseTuning;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

public class NeonDiskSlot extends UpgradeSlot<BaseTuning> {

    public NeonDiskSlot(long slotId) {
        super(slotId, UpgradeType.NEON_DISK, UpgradeSlotType.NEON_DISK_SLOT);
    }

    @Override
    public void applyEffects(CarConfig carConfig, CarVisual carVisual) {
        // An empty slot leaves neonDiskEnabled and neonDiskTag as they are, so any reset must
        // happen before this runs.
        if (isEmpty() || getPart() == null) return;

        carVisual.neonDiskEnabled = true;
        carVisual.neonDiskTag = getPart().getTag();
    }

    @Override
    public List<CarUpgrade> install(CarUpgrade upgrade, UserCar car) {
        // Holds what ends up outside the slot: either the refused candidate or the part it
        // displaced, so an empty list means nothing was handed back.
        List<CarUpgrade> rejected = new LinkedList<>();

        if (upgrade == null) return rejected;

        // Check compatibility
        if (!this.isCompatible(upgrade)) {
            rejected.add(upgrade);
            return rejected;
        }

        if (upgrade.getUpgrade() instanceof BaseTuning) {
            BaseTuning part = (BaseTuning) upgrade.getUpgrade();
            // Non-default parts belong to one car model, e.g. a part whose level3 is 12 fits only
            // a car whose base id is 12.
            if (!part.isDefault() && part.getLevel3() != car.getBaseId()) {
                rejected.add(upgrade);
                return rejected;
            }

            CarUpgrade old = super.replaceUpgrade(upgrade);
            if (old != null) rejected.add(old);

            return rejected;
        } else {
            // A compatible upgrade whose payload is not a BaseTuning is still refused and
            // returned.
            rejected.add(upgrade);
            return rejected;
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] buff) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(buff);
    }
}
