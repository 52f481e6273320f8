/*
 * Slot for a rotor part of turbo type. apply first syncs the grade and then runs applyEffects.
 * applyEffects adds the part's lag, spool and pressure figures onto curve parameters only under a
 * narrow set of flags: ECU remap on, hybrid off, and torque shaping, electric assist and dyno all
 * on. Every change is an add, so the result builds on whatever is already in those fields.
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
 * Слот для запчасти RotorSlot
 * 
 */
public class RotorSlot extends UpgradeSlot<BaseTurbo1> {

    public RotorSlot(long id) {
        super(id, UpgradeType.ROTORS, UpgradeSlotType.ROTOR_SLOT);
    }

    @Override
    public void apply(CarConfig carConfig, CarVisual carVisual) {
        // syncGrade is called on every apply, before applyEffects reads the slot's tune value.
        syncGrade();
        applyEffects(carConfig, carVisual);
    }

    @Override
    protected void applyEffects(CarConfig carConfig, CarVisual carVisual) {
        // Both flags are checked before anything else, so with remap off or hybrid on the config
        // is left exactly as it was.
        if (carConfig.ecuRemap && !carConfig.hybrid) {
            BaseTurbo1 part = getPart();
            // Если слот пуст
            if (isEmpty()) {
                return;
            }

            // Проверяем нужно ли применять характеристики
            if (part == null || !isTurboAllowed(carConfig)) {
                return;
            }

            // antiLockLoss is set by SafetyCageSlot and added to by SpoilerSlot, so the value read
            // here depends on whether those slots were applied first.
            float loss = carConfig.antiLockLoss.get();

            // Влияние на считаемые параметры:
            float sweepDelta = loss * part.getBoostLag();
            // The tail grows by loss times boost lag. For example, a loss of 0.2 with a lag of 1.5
            // adds 0.3.
            carConfig.curveTail.add(sweepDelta);
            carConfig.rampStart.add(part.getSpoolRate());
            carConfig.rampEnd.add(part.getPressure());
            carConfig.rollingResistance.add(getTuneValue());
        }
    }

    private boolean isTurboAllowed(CarConfig carConfig) {
        // All three flags must be true; any one of them off skips the rotor's effects.
        return carConfig.torqueShaping && carConfig.electricAssist
                && carConfig.dynoEnabled;
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }

}
