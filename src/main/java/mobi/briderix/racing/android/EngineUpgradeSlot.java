package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

/**
 * Engine slot of a car. With hasLeak on (a tuned car), the installed engine gives the model its
 * dyno samples, cut-off rpm and volume, the values CarModel takes from the stock engine; an empty
 * slot clears them.
 */
public class EngineUpgradeSlot extends CarUpgradeSlot<MarketEngine> {

    public EngineUpgradeSlot(long id) {
        super(id, TuningPart.ENGINE, CarSlot.ENGINE_SLOT);
    }

    @Override
    public void applyEffects(BlastModel model, CarConfig config) {
        if (!model.hasLeak) {
            return;
        }

        if (!isEmpty() && getCar() != null) {
            model.samples = getCar().copyDynoPoints();
            model.rangeLimit.setValue(getCar().getCutOffRpm());
            model.engineVolume.setValue(getCar().getVolume());
        } else {
            model.samples = new Array<MarketEngine.DynoPoint>();
            model.rangeLimit.setValue(0.0f);
            model.engineVolume.setValue(0.0f);
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
