package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

/**
 * First turbo slot. It mirrors TurboSlotEffect, the second turbo slot, on the first turbo's
 * fields: hasBlast, boost (reflectionGain), start and end rpm (incidentGain, delay) and volume
 * (delayOffset), the fields AirFilterSlot also sets when hasBlast is on.
 */
public class Turbo1Slot extends CarUpgradeSlot<Turbo1Part> {

    public Turbo1Slot(long id) {
        super(id, TuningPart.TURBO_1, CarSlot.TURBO_1_SLOT);
    }

    @Override
    public void applyToCar(BlastModel model, CarConfig carConfig) {
        syncGrade();
        applyEffects(model, carConfig);
    }

    @Override
    public void applyEffects(BlastModel model, CarConfig carConfig) {
        // Without a flash the model is left as it is, and even hasBlast keeps its earlier value.
        if (!model.hasFlash) {
            return;
        }

        if (!isEmpty() && getCar() != null && model.isWaveEnabled) {
            model.hasBlast = true;
            model.minOverpressure.add(getCarWeight());
            model.windPressure.add(getCarPower() * 0.05F);
            model.soilA.add(getCarPower() * 0.05F);
            // Scales the turbo values by its volume over the engine volume.
            float turboRatio = getCar().getSpread() / model.engineVolume.getValue();
            model.reflectionGain.setValue(getCar().getDecayTime() * turboRatio);
            model.incidentGain.setValue(getCar().getAmplitude() * turboRatio * 0.4F + 3300.0F);
            model.delay.setValue(getCar().getDelay() * turboRatio * 0.4F + 3300.0F);
            model.delayOffset.setValue(getCar().getSpread());
        } else {
            // The fallback clears only blast, boost and volume and leaves the other fields as they
            // were.
            model.hasBlast = false;
            model.reflectionGain.setValue(0.0F);
            model.delayOffset.setValue(0.0F);
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] data)
            throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
