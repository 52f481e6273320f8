/*
 * Gears slot: a BaseTurbo2 part acts only on an ECU-remapped, non-hybrid config whose
 * torqueShaping, watercooled and dynoEnabled flags are all true. apply syncs the grade and then
 * applies effects. Effects add the boost lag scaled by throttleScale to curveTail and set the ramp
 * start and end from spool rate and pressure. They also add the tune value to rollingResistance.
 * applyTurboBoost repeats only the curveTail step, with a multiplier supplied by the caller.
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
 * Слот для установки компрессора
 */
public class GearsSlot extends UpgradeSlot<BaseTurbo2> {

    /**
     * Конструктор
     */
    public GearsSlot(long id) {
        super(id, UpgradeType.GEAR_UNITS, UpgradeSlotType.GEARS_SLOT);
    }

    @Override
    public void apply(CarConfig config, CarVisual visual) {
        // The grade is synced before any effect is computed from the part.
        syncGrade();
        applyEffects(config, visual);
    }
    
    @Override
    protected void applyEffects(CarConfig config, CarVisual visual) {
        if (config.ecuRemap && !config.hybrid) {
            BaseTurbo2 turbo = getPart();
            if (!isEmpty() && turbo != null && isTurboActive(config)) {
                // For example, a boost lag of 0.2 with throttleScale 1.5 adds 0.3 to curveTail.
                float tunedBoostLag = (turbo.getBoostLag()) * config.throttleScale.get();
                config.curveTail.add(tunedBoostLag);
                config.rampStart.set(turbo.getSpoolRate());
                config.rampEnd.set(turbo.getPressure());            
                // rollingResistance is added to, not set, so contributions from other slots are
                // kept.
                config.rollingResistance.add(getTuneValue());
            }
        }
    }

    public void applyTurboBoost(CarConfig config, float boost) {
        if (config.ecuRemap && !config.hybrid) {
            BaseTurbo2 turbo = getPart();
            if (!isEmpty() && turbo != null && isTurboActive(config)) {
                // curveTail is added to, so calling this after applyEffects stacks a second lag
                // term. For example, lag 0.2 with boost 2 adds another 0.4.
                float tunedBoostLag = (turbo.getBoostLag()) * boost;
                config.curveTail.add(tunedBoostLag);
            }
        }
    }
    
    public boolean isTurboActive(CarConfig config) {
        // All three flags must be true; if any is false, both effect methods do nothing.
        return config.torqueShaping && config.watercooled && config.dynoEnabled;
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
