/*
 * Manages a front or rear wheel disk-image slot. The part type is fixed to DISK_IMAGE, any other
 * slot category is rejected in the constructor, and stacking is refused. On replacement, upgrades
 * that are not disk images are handed back untouched, while a disk image is installed and whatever
 * the install returns is reported. applyEffects writes the installed item's image name for the
 * slot's side. With nothing usable installed, it falls back to the blast model's image from the
 * opposite side, but only when the config supports the slot. Removal refreshes the user car's
 * config afterwards.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.LinkedList;
import java.util.List;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class DiskImageUpgradeSlot extends CarUpgradeSlot<DiskImageItem> {

    public DiskImageUpgradeSlot(long ownerId, CarSlot category) {
        super(ownerId, TuningPart.DISK_IMAGE, category);
        // The check runs after the parent constructor, so a bad category throws once the parent
        // state has been set.
        checkSlotType(category);
    }

    @Override
    public boolean allowsStacking() {
        return false;
    }

    @Override
    public List<CarUpgrade2> replaceUpgrade(CarUpgrade2 replacement, UserCar userCar) {
        LinkedList<CarUpgrade2> result = new LinkedList<>();

        // A null replacement yields an empty list.
        if (replacement != null) {
            // не трогаем другие виды дополнений на слоте
            if (!isDiskImageItem(replacement)) {
                // This also covers upgrades that canAccept refuses, since isDiskImageItem returns
                // false for them.
                result.add(replacement);
                return result;
            }

            // заменяем рисунок
            DiskImageItem replacedDiskImage = (DiskImageItem) replacement.getCarModel();

            // A non-null return from installUpgrade goes into the result; null adds nothing, so
            // the list may stay empty.
            CarUpgrade2 replacedByInstall = installUpgrade(replacement);

            if (replacedByInstall != null) {
                result.add(replacedByInstall);
            }
        }

        return result;
    }

    @Override
    public List<CarUpgrade2> removeUpgrade(UserCar userCar) {
        List<CarUpgrade2> result = super.removeUpgrade(userCar);

        // The refresh follows the parent removal, whose result is returned unchanged.
        userCar.refreshConfig();

        return result;
    }

    @Override
    public void applyEffects(final BlastModel blast, CarConfig config) {
        // An installed item with a non-null car wins, and the return below skips the blast
        // fallback entirely.
        if (!isEmpty() && (getCar() != null)) {
            switch (getCategory()) {
                case FRONT_DISK_IMAGE_SLOT:
                    config.frontDiskImage = getCar().getImageName();
                    break;
                case REAR_DISK_IMAGE_SLOT:
                    config.rearDiskImage = getCar().getImageName();
                    break;
                default:
                    throw new RuntimeException(getCategory() + "<- is unsupported slot type!");

            }

            return;
        }

        // Применяем рисунок из покрасочной, вместо пустого слота - только для тех моделей,
        // которые поддерживают дисковые рисунки
        if (blast.hasDiskImage(getCategory())) {
            if (config.supportsSlot(getCategory())) {
                // Дисковые рисунки находятся крест-накрест: передний диск берется из заднего диска на покрасочной
                switch (getCategory()) {
                    case FRONT_DISK_IMAGE_SLOT:
                        // For example, an empty FRONT_DISK_IMAGE_SLOT takes blast.rearDiskImage.
                        config.frontDiskImage = blast.rearDiskImage;
                        break;
                    case REAR_DISK_IMAGE_SLOT:
                        config.rearDiskImage = blast.frontDiskImage;
                        break;
                    default:
                        throw new RuntimeException(getCategory() + "<- is unsupported slot type!");
                }
            }
        }
    }

    public final void checkSlotType(CarSlot category) {
        // Only these two disk-image slot kinds pass; any other category throws.
        if (category == CarSlot.REAR_DISK_IMAGE_SLOT || category == CarSlot.FRONT_DISK_IMAGE_SLOT){
            return;
        }

        throw new RuntimeException(category + "<- is unsupported slot type!");
    }

    public final boolean isDiskImageItem(CarUpgrade2 replacement) {
        // canAccept is checked first, so a refused upgrade counts as not a disk image even if its
        // model is a DiskImageItem.
        boolean canAccept = canAccept(replacement);

        if (!canAccept) {
            return false;
        }

        Object model = replacement.getCarModel();

        return model instanceof DiskImageItem;
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(bytes);
    }
}
