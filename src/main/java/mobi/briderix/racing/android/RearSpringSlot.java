/*
 * Upgrade slot registered under CarSlot.REAR_SPRING_SLOT. When the slot is filled and has a car,
 * applyEffects sets the building context's pulseB to the upgrade bonus, or to the car's frequency
 * when the bonus is zero, and copies the car's image into the tuning context. parseProto decodes
 * slot bytes as an UpgradeSlotProto.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

import com.google.protobuf.InvalidProtocolBufferException;

public class RearSpringSlot extends CarUpgradeSlot<Spring> {
    public RearSpringSlot(long carId) {
        super(carId, TuningPart.SPRING, CarSlot.REAR_SPRING_SLOT);
    }

    @Override
    public void applyEffects(BlastModel buildingContext, CarConfig tuningContext) {
        if(isEmpty() || getCar() == null) return;

        if (getUpgradeBonus() != 0) {
            buildingContext.pulseB.setValue(getUpgradeBonus());
        } else {
            buildingContext.pulseB.setValue(getCar().getFrequency());
        }

        tuningContext.interior = getCar().getImage();
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
