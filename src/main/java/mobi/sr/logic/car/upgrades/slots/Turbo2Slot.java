/*
 * Slot for a BaseTurbo2 part: when ECU remap is on, it writes the installed part's start and end
 * rpm into the config's boost range, or zeroes that range. apply calls syncGrade before
 * applyEffects, and parse reads stored slot bytes as an upgrade-slot proto.
 */
package mobi.sr.logic.car.upgrades.slots;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.CarVisual;
import mobi.sr.logic.car.base.BaseTurbo2;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Слот для запчасти Turbo2
 */
public class Turbo2Slot extends UpgradeSlot<BaseTurbo2> {

    public Turbo2Slot(long id) {
        super(id, UpgradeType.TURBO_2, UpgradeSlotType.TURBO_2_SLOT);
    }

    @Override
    public void apply(CarConfig carConfig, CarVisual carVisual) {
        syncGrade();
        applyEffects(carConfig, carVisual);
    }

    /**
     * Like Turbo1Slot, it works only with ECU remap and hybrid on; it sets the first boost curve
     * (boostStartRpm, boostEndRpm) from the part's rpm range.
     */
    @Override
    public void applyEffects(CarConfig carConfig, CarVisual carVisual) {
        // With ECU remap off, the method returns before touching boostStartRpm or boostEndRpm, so
        // both keep whatever values they already held.
        if (!carConfig.ecuRemap)
            return;
        BaseTurbo2 part = getPart();
        // Any one of these cases zeroes both ends of the range; for example, an installed part
        // with hybrid off still gives 0..0.
        if (isEmpty() || part == null || !carConfig.hybrid) {
            carConfig.boostStartRpm.set(0);
            carConfig.boostEndRpm.set(0);
            return;
        }
        carConfig.boostStartRpm.set(part.getStartRpm());
        carConfig.boostEndRpm.set(part.getEndRpm());
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
