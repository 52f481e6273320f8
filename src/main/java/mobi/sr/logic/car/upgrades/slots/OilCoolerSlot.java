/*
 * Slot for a BaseOilCooler part whose effects add the slot's tune value to rolling resistance and
 * the part's cooling factor to gear shift loss. Whether it may be removed depends on the car's
 * cylinder-head engine upgrade.
 */
package mobi.sr.logic.car.upgrades.slots;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;
import com.google.protobuf.InvalidProtocolBufferException;


import mobi.sr.logic.car.ACar;
import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.CarVisual;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseOilCooler;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

public class OilCoolerSlot extends UpgradeSlot<BaseOilCooler> {

    public OilCoolerSlot(long id) {
        super(id, UpgradeType.OIL_COOLER, UpgradeSlotType.OIL_COOLER_SLOT);
    }

    @Override
    protected void applyEffects(CarConfig carConfig, CarVisual carVisual) {
        // An empty slot adds nothing, leaving totals from other slots unchanged.
        if (isEmpty() || getPart() == null) return;

        carConfig.rollingResistance.add(getTuneValue());
        carConfig.gearShiftLoss.add(getPart().getCoolingFactor());
    }

    @Override
    public boolean canUninstall(UserCar car) {
        ACar.EngineUpgrade cyl = car.getEngineUpgrade(ACar.EngineUpgradeType.CYLINDER_HEAD);
        // Removal is allowed when the base rule permits it or when the cylinder head is not
        // upgraded; isUpgraded is called directly, so the car must return an entry for
        // CYLINDER_HEAD.
        return super.canUninstall(car) || !cyl.isUpgraded();
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] buff) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(buff);
    }
}
