/*
 * Slot for a BaseTuning rear bumper part. applyEffects shows the bumper and applies its shift
 * delay, anti-lock loss and mass effects only when the config is intercooled. install admits a
 * compatible BaseTuning part only if it is a default part or matches the car's base id, and
 * returns whatever was refused or displaced.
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

public class RearBumperSlot extends UpgradeSlot<BaseTuning> {

    public RearBumperSlot(long slotId) {
        super(slotId, UpgradeType.REAR_BUMPER, UpgradeSlotType.REAR_BUMPER_SLOT);
    }

    @Override
    public void applyEffects(CarConfig carConfig, CarVisual carVisual) {
        // A missing part or a config that is not intercooled hides the bumper and clears its tag,
        // and adds no mass or other effects.
        if (isEmpty() || getPart() == null || !carConfig.intercooled) {
            carVisual.rearBumperEnabled = false;
            carVisual.rearBumperTag = "";
        } else {
            // A fitted part can still be hidden when isEnabled is false, yet its config effects
            // are applied regardless.
            carVisual.rearBumperEnabled = getPart().isEnabled();
            carVisual.rearBumperTag = getPart().getTag();
            // Shift delay is overwritten, while anti-lock loss and mass are added onto
            // existing totals.
            carConfig.shiftDelay.set(getPart().getFactor());
            carConfig.antiLockLoss.add(getPart().getScaledOffset());
            carConfig.mass.add(getPart().getScaledRatio());
        }
    }

    @Override
    public List<CarUpgrade> install(CarUpgrade upgrade, UserCar car) {
        // The caller receives the refused candidate, or after a swap the old part, so nothing is
        // lost silently.
        List<CarUpgrade> rejected = new LinkedList<>();

        if (upgrade == null) return rejected;

        // Check compatibility
        if (!this.isCompatible(upgrade)) {
            rejected.add(upgrade);
            return rejected;
        }

        if (upgrade.getUpgrade() instanceof BaseTuning) {
            BaseTuning part = (BaseTuning) upgrade.getUpgrade();
            // A non-default part must carry the car's base id in getLevel3, e.g. 5 fits only a car
            // whose base id is 5.
            if (!part.isDefault() && part.getLevel3() != car.getBaseId()) {
                rejected.add(upgrade);
                return rejected;
            }

            CarUpgrade old = super.replaceUpgrade(upgrade);
            if (old != null) rejected.add(old);

            return rejected;
        } else {
            // A compatible upgrade whose payload is not a BaseTuning is refused here.
            rejected.add(upgrade);
            return rejected;
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] buff) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(buff);
    }
}
