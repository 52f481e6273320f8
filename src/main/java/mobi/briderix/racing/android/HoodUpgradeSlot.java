/*
 * Binds an upgrade slot to the hood part and the hood position, decodes its saved state from
 * UpgradeSlotProto bytes, and adds the installed item's scaled weight delta to the stats when the
 * slot is filled.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class HoodUpgradeSlot extends CarUpgradeSlot<UpgradeItem> {

	public HoodUpgradeSlot(long id) {
		super(id, TuningPart.HOOD_PART, CarSlot.HOOD_SLOT);
	}

	@Override
	public UserCar$UpgradeSlotProto parseProto(byte[] arr)
			throws InvalidProtocolBufferException {
		return UserCar$UpgradeSlotProto.parseFrom(arr);
	}

	@Override
	public void applyEffects(BlastModel stats, CarConfig config) {
		// An empty slot, or one without an item, leaves the stats unchanged.
		if (isEmpty() || getCar() == null) return;
		UpgradeItem car = getCar();
        // The delta is added to the running minDistance total, so several slots can add to the
        // same stats object.
        stats.minDistance.add(car.getScaledWeightDelta());
	}

	@Override
	public UpgradeItem getCar(){
		// If the part in the slot is not a UpgradeItem, this throws ClassCastException.
		return super.getCar();
	}
}
