package mobi.sr.logic.car.upgrades.slots;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.CarVisual;
import mobi.sr.logic.car.base.BaseIntake;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Слот для вестгейта
 */
public class WestgateSlot extends UpgradeSlot<BaseIntake> {

    public WestgateSlot(long id) {
        super(id, UpgradeType.WESTGATE, UpgradeSlotType.WESTGATE_SLOT);
    }

    /**
     * The westgate's effects (ecuRemap, hybrid, torque shaping) are set by UserCar from the
     * installed intake, so the slot itself adds nothing.
     */
    @Override
    public void applyEffects(CarConfig config, CarVisual visual) {
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
