/*
 * Reads the user's qualification level; unlike the other comparators here, its check demands an
 * exact match rather than a minimum.
 */
package mobi.sr.logic.user.comparator.types;

import mobi.sr.logic.user.User;
import mobi.sr.logic.user.comparator.IStatComparator;

public class QualificationStatComparator implements IStatComparator {

    /*
     * (non-Javadoc)
     * @see mobi.sr.logic.user.comparator.IStatComparator#isStatAtLeast(mobi.sr.logic.user.User,
     * int)
     */
    @Override
    public boolean isStatAtLeast(User user, int value) {
        // квалификация должна совпадать точно
        return user.getQualification().getLevel() == value;
    }

    /*
     * (non-Javadoc)
     * @see mobi.sr.logic.user.comparator.IStatComparator#getStatValue(mobi.sr.logic.user.User)
     */
    @Override
    public int getStatValue(User user) {
        // Returns the same level the check compares, so a user at level 3 fails a threshold of 2
        // despite exceeding it.
        return user.getQualification().getLevel();
    }

}
