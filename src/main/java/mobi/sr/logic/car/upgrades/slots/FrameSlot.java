/*
 * Holds a generic BasePart frame piece whose only effect is to adjust config.steeringRatio by the
 * part's scaled wear factor. An empty slot leaves the config as it is. Stored data parses as an
 * UpgradeSlotProto.
 */
package mobi.sr.logic.car.upgrades.slots;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.CarVisual;
import mobi.sr.logic.car.base.BasePart;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Слот для рамы.
 */
public class FrameSlot extends UpgradeSlot<BasePart>
{
    /**
     * Конструктор слота для рамы.
     * 
     * @param id идентификатор слота.
     */
    public FrameSlot(long id)
    {
        super(id, UpgradeType.FRAME_PART, UpgradeSlotType.FRAME_SLOT);
    }

    @Override
    public void applyEffects(CarConfig config, CarVisual visual)
    {
        if (!isEmpty() && getPart() != null)
        {
            // modify rather than set, so the frame changes the existing steering ratio instead of
            // replacing it.
            config.steeringRatio.modify(getPart().getScaledWearFactor());
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] data) throws InvalidProtocolBufferException
    {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
