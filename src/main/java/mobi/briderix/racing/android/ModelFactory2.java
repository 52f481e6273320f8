package mobi.briderix.racing.android;

public class ModelFactory2 {

    /**
     * Wraps the race type and the full collection in a RaceItemFilter.
     */
    public static RaceTypeOptions create(final RaceType2 type, final ItemCollection all) {
        return new RaceItemFilter(type, all);
    }
}
