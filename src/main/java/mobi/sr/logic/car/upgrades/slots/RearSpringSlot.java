/*
 * Slot for the rear suspension spring. When filled, it overwrites the traction limit and sets the
 * rear spring model from the part's material. An empty slot leaves both the config and the visual
 * untouched.
 */
package mobi.sr.logic.car.upgrades.slots;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.CarVisual;
import mobi.sr.logic.car.base.BaseSpring;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Слот для пружин задней подвески
 * 
 */
public class RearSpringSlot extends UpgradeSlot<BaseSpring> {

    public RearSpringSlot(long id) {
        super(id, UpgradeType.SPRING, UpgradeSlotType.REAR_SPRING_SLOT);
    }

    @Override
    public void applyEffects(CarConfig carConfig, CarVisual carVisual) {
        if (!isEmpty() && getPart() != null) {
            // A nonzero slot value takes precedence over the part's stiffness. For example, a
            // value of 12 sets the limit to 12 whatever the stiffness, while a value of 0 falls
            // back to the stiffness.
            if (getValue() != 0) {
                carConfig.tractionLimit.set(getValue());
            } else {
                carConfig.tractionLimit.set(getPart().getStiffness());
            }
            carVisual.rearSpringModel = getPart().getMaterial();
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
