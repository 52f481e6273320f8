/*
 * Front brake-pad upgrade slot: applyEffects writes the installed pad's effective coefficient into
 * the model's surfaceA and never touches the car config. parseProto reads the slot from
 * UserCar$UpgradeSlotProto bytes.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class FrontBrakePadSlot extends CarUpgradeSlot<BrakePad> {

	public FrontBrakePadSlot(long carId) {
		super(carId, TuningPart.BRAKE_PAD, CarSlot.FRONT_BRAKE_PAD_SLOT);
	}

	@Override
	public void applyEffects(BlastModel blastModel, CarConfig carConfig) {
		// Without pads the value falls back to 1 instead of keeping the last part's coefficient.
		if (isEmpty() || getCar() == null) {
			blastModel.surfaceA.setValue(1.0f);
		} else {
			BrakePad brakePad = getCar();
			blastModel.surfaceA.setValue(brakePad.getEffectiveCoefficient());
		}
	}

	@Override
	public UserCar$UpgradeSlotProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
		// Malformed bytes make parseFrom throw InvalidProtocolBufferException rather than return
		// null.
		return UserCar$UpgradeSlotProto.parseFrom(bytes);
	}
}
