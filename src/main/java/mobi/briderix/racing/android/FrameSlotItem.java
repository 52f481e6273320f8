/*
 * Upgrade slot for the frame part; when it is filled and attached to a car, it adds the car's
 * scaled weight delta to the model's minDistance, and it reads its saved state from protobuf
 * bytes.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class FrameSlotItem extends CarUpgradeSlot<UpgradeItem> {

    public FrameSlotItem(long itemId) {
        super(itemId, TuningPart.FRAME_PART, CarSlot.FRAME_SLOT);
    }

    @Override
    public void applyEffects(BlastModel model, CarConfig carConfig) {
        if (isEmpty() || getCar() == null) return;
        model.minDistance.add(getCar().getScaledWeightDelta());
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
