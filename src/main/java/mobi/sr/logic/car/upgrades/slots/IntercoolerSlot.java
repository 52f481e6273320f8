/*
 * Upgrade slot for a BaseIntake part of the intercooler type. applyEffects adds the slot's tune
 * value to rolling resistance and copies the part's sound name into the visual state. It then
 * feeds the part's flow rate and resistance into boost, nitrous or torque-curve fields, picked by
 * flags already set on the config, so those flags must be set before this runs.
 */
package mobi.sr.logic.car.upgrades.slots;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;
import com.google.protobuf.InvalidProtocolBufferException;


import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.CarVisual;
import mobi.sr.logic.car.base.BaseIntake;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

public class IntercoolerSlot extends UpgradeSlot<BaseIntake> {

    public IntercoolerSlot(long id) {
        super(id, UpgradeType.INTERCOOLER, UpgradeSlotType.INTERCOOLER_SLOT);
    }

    @Override
    protected void applyEffects(CarConfig carConfig, CarVisual carVisual) {
        // With nothing installed, only the intake sound is reset to an empty string, so a sound
        // from an earlier part does not remain.
        if (isEmpty() || getPart() == null) {
            carVisual.intakeSound = "";
        } else {
            carConfig.rollingResistance.add(getTuneValue());
            carVisual.intakeSound = getPart().getSoundName();

            float lag = getPart().getFlowRate();

            // On hybrid configs the flow rate is halved when boost and nitrous are both on (4.0
            // becomes 2.0 for each target), but resistance is not halved.
            if (carConfig.hybrid) {
                if (carConfig.boostEnabled && carConfig.nitrousEnabled) lag *= 0.5f;
                if (carConfig.boostEnabled) {
                    carConfig.turboLag.add(lag);
                    carConfig.boostCurveGain.add(getPart().getResistance());
                }
                if (carConfig.nitrousEnabled) {
                    carConfig.boostStartRpm.add(lag);
                    carConfig.boostEndRpm.add(getPart().getResistance());
                }
            } else if (carConfig.torqueShaping) {
                // This branch runs only for non-hybrid configs with torqueShaping set; other
                // configs get only the resistance and sound changes.
                carConfig.curveTail.add(lag);
                carConfig.rampStart.add(getPart().getResistance());
            }

        }
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] buff) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(buff);
    }
}
