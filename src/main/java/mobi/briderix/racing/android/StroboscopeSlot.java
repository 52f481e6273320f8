package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

/**
 * Stroboscope slot. No config field carries the stroboscope (CarModel.buildConfig writes none for
 * its stroboscopeId), so the part only occupies the slot; its front and back spines are read from
 * the part itself.
 */
public class StroboscopeSlot extends CarUpgradeSlot<StroboscopeContainer> {

    public StroboscopeSlot(long carId) {
        super(carId, TuningPart.STROBOSCOPE, CarSlot.STROBOSCOPE_SLOT);
    }

    @Override
    public void applyEffects(BlastModel model, CarConfig config) {
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
