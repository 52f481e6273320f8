/*
 * Holds the front bumper tuning part, which drives both the bumper's visuals and several config
 * values. applyEffects acts only when config.intercooled is set and a part is fitted. install
 * accepts a BaseTuning only if it is a default part or its getLevel3 value matches the car's base
 * id. Rejected and displaced upgrades are returned to the caller together in one list.
 */
package mobi.sr.logic.car.upgrades.slots;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

import java.util.LinkedList;
import java.util.List;

import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.CarVisual;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseTuning;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Слот для переднего бампера.
 */
public class FrontBumperSlot extends UpgradeSlot<BaseTuning>
{

    public FrontBumperSlot(long id)
    {
        super(id, UpgradeType.FRONT_BUMPER, UpgradeSlotType.FRONT_BUMPER_SLOT);
    }

    @Override
    public void applyEffects(CarConfig config, CarVisual visual)
    {
        // All three conditions are needed, so with intercooled false the bumper visuals take the
        // else branch even when a part is installed.
        if (!isEmpty() && getPart() != null && config.intercooled)
        {
            visual.frontBumperEnabled = getPart().isEnabled();
            visual.frontBumperTag = getPart().getTag();
            visual.frontBumperActive = getPart().isActive();
            // torqueBias is replaced outright, while antiLockLoss and mass are modified by
            // the scaled values.
            config.torqueBias.set(getPart().getFactor());
            config.antiLockLoss.modify(getPart().getScaledOffset());
            config.mass.modify(getPart().getScaledRatio());
        }
        else
        {
            // Otherwise the bumper is hidden with an empty tag while frontBumperActive is set to
            // true, and the torque, anti-lock and mass values are left unchanged.
            visual.frontBumperEnabled = false;
            visual.frontBumperTag = "";
            visual.frontBumperActive = true;
        }
    }

    @Override
    public List<CarUpgrade> install(CarUpgrade upgrade, UserCar car)
    {

        List<CarUpgrade> removedUpgrades = new LinkedList<CarUpgrade>();

        // A null upgrade returns an empty list and the slot is unchanged.
        if (upgrade == null)
        {
            return removedUpgrades;
        }

        if (!isCompatible(upgrade))
        {
            // An incompatible upgrade is handed back to the caller instead of being installed.
            removedUpgrades.add(upgrade);
            return removedUpgrades;
        }

        if (upgrade.getUpgrade() instanceof BaseTuning)
        {

            BaseTuning tuning = (BaseTuning) upgrade.getUpgrade();

            // Example: a non-default bumper whose getLevel3 is 42 fits only a car whose getBaseId
            // is 42, while a default bumper fits any car.
            if (!tuning.isDefault() && tuning.getLevel3() != car.getBaseId())
            {
                removedUpgrades.add(upgrade);
                return removedUpgrades;
            }

            // The previously fitted bumper, when replaceUpgrade returns one, joins the removed
            // list.
            CarUpgrade removedUpgrade = super.replaceUpgrade(upgrade);

            if (removedUpgrade != null)
            {
                removedUpgrades.add(removedUpgrade);
            }
        }
        else
        {
            // A payload that is not a BaseTuning is rejected like an incompatible upgrade.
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
