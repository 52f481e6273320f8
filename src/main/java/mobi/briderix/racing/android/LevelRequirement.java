/*
 * Allows a user whose level is at least the requirement, so level 10 passes a requirement of 10
 * but not 11. The limit reported is the user's current level.
 */
package mobi.briderix.racing.android;

public class LevelRequirement implements Checker {
    @Override
    public boolean isAllowed(User user, int requirement) {
        return user.getLevel() >= requirement;
    }

    @Override
    public int getLimit(User user) {
        return user.getLevel();
    }
}
