/*
 * Slot for a spoiler tuning part. With no part, or with intercooling off, applyEffects turns
 * variable valve off, zeroes valve timing and clears the without-level flag. Otherwise it copies
 * the spoiler visuals, stacks offset and ratio onto anti-lock loss and mass, and turns variable
 * valve on with timing from the slot value. install accepts a part only if it is compatible, is a
 * BaseTuning, and is either default or has a level3 equal to the car's base id. It returns the
 * rejected or displaced upgrades to the caller.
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
 * Слот для спойлера
 * 
 * 
 */
public class SpoilerSlot extends UpgradeSlot<BaseTuning> {

    public SpoilerSlot(long id) {
        super(id, UpgradeType.SPOILER, UpgradeSlotType.SPOILER_SLOT);
    }

    @Override
    public void applyEffects(CarConfig carConfig, CarVisual carVisual) {
        if (isEmpty() || getPart() == null) {
            // The same three fields are reset on both early exits, so no valve setting survives
            // from a removed part or on an engine without intercooling.
            carConfig.variableValve = false;
            carConfig.valveTiming.set(0.0f);
            carVisual.spoilerWithoutLevel = false;
            return;
        }

        if (!carConfig.intercooled) {
            carConfig.variableValve = false;
            carConfig.valveTiming.set(0.0f);
            carVisual.spoilerWithoutLevel = false;
            return;
        }
        carVisual.spoilerEnabled = getPart().isEnabled();
        carVisual.spoilerTag = getPart().getTag();
        // A level3 of -1 sets the without-level flag; any other value, including 0, clears it.
        carVisual.spoilerWithoutLevel = getPart().getLevel3() == -1;

        // Offset and ratio are added, so they stack on anti-lock loss and mass as earlier
        // slots left them.
        carConfig.antiLockLoss.add(getPart().getScaledOffset());
        carConfig.mass.add(getPart().getScaledRatio());
        carConfig.variableValve = true;

        // Both branches leave valveTiming equal to the slot value: 0 when the value is 0, and 3.5
        // when it is 3.5.
        if (getValue() != 0.0f) {
            carConfig.valveTiming.set(getValue());
        } else {
            carConfig.valveTiming.set(0.0f);
        }
    }

    @Override
    public List<CarUpgrade> install(CarUpgrade upgrade, UserCar userCar) {
        List<CarUpgrade> result = new LinkedList<CarUpgrade>();

        if (upgrade == null) {
            // A null upgrade yields an empty list: nothing is rejected and nothing is removed.
            return result;
        }

        if (!isCompatible(upgrade)) {
            // A rejected upgrade is returned in the list, so the caller gets it back rather than
            // losing it.
            result.add(upgrade);
            return result;
        }

        // Если устанавливаемый апгрейд не той же категории, что и слот
        if (!(upgrade.getUpgrade() instanceof BaseTuning)) {
            result.add(upgrade);
            return result;
        }

        BaseTuning tuning = (BaseTuning) upgrade.getUpgrade();
        // В случае если это не дефолтный тюнинг и если уровни не равны, то
        // устанавливать нельзя
        if (!tuning.isDefault() && tuning.getLevel3() != userCar.getBaseId()) {
            result.add(upgrade);
            return result;
        }

        CarUpgrade toDel = super.replaceUpgrade(upgrade);
        // A non-null result from replaceUpgrade is passed back to the caller; otherwise the list
        // is empty.
        if (toDel != null) {
            result.add(toDel);
        }
        return result;
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
