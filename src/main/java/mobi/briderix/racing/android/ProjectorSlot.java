/*
 * Upgrade slot for projector parts. It installs upgrades whose car model is a MarketSwapFilter,
 * and it sets the car config's skin name from the installed car's projector image.
 */
package mobi.briderix.racing.android;

import java.util.LinkedList;
import java.util.List;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class ProjectorSlot extends CarUpgradeSlot<MarketSwapFilter> {
    public ProjectorSlot(long id) {
        super(id, TuningPart.PROJECTOR, CarSlot.PROJECTOR_SLOT);
    }

    @Override
    public List<CarUpgrade2> replaceUpgrade(CarUpgrade2 upgrade, UserCar userCar) {
        List<CarUpgrade2> result = new LinkedList<>();
        if (upgrade != null) {
            if (canAccept(upgrade)) {
                if (upgrade.getCarModel() instanceof MarketSwapFilter) {
                    CarUpgrade2 out = super.installUpgrade(upgrade);
                    if (out != null) {
                        result.add(out);
                    }
                } else {
                    result.add(upgrade);
                }
            } else {
                result.add(upgrade);
            }
        }
        return result;
    }

    @Override
    public void applyEffects(BlastModel blastModel, CarConfig carConfig) {
        // An empty slot or a missing car clears the skin name and sets isDefault to false before
        // returning early.
        if (isEmpty() || getCar() == null) {
            carConfig.isDefault = false;
            carConfig.skinName = null;
            return;
        }
        carConfig.isDefault = true;
        carConfig.skinName = getCar().getProjectorImage();
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(bytes);
    }
}
