/*
 * Air filter upgrade slot for one car: applyEffects writes the car's boost and start RPM into the
 * parameters of a BlastModel, and parseProto decodes the slot from protobuf bytes.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class AirFilterSlot extends CarUpgradeSlot<IntakeBonus> {

    public AirFilterSlot(long carId) {
        super(carId, TuningPart.AIR_FILTER, CarSlot.AIR_FILTER_SLOT);
    }

    @Override
    public void applyEffects(BlastModel layover, CarConfig config) {
        // Does nothing when the slot holds no part or has no car.
        if (isEmpty() || getCar() == null) {
            return;
        }

        float power = getCar().getBoost();

        if (layover.isWaveEnabled) {

            // When both effects are on, each gets half the boost; for example, a boost of 2.0 puts
            // 1.0 into both reflectionGain and decayTime.
            if (layover.hasBlast && layover.hasBurst) {
                power *= 0.5f;
            }

            if (layover.hasBlast) {
                layover.reflectionGain.setValue(power);
                layover.incidentGain.setValue(getCar().getStartRpm());
            }

            if (layover.hasBurst) {
                layover.decayTime.setValue(power);
                layover.amplitude.setValue(getCar().getStartRpm());
            }
        } else if (layover.isBlastWaveOn) {

            // This branch runs only when isWaveEnabled is false.
            layover.waveAmplitude.setValue(power);
            layover.waveFrequency.setValue(getCar().getStartRpm());
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
