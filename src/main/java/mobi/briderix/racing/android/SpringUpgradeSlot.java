/*
 * Upgrade slot for a Spring, set up with TuningPart.SPRING and the front spring car slot. When the
 * slot is filled and getCar() is non-null, applyEffects sets widthA to the upgrade bonus, or to
 * getCar().getFrequency() when the bonus is exactly zero. It then copies getCar().getImage() into
 * carParams.turbo.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class SpringUpgradeSlot extends CarUpgradeSlot<Spring> {
    public SpringUpgradeSlot(long slotId) {
        super(slotId, TuningPart.SPRING, CarSlot.FRONT_SPRING_SLOT);
    }

    @Override
    public void applyEffects(BlastModel dynamicsParams, CarConfig carParams) {
        if (isEmpty() || getCar() == null) {
            return;
        }
        if (getUpgradeBonus() != 0.0F) {
            dynamicsParams.widthA.setValue(getUpgradeBonus());
        } else {
            float f = getCar().getFrequency();
            dynamicsParams.widthA.setValue(f);
        }
        carParams.turbo = getCar().getImage();
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(bytes);
    }

}
