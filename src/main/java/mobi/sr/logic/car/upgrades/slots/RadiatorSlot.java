/*
 * Slot for a BaseRadiator part whose effects add the slot's tune value to rolling resistance and
 * the part's cooling factor to gear shift loss. Whether it may be removed depends on the car's
 * CANDLE engine upgrade.
 */
package mobi.sr.logic.car.upgrades.slots;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;
import com.google.protobuf.InvalidProtocolBufferException;


import mobi.sr.logic.car.ACar;
import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.CarVisual;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseRadiator;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

public class RadiatorSlot extends UpgradeSlot<BaseRadiator> {

    public RadiatorSlot(long id) {
        super(id, UpgradeType.RADIATOR, UpgradeSlotType.RADIATOR_SLOT);
    }

    @Override
    protected void applyEffects(CarConfig carConfig, CarVisual carVisual) {
        // An empty slot leaves both totals untouched.
        if (isEmpty() || getPart() == null) return;

        carConfig.rollingResistance.add(getTuneValue());
        carConfig.gearShiftLoss.add(getPart().getCoolingFactor());
    }

    @Override
    public boolean canUninstall(UserCar car) {
        ACar.EngineUpgrade cyl = car.getEngineUpgrade(ACar.EngineUpgradeType.CANDLE);
        // Removal is allowed by the base rule or whenever the CANDLE upgrade is not upgraded; the
        // car must return an entry for that type, since isUpgraded is called directly.
        return super.canUninstall(car) || !cyl.isUpgraded();
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] buff) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(buff);
    }
}
