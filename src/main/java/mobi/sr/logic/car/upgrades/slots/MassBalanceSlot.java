/*
 * Slot for a BaseMassBalance part that may stay only on a tuned car. validate removes the part
 * once the car is no longer tuned, and canUninstall allows removal in that case too. applyEffects
 * sets the drag area from the part's balance only when the config has dualClutch set.
 */
package mobi.sr.logic.car.upgrades.slots;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;
import com.google.protobuf.InvalidProtocolBufferException;


import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.CarVisual;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseMassBalance;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

public class MassBalanceSlot extends UpgradeSlot<BaseMassBalance> {

    public MassBalanceSlot(long id) {
        super(id, UpgradeType.MASS_BALANCE, UpgradeSlotType.MASS_BALANCE_SLOT);
    }

    @Override
    public void validate(UserCar car) {
        // An empty slot skips both the base validation and the tuned check, so uninstall is never
        // called on an empty slot.
        if (getInstalled() == null) return;

        super.validate(car);
        if (!car.isTuned()) this.uninstall(car);
    }

    @Override
    public void applyEffects(CarConfig carConfig, CarVisual carVisual) {
        if (carConfig.dualClutch && !isEmpty() && getPart() != null) {
            carConfig.dragArea.set(getPart().getBalance());
        }
    }

    @Override
    public boolean canUninstall(UserCar car) {
        // The base rule can be bypassed: an untuned car may shed the part even when the base check
        // refuses.
        return super.canUninstall(car) || !car.isTuned();
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] buff) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(buff);
    }
}
