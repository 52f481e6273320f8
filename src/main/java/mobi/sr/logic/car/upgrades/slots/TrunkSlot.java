/*
 * Slot for a trunk part. A filled slot adds the part's scaled wear factor to the steering ratio;
 * an empty one adds nothing.
 */
package mobi.sr.logic.car.upgrades.slots;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.CarVisual;
import mobi.sr.logic.car.base.BasePart;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Слот для запчастей в багажнике
 * 
 * 
 */
public class TrunkSlot extends UpgradeSlot<BasePart> {

    public TrunkSlot(long id) {
        super(id, UpgradeType.TRUNK_PART, UpgradeSlotType.TRUNK_SLOT);
    }

    @Override
    public void applyEffects(CarConfig carConfig, CarVisual carVisual) {
        if (!isEmpty() && getPart() != null) {
            // This is an add, so the value stacks with RoofSlot's identical contribution. For
            // example, 0.25 from here plus 0.5 from the roof raises the ratio by 0.75.
            carConfig.steeringRatio.add(getPart().getScaledWearFactor());
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
