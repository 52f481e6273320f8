/*
 * Upgrade slot tied to the roof part and roof slot constants. applyEffects adds the installed
 * item's scaled weight delta to the model, and parseProto decodes upgrade-slot protobuf bytes.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class RoofSlot extends CarUpgradeSlot<UpgradeItem> {

    public RoofSlot(long slotId) {
        super(slotId, TuningPart.ROOF_PART, CarSlot.ROOF_SLOT);
    }

    @Override
    public void applyEffects(BlastModel context, CarConfig dTime) {
        // Nothing is added when the slot is empty or getCar returns null.
        if (!isEmpty() && getCar() != null) {
            UpgradeItem slot = getCar();
            context.minDistance.add(slot.getScaledWeightDelta());
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
