/*
 * Intake manifold slot: adds its tune value to rollingResistance. It then routes the part's flow
 * rate and resistance into different config curves according to the drivetrain flags. On hybrid
 * configs it feeds the boost curves, the nitrous curves or both, halving the flow when both are
 * enabled. Otherwise it feeds curveTail and rampStart, but only when torqueShaping is on.
 */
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
 * Слот для установки впускного коллектора
 */
public class IntakeMainfoldSlot extends UpgradeSlot<BaseIntake> {

    /**
     * Конструктор
     */
    public IntakeMainfoldSlot(long id) {
        super(id, UpgradeType.INTAKE_MAINFOLD, UpgradeSlotType.INTAKE_MAINFOLD_SLOT);
    }

    @Override
    protected void applyEffects(CarConfig config, CarVisual visual) {
        if (!isEmpty() && getPart() != null) {           
            // The tune value is added whenever a part is installed, whatever the flags are.
            config.rollingResistance.add(getTuneValue());                
            float tunedFlow = getPart().getFlowRate();
            if (config.hybrid) {
                if (config.boostEnabled && config.nitrousEnabled) {
                    // The flow is split so that both consumers together get the original amount.
                    // For example, flow 10 with boost and nitrous both on gives 5 to turboLag and
                    // 5 to boostStartRpm, while resistance is added in full to both.
                    tunedFlow *= 0.5f;
                }
                if (config.boostEnabled) {
                    config.turboLag.add(tunedFlow);
                    config.boostCurveGain.add(getPart().getResistance());
                }
                if (config.nitrousEnabled) {
                    config.boostStartRpm.add(tunedFlow);
                    config.boostEndRpm.add(getPart().getResistance());
                }
            }
            else {
                if (config.torqueShaping) {
                    // The non-hybrid path needs torqueShaping; without it, the part contributes
                    // only the tune value.
                    config.curveTail.add(tunedFlow);
                    config.rampStart.add(getPart().getResistance());
                }
            }
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
