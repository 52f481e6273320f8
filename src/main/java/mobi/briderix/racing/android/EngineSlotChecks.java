/*
 * Static checks over a car's part slots, its configuration flags and a user's inventory.
 * isBoostReady builds on isSlotEmpty: it first requires four intake-side slots to be filled, then
 * tests the configuration.
 */
package mobi.briderix.racing.android;

public class EngineSlotChecks {

    public static boolean isSlotEmpty(UserCar car, CarSlot slot) {
        return car.getSlotByType(slot).isEmpty();
    }

    public static boolean hasCoupon(User user) {
        // A null result means no coupon was found; any non-null node counts as having one.
        ContainerNode coupon = user.getInventory().findItemOfType(ItemType.IT_COUPON, 30);
        return coupon != null;
    }

    public static boolean isBoostReady(UserCar car) {
        if (isSlotEmpty(car, CarSlot.AIR_FILTER_SLOT)) {
            return false;
        }
        if (isSlotEmpty(car, CarSlot.PIPE_SLOT)) {
            return false;
        }
        if (isSlotEmpty(car, CarSlot.INTERCOOLER_SLOT)) {
            return false;
        }
        if (isSlotEmpty(car, CarSlot.INTAKE_MAINFOLD_SLOT)) {
            return false;
        }
        BlastModel config = car.getConfig();
        if (!config.hasFlash) {
            return false;
        }
        // Two flag sets can pass. The first is wave enabled with blast or burst. The second is
        // blast wave on with both recoil and shield. For example, isWaveEnabled false,
        // isBlastWaveOn true, hasRecoil true and hasShield false gives false.
        if (config.isWaveEnabled && (config.hasBlast || config.hasBurst)) {
            return true;
        }
        if (config.isBlastWaveOn && config.hasRecoil && config.hasShield) {
            return true;
        }
        return false;
    }

    public static boolean hasNitroSlot(UserCar car) {
        return !isSlotEmpty(car, CarSlot.NITRO_SLOT);
    }
}
