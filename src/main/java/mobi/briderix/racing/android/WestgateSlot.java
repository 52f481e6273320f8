package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

/**
 * Westgate slot. The westgate has no effect of its own here: UserCar.applyWestgate reads its
 * intake type to switch the turbo or supercharger on.
 */
public class WestgateSlot extends CarUpgradeSlot<IntakeBonus> {

    public WestgateSlot(long carId) {
        super(carId, TuningPart.WESTGATE, CarSlot.WESTGATE_SLOT);
    }

    @Override
    public void applyEffects(BlastModel model, CarConfig config) {
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
