/*
 * Upgrade slot for the VILLY_BAR part that parses its proto from bytes. In applyEffects it copies
 * the installed part's values into a BlastModel and a CarConfig, or resets them to defaults.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class UpgradeSlotItem extends CarUpgradeSlot<VillyBar2> {

    public UpgradeSlotItem(long carId) {
        super(carId, TuningPart.VILLY_BAR, CarSlot.VILLY_BAR_SLOT);
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] byteArray) throws com.google.protobuf.InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(byteArray);
    }

    @Override
    public void applyEffects(BlastModel modifier, CarConfig constructor) {
        // An empty slot, a missing part or a modifier that is not visible resets everything:
        // unlocked, time 0, ratio 0.5, unsealed and no color name.
        if (isEmpty() || getCar() == null || !modifier.isVisible) {
            modifier.isLocked = false;
            modifier.lockTime.setValue(0.0f);
            modifier.lockRatio.setValue(0.5f);
            modifier.isSealed = false;
            constructor.colorName = null;
            return;
        }

        // isLocked and isSealed are always opposites, both taken from isStrut; time comes from the
        // part's mass and ratio from its width.
        modifier.isLocked = !getCar().isStrut();
        modifier.lockTime.setValue(getCar().getMass());
        modifier.lockRatio.setValue(getCar().getWidth());
        modifier.isSealed = getCar().isStrut();
        constructor.colorName = getCar().getImage();
    }
}
