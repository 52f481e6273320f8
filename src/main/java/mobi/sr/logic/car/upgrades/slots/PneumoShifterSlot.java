/*
 * Slot for a BasePneumoShifter part that sets three boolean flags on the config. turboBlowOff is
 * true whenever a part is fitted, while antiStall and limiterEnabled follow the part's automatic
 * and sport properties.
 */
package mobi.sr.logic.car.upgrades.slots;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;
import com.google.protobuf.InvalidProtocolBufferException;


import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.CarVisual;
import mobi.sr.logic.car.base.BasePneumoShifter;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

public class PneumoShifterSlot extends UpgradeSlot<BasePneumoShifter> {

    public PneumoShifterSlot(long id) {
        super(id, UpgradeType.PNEUMO_SHIFTER, UpgradeSlotType.PNEUMO_SHIFTER_SLOT);
    }

    @Override
    protected void applyEffects(CarConfig carConfig, CarVisual carVisual) {
        // An empty slot clears all three flags, so removing the part switches them off rather than
        // leaving earlier values.
        if (isEmpty() || getPart() == null) {
            carConfig.turboBlowOff = false;
            carConfig.antiStall = false;
            carConfig.limiterEnabled = false;
        } else {
            // The tune value is added only when a part is fitted; the flags, in contrast, are
            // overwritten on both paths.
            carConfig.rollingResistance.add(getTuneValue());
            carConfig.turboBlowOff = true;
            carConfig.antiStall = getPart().isAutomatic();
            carConfig.limiterEnabled = getPart().isSport();
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] buff) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(buff);
    }
}
