/*
 * A second rear-shaft upgrade slot whose installed part is removed whenever the car is not a swap.
 * isEnforced reports true for every non-swapped car, and otherwise defers to the superclass.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class RearShaftSlot2 extends CarUpgradeSlot<SwapPartsFilter> {

	public RearShaftSlot2(long carId) {
		super(carId, TuningPart.REAR_SHAFT, CarSlot.REAR_SHAFT_SLOT_2);
	}

	@Override
	public void refreshUpgrade(UserCar car) {
		if(getUpgrade() != null) {
			super.refreshUpgrade(car);
			if(!car.isSwap())
				removeUpgrade(car);
		}
	}

	@Override
	public boolean isEnforced(UserCar car) {
		return super.isEnforced(car) || !car.isSwap();
	}

	@Override
	public void applyEffects(BlastModel model, CarConfig config) {
		if(!isEmpty()) {
			getCar();
		}
	}

	@Override
	public UserCar$UpgradeSlotProto parseProto(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
		// Malformed bytes throw InvalidProtocolBufferException from the protobuf parser.
		return UserCar$UpgradeSlotProto.parseFrom(data);
	}
}
