/*
 * Chooser dialog for picking a car for team competitions, using fixed title and hint keys.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

import java.util.Collection;

import mobi.briderix.common.util.Callbacks;

public class TeamCarChooser extends ChooserDialog {

    public TeamCarChooser(final UserCar selected, final Array<UserCar> items, final Callbacks.Callback<UserCar> callback) {
        super("L_TEAM_COMPETITIONS_CHOOSE_CAR_TITLE", selected, items, callback);
    }

    @Override
    public String getHintKey() {
        return "L_TEAM_COMPETITIONS_CHOOSE_CAR_HINT";
    }

    /**
     * Starts with the garage's active car as the selection, passed on whether or not that car
     * passes the filter. Lists only cars whose isAvailable is true, sorted.
     */
    public static TeamCarChooser create(final CarGarage garage, final Callbacks.Callback<UserCar> callback) {
        final UserCar selected = garage.getActiveCar();

        final Collection<UserCar> source = garage.getCarValues();
        // Capacity is sized to all cars, so filtering can never make the array grow.
        final Array<UserCar> items = new Array<UserCar>(source.size());

        for (final UserCar car : source) {
            if (car.isAvailable()) {
                items.add(car);
            }
        }

        // Sorts by UserCar's natural ordering.
        items.sort();

        return new TeamCarChooser(selected, items, callback);
    }
}
