/*
 * Rates a user by the best rounded power-to-weight among the cars in the garage. The check passes
 * once any car reaches the threshold, and the value is the highest rounded figure, or zero for an
 * empty garage.
 */
package mobi.sr.logic.user.comparator.types;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.user.User;
import mobi.sr.logic.user.comparator.IStatComparator;

public class HptStatComparator implements IStatComparator {

    /* (non-Javadoc)
     * @see mobi.sr.logic.user.comparator.IStatComparator#isStatAtLeast(mobi.sr.logic.user.User, int)
     */
    @Override
    public boolean isStatAtLeast(User user, int value) {
        return hasCarWithHpAtLeast(user, (float) value);
    }

    /**
     * Scans cars in the garage map's iteration order and stops at the first match.
     */
    public boolean hasCarWithHpAtLeast(User user, float regHpt) {
        if (user.getGarage().isEmpty()) {
            return false;
        }

        for (UserCar car : user.getGarage().getCars().values()) {
            // Rounding happens before the comparison, so 149.6 counts as 150 and meets a threshold
            // of 150.
            float carHpt = Math.round(car.getPowerToWeight());
            if (carHpt >= regHpt) {
                return true;
            }
        }
        return false;
    }

    /* (non-Javadoc)
     * @see mobi.sr.logic.user.comparator.IStatComparator#getStatValue(mobi.sr.logic.user.User)
     */
    @Override
    public int getStatValue(User user) {
        if (user.getGarage().isEmpty()) {
            return 0;
        }
        
        int maxHpt = 0;
        for (UserCar car : user.getGarage().getCars().values()) {
            int carHpt = Math.round(car.getPowerToWeight());
            if (carHpt > maxHpt) {
                maxHpt = carHpt;
            }
        }
        
        return maxHpt;
    }

}
