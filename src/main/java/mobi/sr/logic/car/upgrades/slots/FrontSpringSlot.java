/*
 * Front spring slot: an installed spring sets config.finalDrive and the front spring model, which
 * is taken from the part's material. The spring's stiffness is used unless the slot holds a
 * nonzero override value. An empty slot leaves config and visual untouched.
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
 * Слот для установки пружин
 */
public class FrontSpringSlot extends UpgradeSlot<BaseSpring> {

    /**
     * Конструктор
     */
    public FrontSpringSlot(long id) {
        super(id, UpgradeType.SPRING, UpgradeSlotType.FRONT_SPRING_SLOT);
    }

    @Override
    public void applyEffects(CarConfig config, CarVisual visual) {
        if (!isEmpty() && getPart() != null) {
            // A nonzero slot value wins over the part. For example, value 0.0 with stiffness 3.5
            // sets finalDrive to 3.5, while value 2.0 sets it to 2.0.
            if (getValue() != 0.0f) {
                config.finalDrive.set(getValue());
            } else {
                config.finalDrive.set(getPart().getStiffness());
            }

            visual.frontSpringModel = getPart().getMaterial();
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
