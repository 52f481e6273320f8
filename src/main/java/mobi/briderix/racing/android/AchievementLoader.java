package mobi.briderix.racing.android;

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
}
