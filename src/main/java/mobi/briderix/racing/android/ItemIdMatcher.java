package mobi.briderix.racing.android;

/**
 * Checks the user's qualification: allowed once its level reaches the required one. The limit
 * reported is the level of the current qualification.
 */
public class ItemIdMatcher implements Checker {
    @Override
    public boolean isAllowed(User user, int qualificationLevel) {
        return getLimit(user) >= qualificationLevel;
    }

    @Override
    public int getLimit(User user) {
        // No qualification yet counts as level 0 (Qualification.NONE).
        Qualification qualification = user.getQualification();
        return qualification == null ? 0 : qualification.getLevel();
    }
}
