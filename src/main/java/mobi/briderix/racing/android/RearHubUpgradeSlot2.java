/*
 * Upgrade slot for the second rear-hub position, usable only on swapped cars.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class RearHubUpgradeSlot2 extends CarUpgradeSlot<SwapPartsFilter> {
    public RearHubUpgradeSlot2(long carId) {
        super(carId, TuningPart.REAR_HUB, CarSlot.REAR_HUB_SLOT_2);
    }

	@Override
	public void applyEffects(BlastModel proto, CarConfig carConfig) {
		if (!isEmpty()) {
			clearSlot();
		}
	}

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(bytes);
    }

    @Override
    public void refreshUpgrade(UserCar car) {
        // Without an installed upgrade, nothing is refreshed or removed.
        if (getUpgrade() == null) {
            return;
        }

        super.refreshUpgrade(car);

        // After the normal refresh, the upgrade is removed from any car that is not a swap.
        if (!car.isSwap()) {
            removeUpgrade(car);
        }
    }

    @Override
    public boolean isEnforced(UserCar car) {
        // Non-swap cars always get true, whatever the base rule says.
        return super.isEnforced(car) || !car.isSwap();
    }
}
