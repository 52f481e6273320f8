/*
 * Holds a car's configuration as public, mutable fields: part and image names, flags, level,
 * weight, power and a map of part views by integer id. supportsSlot can answer only for the two
 * disk-image slots.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.IntMap;

@SuppressWarnings({"WeakerAccess", "unused"})
public class CarConfig {

    public String colorName;
    public String engineType = null;
    public boolean isLocked = false;
    public String wheelName = null;
    public boolean isStock = false;
    public String description = null;
    public boolean isEnabled = false;
    public String steeringWheel = null;
    public boolean isNitro = false;
    public String modelName = null;
    public boolean isLocked2 = true;
    public String category = null;
    public String logo = null;
    public boolean isSelected = false;
    public String spoilerImage = null;
    public boolean isDirty = false;
    public String bodyKit = null;
    public String wheelSet = null;
    public String manufacturer = null;
    public String trimName = null;
    public String gearboxType = null;
    public String tyreName = null;
    public String suspension = null;
    public String interior = null;
    public String rearDiskImage = null;
    public String carDescription = null;
    // This is a nullable Boolean wrapper, unlike the primitive flags. It defaults to FALSE, but
    // unboxing it after it is set to null throws.
    public Boolean isDrift = Boolean.FALSE;
    public String frontDiskImage = null;
    public String hood = null;
    /** A hood part is fitted in the hood slot (HeadlightSlot); the renderer then draws the hood. */
    public boolean hasHood = false;
    public Boolean isBanned = Boolean.FALSE;
    public String intake = null;
    public String paint = null;
    public String decal = null;
    public String turbo = null;
    public int level = 0;
    public String spoiler = null;
    public float weight = 0.0f;
    public float power = 0.0f;
    public String rim = null;
    public Boolean isRace = Boolean.FALSE;
    public boolean hasLights = false;
    public boolean isNew = false;
    public String brakes = null;
    public String carName = null;
    public boolean isOwned = false;
    public boolean isFavorite = false;
    // isVisible, isTuned and isVisible2 start true, unlike most flags here.
    public boolean isVisible = true;
    public boolean isTuned = true;
    public boolean isVisible2 = true;
    public boolean isHidden = false;
    public boolean isUpgraded = false;
    public String exhaust = null;
    public String badge = null;
    public boolean isEnabled2 = false;
    public String seat = null;
    public String dashboard = null;
    public boolean isDefault = false;
    public String skinName = null;

    // Starts empty; IntMap returns null for an id with no entry.
    public IntMap<PieceView> partsById = new IntMap<>();

    // Uses an exact string match on one disk image, so a null image field gives false, not an
    // exception. For example, frontDiskImage "wheel/disk/id1" makes FRONT_DISK_IMAGE_SLOT true.
    public boolean supportsSlot(CarSlot slot) {
        switch (slot) {
            case FRONT_DISK_IMAGE_SLOT: return "wheel/disk/id1".equals(frontDiskImage);
            case REAR_DISK_IMAGE_SLOT: return "wheel/disk/id1".equals(rearDiskImage);
            // A null slot throws NullPointerException from the switch before reaching this.
            default: throw new RuntimeException(slot + "<- is unsupported slot type!");
        }
    }

}
