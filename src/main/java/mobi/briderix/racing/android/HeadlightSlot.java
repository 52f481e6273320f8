package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

/**
 * Headlight slot. The installed part names the headlight image; without one the stock
 * "hood_id1" image that CarModel sets is used.
 */
public class HeadlightSlot extends CarUpgradeSlot<TuningPart2> {

    public HeadlightSlot(long carId) {
        super(carId, TuningPart.HEADLIGHT, CarSlot.HEADLIGHT_SLOT);
    }

    @Override
    public void applyEffects(BlastModel model, CarConfig config) {
        if (!isEmpty() && getCar() != null) {
            config.spoiler = getCar().getImagePath();
            config.hasHood = true;
        } else {
            config.spoiler = "hood_id1";
            config.hasHood = false;
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
