/*
 * Upgrade slot for a trunk part on the user car given by userCarId. It parses its protobuf slot
 * record, and when the slot is filled it adds the scaled weight delta from getCar() to the model's
 * minDistance.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class TrunkPartSlot extends CarUpgradeSlot<UpgradeItem> {

    public TrunkPartSlot(long userCarId) {
        super(userCarId, TuningPart.TRUNK_PART, CarSlot.TRUNK_SLOT);
    }

    @Override
    public void applyEffects(BlastModel config, CarConfig carConfig) {
        boolean isEmpty = isEmpty();
        // An empty slot, or a null result from getCar(), contributes nothing.
        if (isEmpty || getCar() == null) {
            return;
        }

        config.minDistance.add(getCar().getScaledWeightDelta());
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] protoBytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(protoBytes);
    }
}
