/*
 * Slot for a BasePneumo part that sets the config's torque start. The slot's own stored value
 * takes priority, and the part's pressure is used as the fallback.
 */
package mobi.sr.logic.car.upgrades.slots;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;
import com.google.protobuf.InvalidProtocolBufferException;


import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.CarVisual;
import mobi.sr.logic.car.base.BasePneumo;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

public class PneumoSlot extends UpgradeSlot<BasePneumo> {

    public PneumoSlot(long id) {
        super(id, UpgradeType.PNEUMATIC_SUSPENSION, UpgradeSlotType.PNEUMO_SLOT);
    }

    @Override
    public void applyEffects(CarConfig carConfig, CarVisual carVisual) {
        if (isEmpty() || getPart() == null) return;

        // A nonzero slot value wins, e.g. 3 sets 3; a value of 0 means unset and falls back to the
        // part's pressure.
        if (this.getValue() != 0) {
            carConfig.torqueStart.set(this.getValue());
        } else {
            carConfig.torqueStart.set(getPart().getPressure());
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] buff) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(buff);
    }
}
