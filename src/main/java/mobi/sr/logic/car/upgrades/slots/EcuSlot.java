/*
 * Holds a BaseECU that feeds the car config only while config.simulationEnabled is true. With a
 * part fitted, it adjusts rolling resistance by the tune value and boost and max RPM by the part's
 * efficiency. It also copies two part flags into overboostEnabled and turboEnabled. Otherwise both
 * flags are forced off. Removal is allowed when the base rule allows it or the exhaust engine
 * upgrade has not been done.
 */
package mobi.sr.logic.car.upgrades.slots;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

import mobi.sr.logic.car.ACar;
import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.CarVisual;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseECU;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Слот для ЭБУ.
 */
public class EcuSlot extends UpgradeSlot<BaseECU>
{
    /**
     * Конструктор слота для ЭБУ.
     * 
     * @param id идентификатор слота.
     */
    public EcuSlot(long id)
    {
        super(id, UpgradeType.ECU, UpgradeSlotType.ECU_SLOT);
    }

    @Override
    protected void applyEffects(CarConfig config, CarVisual visual)
    {
        if (!isEmpty() && getPart() != null && config.simulationEnabled)
        {
            // modify adjusts the current value instead of replacing it, so the result builds on
            // whatever earlier code already wrote to these fields.
            config.rollingResistance.modify(getTuneValue());
            config.overboostEnabled = getPart().isActive();
            config.turboEnabled = getPart().isOverdrive();
            config.boostMax.modify(getPart().getEfficiency());
            config.maxRpm.modify(getPart().getEfficiency());
        }
        else
        {
            // Both flags are cleared explicitly, so a removed ECU or disabled simulation never
            // leaves overboost or turbo switched on.
            config.overboostEnabled = false;
            config.turboEnabled = false;
        }
    }

    @Override
    public boolean canUninstall(UserCar car)
    {

        // The result is used without a null check, so this lookup must return an EngineUpgrade for
        // EXHAUST.
        ACar.EngineUpgrade exhaust = car.getEngineUpgrade(ACar.EngineUpgradeType.EXHAUST);

        return super.canUninstall(car) || !exhaust.isUpgraded();
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] data) throws InvalidProtocolBufferException
    {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
