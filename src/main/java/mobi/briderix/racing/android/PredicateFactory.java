package mobi.briderix.racing.android;

/**
 * Builds the KmPredicate of one avatar predicate id from its catalogue entry (AvatarRegistry).
 * Type 3 is a time range, tested against the clock as ItemRecordBuilder does; the other types are
 * told apart by the argument they carry (see IntSource): a string argument names a holiday event,
 * an int argument is a required level. An id missing from the catalogue gives null, which
 * PredicateCache reports with the id.
 */
public final class PredicateFactory {

    private PredicateFactory() {
    }

    public static KmPredicate create(int id, User user) {
        ItemInfo info = AvatarRegistry.getPredicate(id);
        if (info == null) {
            return null;
        }
        if (info.getType() == 3) {
            return new LongRangePredicate(new IdCollector());
        }
        String name = info.getPredicate().getName();
        if (name != null && !name.isEmpty()) {
            return new FilterPredicate(HolidayEvents.getInstance());
        }
        return new LevelAtLeastCondition(user);
    }
}
