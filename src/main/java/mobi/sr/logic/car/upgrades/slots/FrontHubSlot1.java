/*
 * Front hub slot 1 holds a swap part that changes no car parameters. Whether the part may stay
 * depends on the owner's tuned state. validate removes an installed part when the owner is not
 * tuned. canUninstall allows removal on any untuned owner, even where the base rule refuses it.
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
 * Слот для установки ступицы
 */
public class FrontHubSlot1 extends UpgradeSlot<BaseSwapParts> {

    /**
     * Конструктор
     */
    public FrontHubSlot1(long id) {
        super(id, UpgradeType.FRONT_HUB, UpgradeSlotType.FRONT_HUB_SLOT_1);
    }

    @Override
    public void applyEffects(CarConfig config, CarVisual visual) {
        if (!isEmpty()) {
            // Деталь не меняет параметры машины
            getPart();
        }
    }

    @Override
    public void validate(UserCar owner) {
        // Пропуск, если ничего не установлено
        if (getInstalled() == null) {
            return;
        }

        // Base validation runs first, and the tuned check below can still remove a part that
        // passed it.
        super.validate(owner);

        if (!owner.isTuned()) {
            uninstall(owner);
        }
    }

    @Override
    public boolean canUninstall(UserCar owner) {
        // True if the base class permits removal or if the owner is untuned; either condition is
        // enough.
        return super.canUninstall(owner) || !owner.isTuned();
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
