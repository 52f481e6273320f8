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
 * Слот для установки задних колес
 */
public class WheelSlot extends UpgradeSlot<BasePart> {

    public WheelSlot(long id) {
        super(id, UpgradeType.WHEEL_PART, UpgradeSlotType.WHEEL_SLOT);
    }

    /**
     * The wheel's figures reach the config through FrontWheelSlot (differential lock and slip);
     * this slot adds none of its own.
     */
    @Override
    public void applyEffects(CarConfig config, CarVisual visual) {
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
