package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

/**
 * Flasher slot. The installed flasher sets the same config fields that CarModel fills from its
 * stock flashId: the dirty flag, the spine and the preview image.
 */
public class FlashersSlot extends CarUpgradeSlot<FlashersPart> {

    public FlashersSlot(long carId) {
        super(carId, TuningPart.FLASHERS, CarSlot.FLASHERS_SLOT);
    }

    @Override
    public void applyEffects(BlastModel model, CarConfig config) {
        // An empty slot leaves the fields as the stock config set them.
        if (!isEmpty() && getCar() != null) {
            config.isDirty = true;
            config.description = getCar().getSpine();
            config.category = getCar().getImagePreview();
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
