/*
 * Upgrade slot for pneumatic suspension that sets the blast model's shock offset from the fitted
 * part.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class PneumaticSuspensionSlot extends CarUpgradeSlot<PneumaticSuspension> {

    public PneumaticSuspensionSlot(long carId) {
        super(carId, TuningPart.PNEUMATIC_SUSPENSION, CarSlot.PNEUMO_SLOT);
    }

    @Override
    public void applyEffects(BlastModel blastModel, CarConfig carConfig) {
        if (!isEmpty() && getCar() != null) {
            // A non-zero upgrade bonus overrides the part's clearance; an empty slot or missing
            // part leaves shockOffset untouched.
            if (getUpgradeBonus() != 0.0f) {
                blastModel.shockOffset.setValue(getUpgradeBonus());
            } else {
                PneumaticSuspension suspension = getCar();
                blastModel.shockOffset.setValue(suspension.getClearance());
            }
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Throws InvalidProtocolBufferException on malformed bytes.
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
