/*
 * Slot for a rear BaseBrakePad part that sets the config's traction control from the part's
 * friction. With no part fitted it sets 1 instead.
 */
package mobi.sr.logic.car.upgrades.slots;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;
import com.google.protobuf.InvalidProtocolBufferException;


import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.CarVisual;
import mobi.sr.logic.car.base.BaseBrakePad;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

public class RearBrakePadSlot extends UpgradeSlot<BaseBrakePad> {

    public RearBrakePadSlot(long slotId) {
        super(slotId, UpgradeType.BRAKE_PAD, UpgradeSlotType.REAR_BRAKE_PAD_SLOT);
    }

    @Override
    public void applyEffects(CarConfig carConfig, CarVisual carVisual) {
        // The empty case writes a fixed 1 rather than skipping, so removing the pad overwrites any
        // friction set earlier.
        if (isEmpty() || getPart() == null) {
            carConfig.tractionControl.set(1);
        } else {
            carConfig.tractionControl.set(getPart().getFriction());
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] buff) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(buff);
    }
}
