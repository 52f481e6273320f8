/*
 * Makes one car the sole favourite among all cars that share its model id. selectCarById finds the
 * car by id in the given list and calls selectCar, which gathers every car with the same model id,
 * collects the favourites among them, and unmarks those before marking the chosen car. The two
 * arrays are scratch buffers cleared before and after each selection.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public class CarSelector {

    public final Array<UserCar> selected = new Array<UserCar>();
    public final Array<UserCar> toDeselect = new Array<UserCar>();

    public Iterable<UserCar> cars;
    public FilteredCollector<UserCar> filter;

    public final UserCar findCarById(long id, Iterable<UserCar> source) {
        for (UserCar car : source) {
            if (car.getId() == id) {
                return car;
            }
        }

        return null;
    }

    public boolean selectCarById(long id, Iterable<UserCar> cars) throws CarIdException {
        // Created on first call; selectCar uses filter and cars, so this must run first.
        if (filter == null) {
            filter = new FilteredCollector<UserCar>(cars);
        }

        this.cars = cars;
        UserCar newSelected = findCarById(id, cars);
        boolean hasChanged;

        if (newSelected == null) {
            throw new CarIdException("CAR_NOT_FOUND")
                    .withNotify(true);
        } else {
            hasChanged = selectCar(newSelected);
        }

        return hasChanged;
    }

    public final boolean selectCar(UserCar newSelected) {
        selected.clear();
        toDeselect.clear();

        filter.setSource(cars)
                .setFilter(car -> car.getCarId() == newSelected.getCarId())
                .collectInto(selected)
                .setSource(selected)
                .setFilter(UserCar::isFavourite)
                .collectInto(toDeselect);

        // Unchanged only when exactly one favourite exists and it is the chosen car.
        final boolean hasChanged = toDeselect.size != 1 || toDeselect.first() != newSelected;

        if (hasChanged) {
            for (UserCar car : toDeselect) {
                car.setFavourite(false);
            }

            newSelected.setFavourite(true);
        }

        selected.clear();
        toDeselect.clear();

        return hasChanged;
    }

}
