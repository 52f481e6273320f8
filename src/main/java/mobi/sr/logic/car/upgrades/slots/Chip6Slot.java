/*
 * Holds a BaseSwapParts upgrade of type CHIP_6 under the same tuned-car rules as the other chip
 * slot. validate does nothing for an empty slot. Otherwise it defers to the base checks and then
 * uninstalls the part if the car is not tuned. canUninstall widens the base rule so any untuned
 * car may drop the part. Saved data parses as an UpgradeSlotProto.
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
 * Слот для чипа 6.
 */
public class Chip6Slot extends UpgradeSlot<BaseSwapParts>
{
    /**
     * Конструктор слота для чипа.
     *
     * @param id идентификатор слота.
     */
    public Chip6Slot(long id)
    {
        super(id, UpgradeType.CHIP_6, UpgradeSlotType.CHIP_6_SLOT);
    }

    /**
     * Валидация кастомного слота.
     *
     * @param car проверяемая тачка.
     */
    @Override
    public void validate(UserCar car)
    {
        // With nothing installed there is nothing to validate, so the method returns before the
        // base checks.
        if (getInstalled() == null)
        {
            return;
        }

        super.validate(car);

        // The untuned check comes after the base validation, so both sets of rules apply to an
        // installed chip. The removed upgrades are not returned to the caller.
        if (!car.isTuned())
        {
            uninstall(car);
        }
    }

    @Override
    public void applyEffects(CarConfig config, CarVisual visual)
    {
        if (!isEmpty())
        {
            getPart();
        }
    }

    @Override
    public boolean canUninstall(UserCar car)
    {
        // Uses OR, so the result is true when the base class allows removal or when the car is not
        // tuned.
        return super.canUninstall(car) || !car.isTuned();
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] data) throws InvalidProtocolBufferException
    {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
