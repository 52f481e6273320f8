/*
 * Achievement condition that adds one step of progress when the event's car has parts in four
 * engine slots and an upgrade setup that meets the rules in isEngineReady. onMatched looks the car
 * up by the id stored in the event context and increments the achievement only when every check
 * passes.
 */
package mobi.briderix.racing.android;

public class CarPartsCheck extends ConditionNode{

    public final FunctionHolder.UnaryInvoker<Long, UserCar> carLookup;

    public CarPartsCheck(BaseAchievement checkedEntity, FunctionHolder.UnaryInvoker<Long, UserCar> carLookup) {
        super(checkedEntity);
        this.carLookup = carLookup;
    }

    @Override
    public void onMatched(ItemBuilder event, Achievement.MutableAchievement context) {
        // A missing id or an unknown car leaves the achievement unchanged.
        Long carId = getContextValue("user_car_id", Long.class, event);
        UserCar car;
        if (carId != null) {
            car = carLookup.invoke(carId);
            if (car != null && isEngineReady(car)) {
                context.incrementInt(1);
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure. Each of the four slots must be non-empty
     * and the flash upgrade must be present. The wave flag then selects which set of upgrades is
     * required.
     */
    public final boolean isEngineReady(UserCar car) {
        if (hasNoParts(car,CarSlot.AIR_FILTER_SLOT)) {
            return false;
        }
        if (hasNoParts(car,CarSlot.PIPE_SLOT)) {
            return false;
        }
        if (hasNoParts(car,CarSlot.INTERCOOLER_SLOT)) {
            return false;
        }
        if (hasNoParts(car,CarSlot.INTAKE_MAINFOLD_SLOT)) {
            return false;
        }
        BlastModel config = car.getConfig();

        if (!config.hasFlash) {
            return false;
        }
        if (config.isWaveEnabled) {
            // either of the two upgrades is enough
            if (config.hasBlast || config.hasBurst) {
                return true;
            } else {
                return false;
            }
        } else {
            // all three upgrades are required
            if (config.isBlastWaveOn && config.hasRecoil && config.hasShield) {
                return true;
            } else{
                return false;
            }
        }
    }

    /**
     * True when the car holds nothing in the given slot type.
     */
    public static boolean hasNoParts(UserCar car, CarSlot slot) {
        return car.getSlotByType(slot).isEmpty();
    }
}
