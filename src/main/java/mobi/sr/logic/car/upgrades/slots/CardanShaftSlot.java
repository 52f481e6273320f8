/*
 * Slot for a cardan shaft part, a BaseSwapParts, that can stay installed only on a tuned car. Its
 * applyEffects changes neither the config nor the visual.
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

public class CardanShaftSlot extends UpgradeSlot<BaseSwapParts> {

    public CardanShaftSlot(long id) {
        super(id, UpgradeType.CARDAN_SHAFT, UpgradeSlotType.CARDAN_SHAFT_SLOT);
    }

    @Override
    public void validate(UserCar userCar) {
        // An empty slot skips the base validation as well.
        if (getInstalled() == null) {
            return;
        }
        super.validate(userCar);
        // Once base validation has run, the part is removed from a car that is no longer tuned.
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
        // An untuned car may always remove the part, whatever the base rule says.
        return super.canUninstall(userCar) || !userCar.isTuned();
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(bytes);
    }

}
