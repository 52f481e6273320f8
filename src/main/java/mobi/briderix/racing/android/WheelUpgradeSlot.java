/*
 * Wheel slot whose applyEffects turns the crater on, using the car's rim size and rim razval, when
 * a part is installed. When the slot is empty it clears the flags and zeroes both values.
 * parseProto reads the slot from protobuf bytes.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class WheelUpgradeSlot extends CarUpgradeSlot<UpgradeItem> {

    public WheelUpgradeSlot(long carId) {
        super(carId, TuningPart.WHEEL_PART, CarSlot.WHEEL_SLOT);
    }

    @Override
    public void applyEffects(BlastModel model, CarConfig config) {
        // Both branches set every field they touch, so reapplying after removal leaves no stale
        // values.
        if (!this.isEmpty() && this.getCar() != null) {
            config.isBanned = true;
            model.hasCrater = true;
            model.craterRadius.setValue(this.getCar().getRimSize());
            model.craterDepth.setValue(this.getCar().getRimRazval());
        } else {
            config.isBanned = false;
            model.hasCrater = false;
            model.craterRadius.setValue(0.0f);
            model.craterDepth.setValue(0.0f);
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
