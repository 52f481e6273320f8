package mobi.briderix.racing.android;

public class ModelFactory2 {

    /**
     * Wraps the race type and the player's premium in a RaceItemFilter.
     */
    public static RaceTypeOptions create(final RaceType2 type, final PremiumDispatcher all) {
        return new RaceItemFilter(type, all);
    }
}
