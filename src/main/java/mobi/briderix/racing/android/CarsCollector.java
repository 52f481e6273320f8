/*
 * Reduces the car list from the source callback to one car per model id. getError fills a reused
 * IntMap through collectBest, copies its values into a new array and clears the map again; the
 * other overrides forward to helper classes.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

public class CarsCollector implements ResultCallback5 {

    public final ResultCallback5<Iterable<UserCar>> source;
    public IntMap<UserCar> carsById;

    public CarsCollector(ResultCallback5<Iterable<UserCar>> source) {
        this.source = source;
    }

    @Override
    public Object getValue() {
        return ValueHelpers.requireValueOrReport(this);
    }

    @Override
    public Object getOrCreate(Object o) {
        return ProtoHelper.getOrReport(this, o);
    }

    @Override
    public Object remove(Object o) {
        return ProtoHelper.getOrThrow(this, o);
    }

    @Override
    public Object convert(Void v) {
        return ValueHelpers.fetchValue(this, v);
    }

    @Override
    public Object find(Object o) {
        return ValueHelpers.unwrapResult(this, o);
    }

    @Override
    public Object getState() {
        return ValueHelpers.requireValue(this);
    }

    public final void collectBest(IntMap<UserCar> data) {
        Iterable<UserCar> cars = source.getState();

        for (UserCar car : cars) {
            car.refreshConfig();

            // A favourite always takes the slot, so among several favourites the last one iterated
            // wins.
            if (car.isFavourite()) {
                data.put(car.getCarId(), car);
            } else {
                UserCar best = data.get(car.getCarId());

                // A non-favourite replaces the stored car only if that one is no favourite and its
                // scale is not greater; stored scale 2 against new 3 replaces, stored 3 against
                // new 2 keeps, and equal scales let the later car win.
                if (best == null || (!best.isFavourite() && !(best.getScale() > car.getScale()))) {
                    data.put(car.getCarId(), car);
                }
            }
        }
    }

    @Override
    public Array<UserCar> getError() {
        if (carsById == null) {
            carsById = new IntMap<UserCar>();
        }

        carsById.clear();
        collectBest(carsById);

        Array<UserCar> result = carsById.values().toArray();
        carsById.clear();

        return result;
    }

}
