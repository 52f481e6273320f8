package mobi.briderix.racing.android;

/**
 * Entry points of the upgrade position editor: the rules that say whether an upgrade may be moved
 * on a car, the mover and the stored positions of a car, and the icon/text of each position.
 * Rules come from the styling database (ResultFactory); the part checks from RuleDispatcher.
 */
public final class Services {
    public static final RuleSet rules = new ResultFactory();
    public static final Repository repository = new Repository(rules, new RuleDispatcher());
    public static final CacheLookup dispatcher = new CacheLookup(rules);

    /**
     * Whether an upgrade position of a car may be moved (RecordValidator's checks).
     */
    public static class Repository {
        public final RuleSet rules;
        public final ItemMatcher2 matcher;

        public Repository(RuleSet rules, ItemMatcher2 matcher) {
            this.rules = rules;
            this.matcher = matcher;
        }

        public boolean canMove(UserCar car, UpgradePositionKey position) {
            return RecordValidator.validate(car, position, rules, matcher);
        }
    }

    public static Repository getRepository() {
        return repository;
    }

    /**
     * A mover over the car's stored positions, clamped by the styling database limits.
     */
    public static MoveApplier createPresenter(UserCar car) {
        return new MoveApplier(getConnection(car), rules);
    }

    /**
     * The car's stored upgrade positions (its settings' repository).
     */
    public static ItemProvider getConnection(UserCar car) {
        return car.getSettings().getRepository();
    }

    public static CacheLookup getDispatcher() {
        return dispatcher;
    }
}
