package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class FrontBrakeSlot extends CarUpgradeSlot<BrakeSlot> {

  public FrontBrakeSlot(long slotId) {
    super(slotId, TuningPart.BRAKE, CarSlot.FRONT_BRAKE_SLOT);
  }

  /**
   * Does nothing for an empty slot or one with no car; otherwise copies the front brake's values
   * onto the model and config, into the fields CarModel fills from the stock front brake.
   */
  @Override
  public void applyEffects(BlastModel blastModel, CarConfig carConfig) {
    if (isEmpty() || getCar() == null) {
      return;
    }

    blastModel.gasYield.setValue(getCar().getRadius());
    blastModel.gasD.setValue(getCar().getSupportWidth());
    blastModel.medium = getCar().getBrakeType();
    carConfig.dashboard = getCar().getImage();
    carConfig.seat = getCar().getSupportImage();
  }

  @Override
  public UserCar$UpgradeSlotProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
    return UserCar$UpgradeSlotProto.parseFrom(bytes);
  }
}
