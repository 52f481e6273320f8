/*
 * Car upgrade slot bound to TuningPart.SPOILER and CarSlot.SPOILER_SLOT. replaceUpgrade installs
 * an offered upgrade only when the slot accepts it, its model is a TuningPart2, and it either fits
 * any car or matches this car's id. It returns the upgrades handed back to the caller.
 * applyEffects writes the installed part's values into a BlastModel and CarConfig, or resets them
 * when there is no part to apply.
 */
package mobi.briderix.racing.android;

import java.util.LinkedList;
import java.util.List;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class SpoilerSlot
        extends CarUpgradeSlot<TuningPart2>
{
    public SpoilerSlot(long id)
    {
        super(id, TuningPart.SPOILER, CarSlot.SPOILER_SLOT);
    }

    @Override
    public List<CarUpgrade2> replaceUpgrade(CarUpgrade2 upgrade, UserCar car)
    {
        // The list holds what goes back to the caller: the offered upgrade if it is refused, any
        // non-null result of installUpgrade, or nothing.
        List<CarUpgrade2> result = new LinkedList<CarUpgrade2>();

        if (upgrade != null)
        {
            if (!canAccept(upgrade))
            {
                result.add(upgrade);
                return result;
            }

            if (!(upgrade.getCarModel() instanceof TuningPart2))
            {
                result.add(upgrade);
                return result;
            }

            TuningPart2 part = (TuningPart2) upgrade.getCarModel();
            // A car-specific part must match the car: a part with base car id 12 is refused on a
            // car with id 7 and returned unchanged.
            if (!part.isAnySlot())
            {
                if (part.getBaseCarId() != car.getCarId())
                {
                    result.add(upgrade);
                    return result;
                }
            }

            CarUpgrade2 replaced = super.installUpgrade(upgrade);
            if (replaced != null)
            {
                result.add(replaced);
            }
        }

        // A null upgrade yields an empty list.
        return result;
    }

    @Override
    public void applyEffects(BlastModel model, CarConfig config)
    {
        // Reset branch for an empty slot, a missing part or a model that is not visible: debris is
        // turned off, bias is set to zero, selection is cleared, and bodyKit is set to the fixed
        // name spoiler.
        if (isEmpty() || getCar() == null || !model.isVisible)
        {
            model.hasDebris = false;
            model.bias.setValue(0);
            config.isSelected = false;
            config.bodyKit = "spoiler";
        } else
        {
            config.isTuned = getCar().isPainting();
            config.bodyKit = getCar().getImagePath();
            // The selected flag is set only for parts whose base car id is -1.
            config.isSelected = getCar().getBaseCarId() == -1;

            model.ambientA.setValue(getCar().getCxDelta());
            model.peakOverpressure.setValue(getCar().getMass());
            model.hasDebris = true;
            // Bias follows the upgrade bonus and is zero when there is none.
            if (getUpgradeBonus() != 0)
            {
                model.bias.setValue(getUpgradeBonus());
            } else
            {
                model.bias.setValue(0);
            }
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] data) throws
            com.google.protobuf.InvalidProtocolBufferException
    {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
