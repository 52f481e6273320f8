/*
 * Hood slot: the installed part's scaled wear factor is added to config.steeringRatio, and an
 * empty slot leaves it unchanged. getPart is overridden only to return the base result as is.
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
 * Слот для установки капота
 */
public class HoodSlot extends UpgradeSlot<BasePart>{
    
    /**
     * Конструктор
     */
    public HoodSlot(long id){
        super(id, UpgradeType.HOOD_PART, UpgradeSlotType.HOOD_SLOT);
    }

    @Override
    public void applyEffects(CarConfig config, CarVisual visual) {
        if(!isEmpty() && getPart() != null){           
            // add accumulates onto the value steeringRatio already holds, so other contributions
            // to it are kept.
            config.steeringRatio.add(getPart().getScaledWearFactor());
        }
    }

    @Override
    public BasePart getPart() {        
        return super.getPart();
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }

}
