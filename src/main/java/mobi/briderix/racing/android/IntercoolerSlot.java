/*
 * An upgrade slot bound to the intercooler part and slot that writes its installed part's values
 * into a model when effects are applied. It also sets the config badge to the part's image, or
 * clears it when there is nothing to apply.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class IntercoolerSlot extends CarUpgradeSlot<IntakeBonus> {
    public IntercoolerSlot(long ownerId) {
        super(ownerId, TuningPart.INTERCOOLER, CarSlot.INTERCOOLER_SLOT);
    }

    @Override
    public void applyEffects(BlastModel model, CarConfig carConfig) {
        // With an empty slot or no part, the badge becomes the empty string and no model value is
        // touched.
        if (isEmpty() || getCar() == null) {
            carConfig.badge = "";
            return;
        }

        carConfig.badge = getCar().getImage();

        float boostFactor = getCar().getBoost();

        // With waves enabled, blast and burst each take the boost and the start rpm, and the boost
        // alone is halved when both are on. For example, a boost of 0.8 adds 0.4 to both
        // reflectionGain and decayTime. Otherwise isBlastWaveOn routes both values to the wave
        // amplitude and frequency. With neither flag set, only the badge changes.
        if (model.isWaveEnabled) {
            if (model.hasBlast && model.hasBurst) {
                boostFactor *= 0.5f;
            }

            if (model.hasBlast) {
                model.reflectionGain.add(boostFactor);
                model.incidentGain.add(getCar().getStartRpm());
            }

            if (model.hasBurst) {
                model.decayTime.add(boostFactor);
                model.amplitude.add(getCar().getStartRpm());
            }
        } else if (model.isBlastWaveOn) {
            model.waveAmplitude.add(boostFactor);
            model.waveFrequency.add(getCar().getStartRpm());
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }


}
