package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

/**
 * Looks up vinyl filter categories. The filter store keeps each filter under the base id of the
 * category loaded for its filter type.
 */
public class AchievementLoader {

    /**
     * Base id of the category loaded for the filter type, or -1 when none is loaded for it.
     */
    public static int keyOf(VinylFilter type) {
        for (VinylFilterCategoryData category : VinylFilterCategories.getCategories()) {
            if (category.type == type) {
                return category.getBaseId();
            }
        }
        return -1;
    }

    /**
     * Filter type of the category with this base id; VINYL_FILTER_NONE for an unknown id.
     */
    public static VinylFilter getVinylFilter(int key) {
        VinylFilterCategoryData category = VinylFilterCategories.categoriesById.get(key);
        return category != null ? category.type : VinylFilter.VINYL_FILTER_NONE;
    }

    /**
     * Stored value of a toggle filter: the index into its option table (false, true).
     */
    public enum ToggleValue {
        OFF(0),
        ON(1);

        public final long value;

        ToggleValue(long value) {
            this.value = value;
        }

        public long getValue() {
            return value;
        }
    }

    /** A checked toggle (favourite, editor's choice). */
    public static final ToggleValue ENABLED = ToggleValue.ON;

    /** A checked group item of the admin filter. */
    public static final ToggleValue SELECTED = ToggleValue.ON;

    /** The "my vinyls" filter's default: on. */
    public static final ToggleValue DEFAULT_OPTION = ToggleValue.ON;

    /** The option table of the category (VinylFilterRegistry.getValues). */
    public static <T> Array<T> valuesOf(int key, Class<T> type) {
        return VinylFilterRegistry.getValues(key, type);
    }

    /** Same as valuesOf. */
    public static <T> Array<T> loadValues(int key, Class<T> type) {
        return VinylFilterRegistry.getValues(key, type);
    }

    /** Same as valuesOf. */
    public static <T> Array<T> loaderFor(int key, Class<T> type) {
        return VinylFilterRegistry.getValues(key, type);
    }

    /**
     * The paint filter for one stored value of the category with this base id: the car class and
     * the car are stored as indices into the category's option table, the paint type as a
     * PaintState number (tested against the user's paints). Null for an index outside the table and
     * for the categories that do not filter paints.
     */
    public static ItemFilter<PaintItem> load(int key, Long value, User user) {
        switch (getVinylFilter(key)) {
            case VINYL_FILTER_CAR_CLASS: {
                CarClass carClass = VinylFilterRegistry.carClassMapper.fromId(value);
                return carClass == null ? null : new ItemMatcher().setFilter(ActorTags.valueOf(carClass.name()));
            }
            case VINYL_FILTER_CAR: {
                Integer carId = VinylFilterRegistry.carIdMapper.fromId(value);
                return carId == null ? null : new IdFilter().setId(carId);
            }
            case PAINT_FILTER_TYPE:
                return new PaintTypeFilter().setPaintType(value.intValue()).setWorld(user);
            default:
                return null;
        }
    }
}
