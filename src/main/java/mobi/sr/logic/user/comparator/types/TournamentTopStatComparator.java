/*
 * Measures a user by the tournament-top figure in their statistic, using an inclusive
 * greater-or-equal check.
 */
package mobi.sr.logic.user.comparator.types;

import mobi.sr.logic.user.User;
import mobi.sr.logic.user.comparator.IStatComparator;

public class TournamentTopStatComparator implements IStatComparator {

    /*
     * (non-Javadoc)
     * @see mobi.sr.logic.user.comparator.IStatComparator#isStatAtLeast(mobi.sr.logic.user.User,
     * int)
     */
    @Override
    public boolean isStatAtLeast(User user, int value) {
        // Passes when the stored figure is at or above value, so a stored 3 meets 2 and 3 but
        // fails 4.
        return user.getStatistic().getTournamentTop() >= value;
    }

    /*
     * (non-Javadoc)
     * @see mobi.sr.logic.user.comparator.IStatComparator#getStatValue(mobi.sr.logic.user.User)
     */
    @Override
    public int getStatValue(User user) {
        return user.getStatistic().getTournamentTop();
    }

}
