/*
 * Gates by player level: a user passes when their level is at least the required one, so level 12
 * passes a requirement of 10, and the reported limit is the user's level itself.
 */
package mobi.briderix.racing.android;

public class PlayerLevelChecker implements Checker {

    @Override
    public boolean isAllowed(User user, int playerLevel) {
        return user.getLevel() >= playerLevel;
    }

    @Override
    public int getLimit(User user) {
        return user.getLevel();
    }
}
