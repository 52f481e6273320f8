/*
 * Slot holding the air filter, a BaseIntake part, whose effects depend on which boost systems the
 * car config has enabled. It also parses its saved state from protobuf bytes.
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

public class AirFilterSlot extends UpgradeSlot<BaseIntake> {

    public AirFilterSlot(long id) {
        super(id, UpgradeType.AIR_FILTER, UpgradeSlotType.AIR_FILTER_SLOT);
    }

    @Override
    protected void applyEffects(CarConfig carConfig, CarVisual carVisual) {
        // An empty slot leaves the config untouched.
        if (!isEmpty() && getPart() != null) {
            carConfig.rollingResistance.add(getTuneValue());
            float mod = getPart().getFlowRate();
            // In hybrid mode the flow rate is halved when boost and nitrous are both on, so each
            // system gets half. With flow rate 4 and both on, turboLag and boostStartRpm each
            // receive 2, while resistance is passed on unhalved to both.
            if (carConfig.hybrid) {
                if (carConfig.boostEnabled && carConfig.nitrousEnabled) {
                    mod *= 0.5f;
                }
                if (carConfig.boostEnabled) {
                    carConfig.turboLag.add(mod);
                    carConfig.boostCurveGain.add(getPart().getResistance());
                }
                if (carConfig.nitrousEnabled) {
                    carConfig.boostStartRpm.add(mod);
                    carConfig.boostEndRpm.add(getPart().getResistance());
                }
            } else {
                // Outside hybrid mode the part acts only when torque shaping is on; otherwise only
                // rolling resistance changes.
                if (carConfig.torqueShaping) {
                    carConfig.curveTail.add(mod);
                    carConfig.rampStart.add(getPart().getResistance());
                }
            }
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(bytes);
    }

}
