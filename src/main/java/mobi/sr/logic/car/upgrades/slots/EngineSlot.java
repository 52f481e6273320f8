/*
 * Holds the car's BaseEngine, the source of the dyno curve and RPM limits in the car config.
 * applyEffects acts only when config.dualClutch is set. A fitted engine supplies the dyno points,
 * max RPM and throttle scale, and engineLayout is then computed from the config's peak power. An
 * empty slot resets these to an empty array and zeros instead. install accepts only engines that
 * list the car's getSafetyCageName value as a class, and validate and canUninstall follow the same
 * untuned-car rule as the chip slots.
 */
package mobi.sr.logic.car.upgrades.slots;

import com.google.protobuf.InvalidProtocolBufferException;

import com.badlogic.gdx.utils.Array;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

import java.util.LinkedList;
import java.util.List;

import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.CarVisual;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseEngine;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Слот для двигателя.
 */
public class EngineSlot extends UpgradeSlot<BaseEngine>
{
    /**
     * Конструктор слота для двигателя.
     * 
     * @param id идентификатор слота.
     */
    public EngineSlot(long id)
    {
        super(id, UpgradeType.ENGINE, UpgradeSlotType.ENGINE_SLOT);
    }

    /**
     * Валидация кастомного слота.
     * 
     * @param car проверяемая тачка.
     */
    @Override
    public void validate(UserCar car)
    {
        // All checks are skipped for an empty slot.
        if (getInstalled() == null)
        {
            return;
        }

        super.validate(car);

        if (!car.isTuned())
        {
            // An untuned car loses its engine here. Once effects are reapplied, that gives the
            // empty-slot values of no dyno points and zero RPM.
            uninstall(car);
        }
    }

    @Override
    public void applyEffects(CarConfig config, CarVisual visual)
    {

        if (config.dualClutch)
        {

            if (!isEmpty() && getPart() != null)
            {
                // The exhaust slots read config.dynoPoints and replace it with adjusted copies, so
                // the array set here is what they start from when they run afterwards.
                config.dynoPoints = getPart().getDynoPoints();
                config.maxRpm.set(getPart().getRpmRange());
                config.throttleScale.set(getPart().getMaxRpm());
                // peakPower is called only after the fields above are updated, so anything it
                // reads from them reflects this engine.
                config.engineLayout = config.peakPower();
            }
            else
            {
                // A new empty Array is assigned rather than clearing the existing one, so any
                // array taken from a previous engine is left as it was.
                config.dynoPoints = new Array<BaseEngine.DynoPoint>();
                config.maxRpm.set(0.0f);
                config.throttleScale.set(0.0f);
                config.engineLayout = 0;
            }
        }
    }

    @Override
    public boolean canUninstall(UserCar car)
    {
        return super.canUninstall(car) || !car.isTuned();
    }

    @Override
    public List<CarUpgrade> install(CarUpgrade upgrade, UserCar car)
    {

        List<CarUpgrade> removedUpgrades = new LinkedList<CarUpgrade>();

        // A null upgrade returns an empty list and leaves the slot as it is.
        if (upgrade == null)
        {
            return removedUpgrades;
        }

        if (!isCompatible(upgrade))
        {
            removedUpgrades.add(upgrade);
            return removedUpgrades;
        }

        if (upgrade.getUpgrade() instanceof BaseEngine)
        {
            // Example: an engine whose class list lacks the car's getSafetyCageName value is
            // handed back in the returned list, and the current engine stays in place.
            if (!((BaseEngine) upgrade.getUpgrade()).hasCarClass(car.getSafetyCageName()))
            {
                removedUpgrades.add(upgrade);
                return removedUpgrades;
            }

            // The displaced engine, if there was one, is reported to the caller alongside nothing
            // else.
            CarUpgrade removedUpgrade = super.replaceUpgrade(upgrade);

            if (removedUpgrade != null)
            {
                removedUpgrades.add(removedUpgrade);
            }
        }
        else
        {
            removedUpgrades.add(upgrade);
        }

        return removedUpgrades;
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] data) throws InvalidProtocolBufferException
    {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
