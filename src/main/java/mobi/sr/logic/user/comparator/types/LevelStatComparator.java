/*
 * Reads the user's level directly, and the check is a plain greater-or-equal against it.
 */
package mobi.sr.logic.user.comparator.types;

import mobi.sr.logic.user.User;
import mobi.sr.logic.user.comparator.IStatComparator;

public class LevelStatComparator implements IStatComparator {

    /*
     * (non-Javadoc)
     * @see mobi.sr.logic.user.comparator.IStatComparator#isStatAtLeast(mobi.sr.logic.user.User,
     * int)
     */
    @Override
    public boolean isStatAtLeast(User user, int value) {
        // A level equal to the threshold passes, so level 5 meets value 5 but not 6.
        return user.getLevel() >= value;
    }

    /*
     * (non-Javadoc)
     * @see mobi.sr.logic.user.comparator.IStatComparator#getStatValue(mobi.sr.logic.user.User)
     */
    @Override
    public int getStatValue(User user) {
        return user.getLevel();
    }

}
