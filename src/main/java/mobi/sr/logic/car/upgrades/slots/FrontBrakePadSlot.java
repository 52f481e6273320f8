/*
 * Holds front brake pads and sets config.frontCamber from the pads' friction. Unlike most slots
 * here, the empty case is not a no-op: it writes 1.0. Removing the pads therefore sets a fixed
 * value instead of leaving the last pad's friction in place.
 */
package mobi.sr.logic.car.upgrades.slots;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.CarVisual;
import mobi.sr.logic.car.base.BaseBrakePad;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Слот для передних тормозных колодок.
 */
public class FrontBrakePadSlot extends UpgradeSlot<BaseBrakePad>
{
    /**
     * Конструктор слота для передних тормозных колодок.
     * 
     * @param id идентификатор слота.
     */
    public FrontBrakePadSlot(long id)
    {
        super(id, UpgradeType.BRAKE_PAD, UpgradeSlotType.FRONT_BRAKE_PAD_SLOT);
    }

    @Override
    public void applyEffects(CarConfig config, CarVisual visual)
    {
        if (!isEmpty() && getPart() != null)
        {
            // set replaces the value outright, so only the fitted pads decide frontCamber.
            config.frontCamber.set(getPart().getFriction());
        }
        else
        {
            config.frontCamber.set(1.0f);
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] data) throws InvalidProtocolBufferException
    {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
