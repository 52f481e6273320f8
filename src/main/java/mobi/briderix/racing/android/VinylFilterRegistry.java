package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

/**
 * Option tables of the vinyl market filters. A filter stores the INDEX of the chosen option in the
 * table of its category (SelectableListScreen gives option i the id i), so the table of a category
 * maps stored values back to what they mean:
 * car class filter: the car classes in enum order; car filter: the base ids of the loaded cars, in
 * ascending id order; tags filter: the ids of the loaded vinyl tags; rating filter: "from N stars"
 * on the five-star scale (1 to 4); toggles (favourite, editor's choice, my vinyls, the admin's
 * author groups): false then true, so index 1 means on. The user and vinyl id filters hold the
 * typed id itself and have no table (empty). The downloads filter's thresholds are held by no data
 * of the client, so its table is empty (the panel offers only "all").
 */
public class VinylFilterRegistry {

    /** Maps a car base id to its index in the car table and back. */
    public static final IndexMapper<Integer> carIdMapper = new IndexMapper<Integer>() {
        @Override
        public Array<Integer> table() {
            return carIds();
        }
    };

    /** Maps a car class to its index in the car class table and back. */
    public static final IndexMapper<CarClass> carClassMapper = new IndexMapper<CarClass>() {
        @Override
        public Array<CarClass> table() {
            return new Array<CarClass>(CarClass.values());
        }
    };

    public abstract static class IndexMapper<T> {
        public abstract Array<T> table();

        /** Index of the value in the table; -1 when the table lacks it. */
        public int toFilterId(T value) {
            return table().indexOf(value, false);
        }

        /** The value at the index; null outside the table. */
        public T fromId(long id) {
            Array<T> table = table();
            return id >= 0 && id < table.size ? table.get((int) id) : null;
        }
    }

    public static Array<Integer> carIds() {
        Array<Integer> ids = new Array<Integer>();
        for (CarModel car : CarDatabase.getAllCars()) {
            ids.add(car.getBaseId());
        }
        return ids;
    }

    /**
     * The option table of the filter category with this base id, as values of the given type.
     */
    @SuppressWarnings("unchecked")
    public static <T> Array<T> getValues(int key, Class<T> type) {
        Array<Object> values = new Array<Object>();
        switch (AchievementLoader.getVinylFilter(key)) {
            case VINYL_FILTER_CAR_CLASS:
                values.addAll((Object[]) CarClass.values());
                break;
            case VINYL_FILTER_CAR:
                for (Integer id : carIds()) {
                    values.add(id);
                }
                break;
            case VINYL_FILTER_TAGS:
                for (Integer id : VinylTagRegistry.tags.keySet()) {
                    values.add(id);
                }
                break;
            case VINYL_FILTER_RATING:
                for (int stars = 1; stars <= 4; stars++) {
                    values.add(Float.valueOf(stars));
                }
                break;
            case VINYL_FILTER_FAVOURITE:
            case VINYL_FILTER_MY:
            case VINYL_FILTER_EDITOR_CHOICE:
            case VINYL_FILTER_USERS_WITH_EDITORS_CHOICE:
            case VINYL_FILTER_USERS_WITH_STRIKE:
                values.add(Boolean.FALSE);
                values.add(Boolean.TRUE);
                break;
            default:
                break;
        }
        Array<T> result = new Array<T>();
        for (Object value : values) {
            result.add(type.cast(value));
        }
        return result;
    }
}
