/*
 * Predicate that passes when the stored user's level is at or above the value read from the given
 * IntSource; equal values pass.
 */
package mobi.briderix.racing.android;

public class LevelAtLeastCondition implements KmPredicate {
    public final User source;

    public LevelAtLeastCondition(User source) {
        this.source = source;
    }

    @Override
    public boolean test(IntSource intSource) {
        int requiredLevel = intSource.getValue();
        return source.getLevel() >= requiredLevel;
    }
}
