package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

/// Upgrade slot for the front disks; the front counterpart of DiskSlot.
public class FrontDiskUpgradeSlot extends CarUpgradeSlot<DiskContainer> {

    public FrontDiskUpgradeSlot(long carId) {
        super(carId, TuningPart.DISK, CarSlot.FRONT_DISK_SLOT);
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }

    @Override
    public void applyEffects(BlastModel physics, CarConfig config) {
        // An empty slot leaves physics and config untouched. CarModel fills the same two fields
        // from the stock front disk.
        if (!isEmpty() && getCar() != null) {
            physics.soilDepth.setValue(getCar().getValue());
            config.frontDiskImage = getCar().getImage();
        }
    }
}
