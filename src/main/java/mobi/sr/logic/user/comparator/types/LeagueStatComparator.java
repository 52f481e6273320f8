/*
 * Reads the user's current league rank as a stat for requirement checks. isStatAtLeast tests for
 * an exact match: a rank of 2 checked against 1 returns false.
 */
package mobi.sr.logic.user.comparator.types;

import mobi.sr.logic.user.User;
import mobi.sr.logic.user.comparator.IStatComparator;

public class LeagueStatComparator implements IStatComparator {
    @Override
    public boolean isStatAtLeast(User user, int value) {
        return user.getLeague().getRank() == value;
    }

    @Override
    public int getStatValue(User user) {
        return user.getLeague().getRank();
    }
}
