/*
 * Recognises the two reserved filter names "all" and "fav" by exact, case-sensitive set lookup.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.ObjectSet;

public class SpecialFilters {
    public static boolean isSpecialFilter(String filter) {
        return SPECIAL_FILTERS.contains(filter);
    }

    public static final ObjectSet<String> SPECIAL_FILTERS =
            ObjectSet.with("all", "fav");
}
