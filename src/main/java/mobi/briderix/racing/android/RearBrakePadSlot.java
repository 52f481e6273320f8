/*
 * Rear brake-pad upgrade slot. applyEffects writes the fitted pad's effective coefficient into the
 * model's ambient value, or 1.0 when the slot or part is empty, and stored bytes decode as an
 * UpgradeSlotProto.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class RearBrakePadSlot extends CarUpgradeSlot<BrakePad> {

	public RearBrakePadSlot(long carId) {
		super(carId, TuningPart.BRAKE_PAD, CarSlot.REAR_BRAKE_PAD_SLOT);
	}

	@Override
	public void applyEffects(BlastModel blastModel, CarConfig carConfig) {
		if (isEmpty() || getCar() == null) {
			blastModel.ambient.setValue(1.0f);
		} else {
			BrakePad brakePad = getCar();
			blastModel.ambient.setValue(brakePad.getEffectiveCoefficient());
		}
	}

	@Override
	public UserCar$UpgradeSlotProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
		return UserCar$UpgradeSlotProto.parseFrom(bytes);
	}
}
