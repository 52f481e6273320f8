/*
 * Reads one user statistic and tests it against a required threshold.
 */
package mobi.sr.logic.user.comparator;

import mobi.sr.logic.user.User;

public interface IStatComparator {

    public boolean isStatAtLeast(User user, int value);
    public int getStatValue(User user);
}
