/*
 * Slot for a timing gear. When filled, it adds the tune value to rolling resistance and sets
 * intake size from the slot value. When empty, it resets intake size to 0. Removal is allowed by
 * the base rule or whenever the car's gears engine upgrade is not upgraded.
 */
package mobi.sr.logic.car.upgrades.slots;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

import mobi.sr.logic.car.ACar;
import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.CarVisual;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseTimingGear;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Слот для запчасти TimingGear
 * 
 * 
 */
public class TimingGearSlot extends UpgradeSlot<BaseTimingGear> {

    public TimingGearSlot(long id) {
        super(id, UpgradeType.TIMING_GEAR, UpgradeSlotType.TIMING_GEAR_SLOT);
    }

    @Override
    protected void applyEffects(CarConfig carConfig, CarVisual carVisual) {
        if (isEmpty() || getPart() == null) {
            // Заменяем на стандартные параметры
            carConfig.intakeSize = 0;
        } else {
            carConfig.rollingResistance.add(getTuneValue());
            // The cast truncates toward zero: a value of 3.9 gives an intake size of 3, and -0.5
            // gives 0.
            carConfig.intakeSize = (int) getValue();
        }

    }

    @Override
    public boolean canUninstall(UserCar userCar) {
        ACar.EngineUpgrade gearUpgrade = userCar
                .getEngineUpgrade(ACar.EngineUpgradeType.GEARS);
        // Once the gears engine upgrade is done, only the base rule can allow removal.
        return super.canUninstall(userCar) || !gearUpgrade.isUpgraded();
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }

}
