/*
 * Front wheel slot: an installed part shows the wheel and sets rearLocked. It also copies the
 * part's getBaseValue2() into differentialLock and its bonus into differentialSlip. An empty slot
 * hides the wheel, clears rearLocked and zeroes both values, so every call writes all four fields.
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
 * Слот для установки колес
 */
public class FrontWheelSlot extends UpgradeSlot<BasePart> {

    /**
     * Конструктор
     */
    public FrontWheelSlot(long id) {
        super(id, UpgradeType.WHEEL_PART, UpgradeSlotType.FRONT_WHEEL_SLOT);
    }

    @Override
    public void applyEffects(CarConfig config, CarVisual visual) {
        if (!isEmpty() && getPart() != null) {
            visual.wheelVisible = true;
            config.rearLocked = true;
            // Both differential values come straight from the part, with no scaling.
            config.differentialLock.set(getPart().getBaseValue2());
            config.differentialSlip.set(getPart().getBonus());
        } else {
            visual.wheelVisible = false;
            config.rearLocked = false;
            config.differentialLock.set(0f);
            config.differentialSlip.set(0f);
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
