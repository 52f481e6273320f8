/*
 * Criteria for sorting and filtering clans.
 */
package mobi.briderix.racing.android;

public enum ClanSortMode {SORT, REPUTATION, OPEN_STATE, LANGUAGE, FLAGS_COUNT;

    /**
     * Builds a new array on each call, in declaration order.
     */
    public static ClanSortMode[] allModes() {
        return new ClanSortMode[]{
                SORT, REPUTATION, OPEN_STATE, LANGUAGE, FLAGS_COUNT
        };
    }
}
