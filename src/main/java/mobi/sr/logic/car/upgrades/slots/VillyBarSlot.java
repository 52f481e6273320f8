package mobi.sr.logic.car.upgrades.slots;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.CarVisual;
import mobi.sr.logic.car.base.BaseVillyBar;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Слот для вилли-бара
 */
public class VillyBarSlot extends UpgradeSlot<BaseVillyBar> {

    public VillyBarSlot(long id) {
        super(id, UpgradeType.VILLY_BAR, UpgradeSlotType.VILLY_BAR_SLOT);
    }

    /**
     * An installed, enabled bar turns VILLY_BAR on with the part's width, weight and image; an
     * empty slot turns it off and
     * resets width to 0.5 and the image to none.
     */
    @Override
    public void applyEffects(CarConfig config, CarVisual visual) {
        BaseVillyBar part = getPart();
        if (!isEmpty() && part != null && part.isEnabled()) {
            config.VILLY_BAR = true;
            config.VILLY_BAR_WIDTH.set(part.getWidth());
            config.VILLY_BAR_MASS.set(part.getWeight());
            visual.VILLY_BAR_IMAGE = part.getName();
        } else {
            config.VILLY_BAR = false;
            config.VILLY_BAR_WIDTH.set(0.5f);
            config.VILLY_BAR_MASS.set(0);
            visual.VILLY_BAR_IMAGE = null;
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
