package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

/**
 * Rotor slot, the first-turbo counterpart of GearSlot. It applies only with flash on, wave off,
 * a part present, and blast wave and recoil both on, and it adds to the wave values rather than
 * replacing them.
 */
public class RotorSlot extends CarUpgradeSlot<Turbo1Part> {

    public RotorSlot(long id) {
        super(id, TuningPart.ROTORS, CarSlot.ROTOR_SLOT);
    }

    @Override
    public void applyToCar(BlastModel carModel, CarConfig carConfig) {
        syncGrade();
        applyEffects(carModel, carConfig);
    }

    @Override
    public void applyEffects(BlastModel carModel, CarConfig carConfig) {
        if (carModel.hasFlash && !carModel.isWaveEnabled) {
            Turbo1Part part = getCar();

            if (!isEmpty() && part != null && isSlotUsable(carModel)) {
                // Reads ambientA as it stands, including what earlier slots set or added.
                float amplitude = carModel.ambientA.getValue() * part.getAmplitudeFactor();
                carModel.waveAmplitude.add(amplitude);
                carModel.waveFrequency.add(part.getFrequency());
                carModel.waveDecay.add(part.getDecay());
                carModel.minOverpressure.add(part.getMinOverpressure());
            }
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }

    public boolean isSlotUsable(BlastModel carModel) {
        return carModel.isBlastWaveOn && carModel.hasRecoil;
    }
}
