/*
 * The upgrade slot for the front wheel; it copies car wheel values into the blast model when
 * filled, and decodes its stored data as an UpgradeSlotProto.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class FrontWheelSlot extends CarUpgradeSlot<UpgradeItem> {

  public FrontWheelSlot(long id) {
    super(id, TuningPart.WHEEL_PART, CarSlot.FRONT_WHEEL_SLOT);
  }

  @Override
  public void applyEffects(BlastModel blastModel, CarConfig carConfig) {
    // Effects apply only when the slot holds an item and belongs to a car; otherwise all four
    // values are reset, so nothing remains from an earlier fill.
    if (!this.isEmpty() && this.getCar() != null) {
      carConfig.isRace = true;
      blastModel.hasVent = true;
      // Rim size becomes the vent pressure and rim razval the vent duration.
      blastModel.ventPressure.setValue(this.getCar().getRimSize());
      blastModel.ventDuration.setValue(this.getCar().getRimRazval());
    } else {
      carConfig.isRace = false;
      blastModel.hasVent = false;
      blastModel.ventPressure.setValue(0.0F);
      blastModel.ventDuration.setValue(0.0F);
    }
  }

  @Override
  public UserCar$UpgradeSlotProto parseProto(byte[] arg) throws InvalidProtocolBufferException {
    // Malformed bytes throw InvalidProtocolBufferException to the caller.
    return UserCar$UpgradeSlotProto.parseFrom(arg);
  }
}
