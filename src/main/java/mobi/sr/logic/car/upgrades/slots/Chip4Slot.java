/*
 * Slot for the fourth chip, a BaseSwapParts kept only while the car is tuned. Its applyEffects
 * leaves the config and visual untouched.
 */
package mobi.sr.logic.car.upgrades.slots;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;
import com.google.protobuf.InvalidProtocolBufferException;


import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.CarVisual;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseSwapParts;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

public class Chip4Slot extends UpgradeSlot<BaseSwapParts> {

    public Chip4Slot(long id) {
        super(id, UpgradeType.CHIP_4, UpgradeSlotType.CHIP_4_SLOT);
    }

    @Override
    public void validate(UserCar userCar) {
        // An empty slot skips validation entirely.
        if (getInstalled() == null) {
            return;
        }
        super.validate(userCar);
        // Base validation runs first; then a car that is not tuned has the chip uninstalled.
        if (!userCar.isTuned()) {
            uninstall(userCar);
        }
    }

    @Override
    public void applyEffects(CarConfig carConfig, CarVisual carVisual) {
        if (!isEmpty()) {
            getPart();
        }
    }

    @Override
    public boolean canUninstall(UserCar userCar) {
        // On an untuned car removal is always permitted; on a tuned one only the base rule
        // decides.
        return super.canUninstall(userCar) || !userCar.isTuned();
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(bytes);
    }

}
