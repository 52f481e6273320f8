/*
 * Car upgrade slot for the neon tuning part, built from a car id. replaceUpgrade installs a
 * HeadlightPart upgrade that canAccept allows, applyEffects writes into CarConfig only while the
 * slot is filled, and parseProto reads the slot message from bytes.
 */
package mobi.briderix.racing.android;

import java.util.LinkedList;
import java.util.List;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class NeonSlot extends CarUpgradeSlot<HeadlightPart> {

    public NeonSlot(long carId) {
        super(carId, TuningPart.NEON, CarSlot.NEON_SLOT);
    }

    @Override
    public List<CarUpgrade2> replaceUpgrade(final CarUpgrade2 upgrade, UserCar company) {
        CarUpgrade2 ret;
        // Returned to the caller: either the rejected upgrade or a non-null result of
        // installUpgrade; a null upgrade gives an empty list.
        LinkedList<CarUpgrade2> their = new LinkedList<>();
        if (upgrade != null) {
            if (!canAccept(upgrade)) {
                their.add(upgrade);
                return their;
            }
            if (!(upgrade.getCarModel() instanceof HeadlightPart)) {
                their.add(upgrade);
                return their;
            }
            ret = super.installUpgrade(upgrade);
            if (ret != null) {
                their.add(ret);
            }
        }
        return their;
    }

    @Override
    public void applyEffects(final BlastModel carParts, final CarConfig carProperties) {
        if (!isEmpty() && getCar() != null) {
            // Skipped for an empty slot or a missing car, leaving the config untouched.
            carProperties.isOwned = true;
            carProperties.tyreName = getCar().getName();
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(final byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
