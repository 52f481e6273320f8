/*
 * Second rear hub slot for BaseSwapParts, with the same tuned-car rules as the first and its own
 * slot type REAR_HUB_SLOT_2. validate removes the part from an untuned car, canUninstall permits
 * removal in that state, and applyEffects has no effect.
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

public class RearHubSlot2 extends UpgradeSlot<BaseSwapParts> {

    public RearHubSlot2(long id) {
        super(id, UpgradeType.REAR_HUB, UpgradeSlotType.REAR_HUB_SLOT_2);
    }

    @Override
    public void validate(UserCar car) {
        // Nothing is validated or removed while the slot is empty.
        if (getInstalled() == null) return;

        super.validate(car);
        if (!car.isTuned()) this.uninstall(car);
    }

    @Override
    public void applyEffects(CarConfig carConfig, CarVisual carVisual) {
        // The early return is the whole body, so a fitted hub leaves the config and visual state
        // unchanged.
        if (isEmpty() || getPart() == null) return;
    }

    @Override
    public boolean canUninstall(UserCar car) {
        // The base rule is bypassed for untuned cars, matching the forced removal in validate.
        return super.canUninstall(car) || !car.isTuned();
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] buff) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(buff);
    }
}
