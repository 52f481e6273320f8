/*
 * Slot for the rear suspension part. When a part is present, it sets brake force from the slot
 * value and copies two of the part's model fields into the rear suspension model and texture of
 * the visual. An empty slot changes nothing.
 */
package mobi.sr.logic.car.upgrades.slots;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.CarVisual;
import mobi.sr.logic.car.base.BaseSuspension;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

public class RearSuspensionSlot extends UpgradeSlot<BaseSuspension> {

    public RearSuspensionSlot(long id) {
        super(id, UpgradeType.SUSPENSION, UpgradeSlotType.REAR_SUSPENSION_SLOT);
    }

    @Override
    public void applyEffects(CarConfig carConfig, CarVisual carVisual) {
        if (!isEmpty() && getPart() != null) {
            // This uses set rather than add, so any brake force already in the config is replaced
            // by this slot's value, even when that value is 0.
            carConfig.brakeForce.set(getValue());
            carVisual.rearSuspensionModel = this.getPart().getFrontModel();
            carVisual.rearSuspensionTexture = this.getPart().getRearModel();
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
