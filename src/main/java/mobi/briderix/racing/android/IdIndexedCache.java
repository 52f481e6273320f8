/*
 * Keeps an int-keyed map of user cars, built from the source's current array and keyed by base car
 * id, and looks one up by a car model's id.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

public class IdIndexedCache implements ItemLookup.Index<CarModel, UserCar> {

    public final IntMap<UserCar> cache;

    public final ResultCallback5<Array<UserCar>> source;

    public IdIndexedCache(ResultCallback5<Array<UserCar>> source) {
        this.cache = new IntMap<>();
        this.source = source;

        // The map is filled here and by reload only, so later source changes show up only after
        // reload.
        reload();
    }

    @Override
    public int size() {
        return cache.size;
    }

    @Override
    public void reload() {
        cache.clear();
        Indexing.indexBy(source.getState(), cache, UserCar::getBaseCarId);
    }

    @Override
    public UserCar get(CarModel item) {
        // Returns null when no user car has that base car id.
        return cache.get(item.getId());
    }

}
