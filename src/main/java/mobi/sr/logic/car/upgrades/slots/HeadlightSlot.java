/*
 * Headlight slot: the visual headlight name comes from the installed part's tag, or from a fixed
 * default name when the slot is empty. install refuses null, incompatible and non-BaseTuning
 * upgrades. It also refuses any non-default part whose getLevel3() differs from the owner's base
 * id. Non-default headlights therefore fit only the car base they name, while default parts fit
 * any car.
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
 * Слот для установки фар
 */
public class HeadlightSlot extends UpgradeSlot<BaseTuning> {

    /**
     * Конструктор
     */
    public HeadlightSlot(long id) {
        super(id, UpgradeType.HEADLIGHT, UpgradeSlotType.HEADLIGHT_SLOT);
    }

    @Override
    public void applyEffects(CarConfig config, CarVisual visual) {
        if (!isEmpty() && getPart() != null) {
            visual.headlightName = getPart().getTag();
        } else {
            // An empty slot still sets a name, so the visual always has one.
            visual.headlightName = "headlight_id1";
        }
    }

    @Override
    public List<CarUpgrade> install(CarUpgrade upgrade, UserCar owner) {
        List<CarUpgrade> result = new LinkedList<>();

        // A null upgrade returns an empty list.
        if (upgrade == null) {
            return result;
        }

        if (!isCompatible(upgrade)) {
            result.add(upgrade);
            return result;
        }

        if (upgrade.getUpgrade() instanceof BaseTuning) {
            BaseTuning tuningPart = (BaseTuning) upgrade.getUpgrade();

            // For example, a non-default part with getLevel3() 12 on an owner with base id 7 is
            // handed back refused. The same part marked default would install.
            if (!tuningPart.isDefault() &&
                    tuningPart.getLevel3() != owner.getBaseId()) {
                result.add(upgrade);
                return result;
            }

            // The previous headlight, if non-null, joins the result so the caller gets it back.
            CarUpgrade prevUpgrade = super.replaceUpgrade(upgrade);

            if (prevUpgrade != null) {
                result.add(prevUpgrade);
            }

            return result;
        } else {
            // A compatible upgrade whose payload is not BaseTuning is still refused.
            result.add(upgrade);
            return result;
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
