/*
 * Fallback comparator for no statistic: the check always fails and the value always reads zero.
 */
package mobi.sr.logic.user.comparator;

import mobi.sr.logic.user.User;

public class NoneStatComparator implements IStatComparator {

    /* (non-Javadoc)
     * @see mobi.sr.logic.user.comparator.IStatComparator#isStatAtLeast(mobi.sr.logic.user.User, int)
     */
    @Override
    public boolean isStatAtLeast(User user, int value) {
        // Fails even for a zero or negative threshold.
        return false;
    }

    /* (non-Javadoc)
     * @see mobi.sr.logic.user.comparator.IStatComparator#getStatValue(mobi.sr.logic.user.User)
     */
    @Override
    public int getStatValue(User user) {
        return 0;
    }

}
