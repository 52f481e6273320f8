/*
 * Upgrade slot that holds a Turbo2Part under the gear-units tuning type. Applying it refreshes the
 * grade, then writes the part's wave parameters onto a BlastModel, but only when the model has
 * flash, its wave is not already enabled, the blast wave is on, a shield is present and the slot
 * holds a part.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class GearSlot extends CarUpgradeSlot<Turbo2Part> {

    public GearSlot(long id) {
        super(id, TuningPart.GEAR_UNITS, CarSlot.GEARS_SLOT);
    }

    @Override
    public void applyToCar(BlastModel carModel, CarConfig carDataWriteBehind) {
        // syncGrade runs before the effects so they see the updated grade.
        syncGrade();
        applyEffects(carModel, carDataWriteBehind);
    }

    @Override
    public void applyEffects(BlastModel carModel, CarConfig carConfig) {
        if (carModel.hasFlash && !carModel.isWaveEnabled) {
            Turbo2Part part = getCar();

            if (isEmpty() == false && part != null && isSlotUsable(carModel)) {
                float multiplier = part.getAmplitudeFactor();
                // Amplitude scales with engine volume; e.g. volume 2.0 and factor 1.5 give 3.0.
                float amplitude = carModel.engineVolume.getValue() * multiplier;
                carModel.waveAmplitude.setValue(amplitude);
                carModel.waveFrequency.setValue(part.getFrequency());
                carModel.waveDecay.setValue(part.getDecay());
                carModel.minOverpressure.setValue(part.getMinOverpressure());
            }
        }
    }


    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }

    public boolean isSlotUsable(BlastModel carModel) {
        return carModel.isBlastWaveOn && carModel.hasShield;
    }

    public void applyScaledBonus(BlastModel carModel, float multiplier) {
        if (carModel.hasFlash && !carModel.isWaveEnabled) {
            Turbo2Part part = getCar();

            if (isEmpty() == false && part != null && isSlotUsable(carModel)) {
                float scaledMultiplier = part.getAmplitudeFactor() * multiplier;
                // Unlike applyEffects, amplitude here is factor × multiplier without engine
                // volume, and frequency, decay and overpressure are left as they were.
                carModel.waveAmplitude.setValue(scaledMultiplier);
            }
        }

    }
}
