/*
 * Slot for a BaseSwapParts rear hub part that is allowed only on a tuned car. validate removes the
 * part from an untuned car, and canUninstall lets an untuned car drop it. applyEffects changes
 * nothing on either path.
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

public class RearHubSlot1 extends UpgradeSlot<BaseSwapParts> {

    public RearHubSlot1(long id) {
        super(id, UpgradeType.REAR_HUB, UpgradeSlotType.REAR_HUB_SLOT_1);
    }

    @Override
    public void validate(UserCar car) {
        // An empty slot returns before base validation, so uninstall is never attempted on an
        // empty slot.
        if (getInstalled() == null) return;

        super.validate(car);
        if (!car.isTuned()) this.uninstall(car);
    }

    @Override
    public void applyEffects(CarConfig carConfig, CarVisual carVisual) {
        // Whether or not a part is fitted, this method writes nothing to the config or visual
        // state.
        if (isEmpty() || getPart() == null) return;
    }

    @Override
    public boolean canUninstall(UserCar car) {
        // Untuned cars may remove the part even when the base rule would refuse.
        return super.canUninstall(car) || !car.isTuned();
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] buff) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(buff);
    }
}
