/*
 * Front suspension slot: when a part is installed, config.clutchDamping is set from the slot's own
 * getValue(). The front suspension model and texture are filled from the part. An empty slot
 * changes nothing.
 */
package mobi.sr.logic.car.upgrades.slots;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.CarVisual;
import mobi.sr.logic.car.base.BaseSuspension;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Слот для установки подвески
 */
public class FrontSuspensionSlot extends UpgradeSlot<BaseSuspension> {

    /**
     * Конструктор
     */
    public FrontSuspensionSlot(long id) {
        super(id, UpgradeType.SUSPENSION, UpgradeSlotType.FRONT_SUSPENSION_SLOT);
    }

    @Override
    public void applyEffects(CarConfig config, CarVisual visual) {
        if (!isEmpty() && getPart() != null) {
            // The damping comes from the slot's value, not from any field of the suspension part.
            config.clutchDamping.set(getValue());

            visual.frontSuspensionModel = getPart().getFrontModel();
            // The texture field is filled from the part's getRearModel(), as the code stands.
            visual.frontSuspensionTexture = getPart().getRearModel();
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
