/*
 * Holds a BaseSwapParts upgrade of type DRIVE_TRACTION that contributes to the config only when
 * dualClutch is set. As in the chip slots, validate removes an installed part from an untuned car
 * after the base checks. canUninstall permits removal from any untuned car. Its effect replaces
 * config.fuelCapacity with the part's swap factor.
 */
package mobi.sr.logic.car.upgrades.slots;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.CarVisual;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseSwapParts;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Слот для DriveTraction
 */
public class DriveTractionSlot extends UpgradeSlot<BaseSwapParts>
{
    /**
     * Конструктор слота для DriveTraction.
     * 
     * @param id идентификатор слота.
     */
    public DriveTractionSlot(long id)
    {
        super(id, UpgradeType.DRIVE_TRACTION, UpgradeSlotType.DRIVE_TRACTION_SLOT);
    }

    /**
     * Валидация кастомного слота.
     * 
     * @param car проверяемая тачка.
     */
    @Override
    public void validate(UserCar car)
    {
        // Nothing installed means nothing to validate or remove.
        if (getInstalled() == null)
        {
            return;
        }

        super.validate(car);

        if (!car.isTuned())
        {
            // The returned list of removed upgrades is ignored; validation only changes the slot's
            // own state.
            uninstall(car);
        }
    }

    @Override
    public void applyEffects(CarConfig config, CarVisual visual)
    {
        // dualClutch is tested first, so without it fuelCapacity stays unchanged even when a part
        // is fitted.
        if (config.dualClutch && !isEmpty() && getPart() != null)
        {
            config.fuelCapacity.set(getPart().getSwapFactor());
        }
    }

    @Override
    public boolean canUninstall(UserCar car)
    {
        return super.canUninstall(car) || !car.isTuned();
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] data) throws InvalidProtocolBufferException
    {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
