/*
 * Upgrade slot for the TURBO_2 part. When applied, it first syncs its grade and then writes
 * effects into a BlastModel. Effects are written only when the model has hasFlash set. If a part
 * is fitted, getCar() is non-null and isWaveEnabled is set, it adds weight and power terms and
 * scales timing values by getCar().getSpread() over engineVolume. Otherwise it clears burst, decay
 * time and spread.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class TurboSlotEffect extends CarUpgradeSlot<Turbo2Part> {

    public TurboSlotEffect(long id) {
        super(id, TuningPart.TURBO_2, CarSlot.TURBO_2_SLOT);
    }

    @Override
    public void applyToCar(BlastModel model, CarConfig carConfig) {
        syncGrade();
        applyEffects(model, carConfig);
    }

    @Override
    public void applyEffects(BlastModel model, CarConfig carConfig) {
        // Without hasFlash the model is left untouched, so any earlier burst values stay in place.
        if (!model.hasFlash) {
            return;
        }

        if (!isEmpty() && getCar() != null && model.isWaveEnabled) {
            model.hasBurst = true;
            model.minOverpressure.add(getCarWeight());
            // windPressure here, and soilA on the next line, each grow by 5% of getCarPower(); for
            // example, 200 adds 10 to each.
            model.windPressure.add(getCarPower() * 0.05F);
            model.soilA.add(getCarPower() * 0.05F);
            // For example, spread 2 over engineVolume 4 gives a ratio of 0.5. An engineVolume of
            // zero makes the ratio infinite or NaN.
            float turboRatio = getCar().getSpread() / model.engineVolume.getValue();
            model.decayTime.setValue(getCar().getDecayTime() * turboRatio);
            // For example, amplitude 1000 at ratio 0.5 gives 1000 × 0.5 × 0.4 + 3300 = 3500, and
            // delayB uses the same formula with getDelay().
            model.amplitude.setValue(getCar().getAmplitude() * turboRatio * 0.4F + 3300.0F);
            model.delayB.setValue(getCar().getDelay() * turboRatio * 0.4F + 3300.0F);
            model.spreadA.setValue(getCar().getSpread());
        } else {
            model.hasBurst = false;
            model.decayTime.setValue(0.0F);
            model.spreadA.setValue(0.0F);
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] data)
            throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
