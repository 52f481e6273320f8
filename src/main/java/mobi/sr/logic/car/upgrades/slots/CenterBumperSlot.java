/*
 * Slot for the center bumper, a BaseTuning part that sets the bumper's visual state and adjusts
 * three config values. install also restricts car-specific parts to the car whose base id they
 * carry.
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

public class CenterBumperSlot extends UpgradeSlot<BaseTuning> {

    public CenterBumperSlot(long id) {
        super(id, UpgradeType.CENTER_BUMPER, UpgradeSlotType.CENTER_BUMPER_SLOT);
    }

    @Override
    public void applyEffects(CarConfig carConfig, CarVisual carVisual) {
        if (!isEmpty() && getPart() != null) {
            carVisual.bumperEnabled = getPart().isEnabled();
            carVisual.bumperName = getPart().getTag();

            // Ignition delay is scaled by the part factor, while anti-lock loss and mass receive
            // additive offsets.
            carConfig.ignitionDelay.multiply(getPart().getFactor());
            carConfig.antiLockLoss.add(getPart().getScaledOffset());
            carConfig.mass.add(getPart().getScaledRatio());
        } else {
            // An empty slot hides the bumper and clears its name, so stale visuals from a previous
            // part do not remain.
            carVisual.bumperEnabled = false;
            carVisual.bumperName = "";
        }
    }

    @Override
    public List<CarUpgrade> install(CarUpgrade upgrade, UserCar userCar) {
        // The returned list holds the upgrades given back to the caller: the offered one if it was
        // refused, or the displaced previous one if the offer was accepted.
        List<CarUpgrade> replaced = new LinkedList<>();
        if (upgrade == null) {
            // A null offer returns an empty list with nothing installed.
            return replaced;
        }
        if (!canInstall(upgrade, userCar)) {
            replaced.add(upgrade);
        } else if (upgrade.getUpgrade() instanceof BaseTuning) {
            BaseTuning p = (BaseTuning) upgrade.getUpgrade();
            // car-specific parts only fit their own car
            if (!p.isDefault() && p.getLevel3() != userCar.getBaseId()) {
                replaced.add(upgrade);
                return replaced;
            }
            // replaceUpgrade returns the previous occupant; a null return means the slot was empty
            // and nothing goes back.
            CarUpgrade other = super.replaceUpgrade(upgrade);
            if (other != null) {
                replaced.add(other);
            }
        } else {
            replaced.add(upgrade);
        }
        return replaced;
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(bytes);
    }

}
