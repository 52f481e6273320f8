/*
 * Grants a level when any car in the user's garage has a rating that, rounded to the nearest int,
 * reaches it, and reports the highest rounded rating as the limit. Ratings 4.4 and 4.6 round to 4
 * and 5, giving limit 5 and allowing level 5 but not 6.
 */
package mobi.briderix.racing.android;

public class RoundedThresholdRule implements Checker {
    @Override
    public boolean isAllowed(User user, int level) {
        return hasValueAtLeast(user, level);
    }

    @Override
    public int getLimit(User user) {
        // An empty garage gives limit 0, and hasValueAtLeast allows nothing.
        if (user.getGarage().isEmpty()) {
            return 0;
        }

        int max = 0;
        for (UserCar car : user.getGarage().getCarValues()) {
            int rating = Math.round(car.getRating());
            if (rating > max) {
                max = rating;
            }
        }

        return max;
    }

    public boolean hasValueAtLeast(User user, float threshold) {
        if (user.getGarage().isEmpty()) {
            return false;
        }

        for (UserCar car : user.getGarage().getCarValues()) {
            if (Math.round(car.getRating()) >= threshold) {
                return true;
            }
        }

        return false;
    }
}
