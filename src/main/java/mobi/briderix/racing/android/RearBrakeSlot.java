/*
 * A rear brake upgrade slot that, when filled, copies the installed item's radius, support width,
 * brake type and images into the blast model and car config. Its stored form is parsed as an
 * upgrade slot protobuf message.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class RearBrakeSlot extends CarUpgradeSlot<BrakeSlot> {

  public RearBrakeSlot(long slotId) {
    super(slotId, TuningPart.BRAKE, CarSlot.REAR_BRAKE_SLOT);
  }

  @Override
  public void applyEffects(BlastModel blastModel, CarConfig carConfig) {
    // Nothing is applied when the slot is empty or has no item, so both models keep their previous
    // values.
    if (isEmpty() || getCar() == null) {
      return;
    }

    blastModel.surfaceB.setValue(getCar().getRadius());
    blastModel.surfaceF.setValue(getCar().getSupportWidth());
    blastModel.storage = getCar().getBrakeType();
    carConfig.steeringWheel = getCar().getImage();
    carConfig.hood = getCar().getSupportImage();
  }

  @Override
  public UserCar$UpgradeSlotProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
    return UserCar$UpgradeSlotProto.parseFrom(bytes);
  }
}
