/*
 * Slot for an extra roof part. A filled slot adds the part's scaled wear factor to the steering
 * ratio; an empty one contributes nothing.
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
 * Слот для доп. запчасти RoofSlot
 * 
 * 
 */
public class RoofSlot extends UpgradeSlot<BasePart> {

    public RoofSlot(long id) {
        super(id, UpgradeType.ROOF_PART, UpgradeSlotType.ROOF_SLOT);
    }

    @Override
    public void applyEffects(CarConfig carConfig, CarVisual carVisual) {
        if (!isEmpty() && getPart() != null) {
            // Because this adds, the contribution stacks with other slots that add to
            // steeringRatio, such as TrunkSlot. For example, a roof part giving 0.5 and a trunk
            // part giving 0.25 raise the ratio by 0.75 in total.
            carConfig.steeringRatio.add(getPart().getScaledWearFactor());
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
