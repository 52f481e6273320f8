package mobi.briderix.racing.android;

/**
 * Checks the user's level: allowed once it reaches the required one. The limit reported is the
 * current level.
 */
public class LevelChecker implements Checker {
    @Override
    public boolean isAllowed(User user, int level) {
        return user.getLevel() >= level;
    }

    @Override
    public int getLimit(User user) {
        return user.getLevel();
    }
}
