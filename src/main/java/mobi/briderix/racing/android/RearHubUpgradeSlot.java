/*
 * Manages the rear-hub tuning slot, which keeps an upgrade after a refresh only on swap cars.
 * refreshUpgrade removes the installed upgrade from non-swap cars, and isEnforced also reports the
 * slot as enforced on any non-swap car. Its proto is parsed as UpgradeSlotProto.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class RearHubUpgradeSlot extends CarUpgradeSlot<SwapPartsFilter> {
  public RearHubUpgradeSlot(long carId) {
    super(carId, TuningPart.REAR_HUB, CarSlot.REAR_HUB_SLOT_1);
  }

  @Override
  public void refreshUpgrade(UserCar updateCtx) {
    if (getUpgrade() != null) {
      super.refreshUpgrade(updateCtx);
      if (!updateCtx.isSwap()) {
        removeUpgrade(updateCtx);
      }
    }
  }

  @Override
  public boolean isEnforced(UserCar car) {
    return super.isEnforced(car) || !car.isSwap();
  }

  @Override
  public void applyEffects(BlastModel listener, CarConfig carConfig) {
    if (!isEmpty()) {
      getCar();
    }
  }

  @Override
  public UserCar$UpgradeSlotProto parseProto(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return UserCar$UpgradeSlotProto.parseFrom(data);
  }
}
