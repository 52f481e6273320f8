/*
 * Slot for a BaseOilInjectors part whose effects add the slot's tune value to rolling resistance
 * and the part's factor to gear shift loss. Whether it may be removed depends on the car's rod
 * engine upgrade.
 */
package mobi.sr.logic.car.upgrades.slots;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;
import com.google.protobuf.InvalidProtocolBufferException;


import mobi.sr.logic.car.ACar;
import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.CarVisual;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseOilInjectors;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

public class OilInjectorsSlot extends UpgradeSlot<BaseOilInjectors> {

    public OilInjectorsSlot(long id) {
        super(id, UpgradeType.OIL_INJECTORS, UpgradeSlotType.OIL_INJECTORS_SLOT);
    }

    @Override
    protected void applyEffects(CarConfig carConfig, CarVisual carVisual) {
        // An empty slot adds nothing to either total.
        if (isEmpty() || getPart() == null) return;

        carConfig.rollingResistance.add(getTuneValue());
        carConfig.gearShiftLoss.add(getPart().getFactor());
    }

    @Override
    public boolean canUninstall(UserCar car) {
        ACar.EngineUpgrade cyl = car.getEngineUpgrade(ACar.EngineUpgradeType.ROD);
        // Despite the variable name, this reads the ROD upgrade: removal is allowed by the base
        // rule or whenever the rod is not upgraded, and it needs a non-null entry.
        return super.canUninstall(car) || !cyl.isUpgraded();
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] buff) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(buff);
    }
}
