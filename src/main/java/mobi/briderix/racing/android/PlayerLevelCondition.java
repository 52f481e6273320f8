/*
 * Passes a level check when the user's level is at least the required one. Level 5 against 6
 * fails.
 */
package mobi.briderix.racing.android;

public class PlayerLevelCondition implements Checker {
    @Override
    public boolean isAllowed(User user, int level) {
        return user.getLevel() >= level;
    }

    @Override
    public int getLimit(User user) {
        return user.getLevel();
    }
}
