/*
 * Slot for the first turbo, which acts only when ECU remap is on. With hybrid off or no part, it
 * disables boost and zeroes turbo lag. With hybrid on and a part installed, it enables boost, adds
 * the tune value to rolling resistance and a scaled bonus to exhaust loss and hill torque, and
 * sets the three boost curve fields from the part. apply syncs the grade before each of these
 * passes.
 */
package mobi.sr.logic.car.upgrades.slots;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.CarVisual;
import mobi.sr.logic.car.base.BaseTurbo1;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Слот для запчасти Turbo1
 * 
 */
public class Turbo1Slot extends UpgradeSlot<BaseTurbo1> {

    public Turbo1Slot(long id) {
        super(id, UpgradeType.TURBO_1, UpgradeSlotType.TURBO_1_SLOT);
    }

    @Override
    public void apply(CarConfig carConfig, CarVisual carVisual) {
        // syncGrade runs on every apply, before applyEffects reads the tune and bonus values.
        syncGrade();
        applyEffects(carConfig, carVisual);
    }

    @Override
    public void applyEffects(CarConfig carConfig, CarVisual carVisual) {
        // With remap off nothing is touched, not even boostEnabled, so it keeps whatever value it
        // already had.
        if (!carConfig.ecuRemap)
            return;
        BaseTurbo1 part = getPart();
        // Если слот пуст или гибрид не включён
        if (isEmpty() || part == null || !carConfig.hybrid) {
            carConfig.boostEnabled = false;
            carConfig.turboLag.set(0);
            return;
        }
        carConfig.boostEnabled = true;
        carConfig.rollingResistance.add(getTuneValue());
        // The bonus is scaled by 0.05: a bonus of 20 adds 1.0 to each of exhaustLoss and
        // hillTorque.
        carConfig.exhaustLoss.add(getBonusValue() * 0.05f);
        carConfig.hillTorque.add(getBonusValue() * 0.05f);

        // Влияние на считаемые параметры:
        carConfig.turboLag.set(part.getBoostLag());
        carConfig.boostCurveGain.set(part.getSpoolRate());
        carConfig.boostCurveLimit.set(part.getPressure());
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }

}
