/*
 * Rear-suspension upgrade slot. When a part is installed and a car is attached, it adds its bonus
 * and copies two car images into the config.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class RearSuspensionSlot extends CarUpgradeSlot<SuspensionPart> {

    public RearSuspensionSlot(long id) {
        super(id, TuningPart.SUSPENSION, CarSlot.REAR_SUSPENSION_SLOT);
    }

    @Override
    public void applyEffects(BlastModel blast, CarConfig config) {
        // Needs both an installed part and a car; otherwise blast and config are left unchanged.
        if (!isEmpty() && getCar() != null) {
            blast.pulseC.add(getUpgradeBonus());

            config.paint = getCar().getCylinderImage();

            config.decal = getCar().getPistonImage();
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        // Parses the bytes as an upgrade-slot proto and throws on malformed data.
        return UserCar$UpgradeSlotProto.parseFrom(bytes);
    }
}
