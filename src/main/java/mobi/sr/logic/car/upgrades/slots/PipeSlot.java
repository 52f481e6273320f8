/*
 * Slot for a BaseIntake part of the pipes type. applyEffects adds the slot's tune value to rolling
 * resistance and routes the part's flow rate and resistance into boost, nitrous or torque-curve
 * fields according to the config flags. Unlike the intercooler slot, it writes no sound.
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

public class PipeSlot extends UpgradeSlot<BaseIntake> {

    public PipeSlot(long id) {
        super(id, UpgradeType.PIPES, UpgradeSlotType.PIPE_SLOT);
    }

    @Override
    protected void applyEffects(CarConfig carConfig, CarVisual carVisual) {
        // An empty slot changes nothing, not even a reset.
        if (isEmpty() || getPart() == null) return;

        carConfig.rollingResistance.add(getTuneValue());

        float lag = getPart().getFlowRate();

        if (carConfig.hybrid) {
            // Both boost and nitrous being on halves the flow rate before it reaches either
            // target, e.g. 3.0 becomes 1.5 twice, while resistance goes in at full value.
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
            // Reached only for non-hybrid configs with torqueShaping set; otherwise only rolling
            // resistance changes.
            carConfig.curveTail.add(lag);
            carConfig.rampStart.add(getPart().getResistance());
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] buff) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(buff);
    }
}
