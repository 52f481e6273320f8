/*
 * Holds a BaseDifferential whose only effect on the car config comes from a locked part.
 * applyEffects writes the part's ratio into config.fuelCapacity with set, replacing the previous
 * value rather than adjusting it. An empty slot or an unlocked differential leaves the config
 * untouched. Saved slot data is parsed as an UpgradeSlotProto.
 */
package mobi.sr.logic.car.upgrades.slots;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.CarVisual;
import mobi.sr.logic.car.base.BaseDifferential;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Слот для дифференциалов.
 */
public class DifferentialSlot extends UpgradeSlot<BaseDifferential>
{
    /**
     * Конструктор слота для дифференциала.
     * 
     * @param id идентификатор слота.
     */
    public DifferentialSlot(long id)
    {
        super(id, UpgradeType.DIFFERENTIAL, UpgradeSlotType.DIFFERENTIAL_SLOT);
    }

    @Override
    public void applyEffects(CarConfig config, CarVisual visual)
    {
        // The conditions are evaluated left to right, so isLocked is only asked once the slot is
        // non-empty and getPart is non-null.
        if (!isEmpty() && getPart() != null && getPart().isLocked())
        {
            config.fuelCapacity.set(getPart().getRatio());
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] data) throws InvalidProtocolBufferException
    {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
