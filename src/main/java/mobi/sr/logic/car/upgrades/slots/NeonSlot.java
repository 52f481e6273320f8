/*
 * Slot for a BaseTuning neon part that mirrors the neon disk slot but writes the plain neon
 * fields. install filters by compatibility, part class and car base id before replacing the
 * current part. applyEffects turns neon on and copies the part's tag.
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

public class NeonSlot extends UpgradeSlot<BaseTuning> {

    public NeonSlot(long slotId) {
        super(slotId, UpgradeType.NEON, UpgradeSlotType.NEON_SLOT);
    }

    @Override
    public void applyEffects(CarConfig carConfig, CarVisual carVisual) {
        // Nothing is written for an empty slot, so a neonEnabled value set elsewhere is not
        // cleared here.
        if (isEmpty() || getPart() == null) return;

        carVisual.neonEnabled = true;
        carVisual.neonTag = getPart().getTag();
    }

    @Override
    public List<CarUpgrade> install(CarUpgrade upgrade, UserCar car) {
        // Returned upgrades are those the caller gets back: the refused candidate, or the
        // previously installed part after a successful swap.
        List<CarUpgrade> rejected = new LinkedList<>();

        if (upgrade == null) return rejected;

        // Check compatibility
        if (!this.isCompatible(upgrade)) {
            rejected.add(upgrade);
            return rejected;
        }

        if (upgrade.getUpgrade() instanceof BaseTuning) {
            BaseTuning part = (BaseTuning) upgrade.getUpgrade();
            // Default parts skip the model check, while others need getLevel3 equal to the car's
            // base id, e.g. 7 against 7.
            if (!part.isDefault() && part.getLevel3() != car.getBaseId()) {
                rejected.add(upgrade);
                return rejected;
            }

            // replaceUpgrade runs only after every check has passed, so a refused candidate never
            // disturbs the installed part.
            CarUpgrade old = super.replaceUpgrade(upgrade);
            if (old != null) rejected.add(old);

            return rejected;
        } else {
            rejected.add(upgrade);
            return rejected;
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] buff) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(buff);
    }
}
