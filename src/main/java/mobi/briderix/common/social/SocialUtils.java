/*
 * Builds one display name from a first name and a surname, skipping parts that SquareUtils reports
 * as empty or null.
 */
package mobi.briderix.common.social;

import mobi.briderix.common.util.SquareUtils;

public final class SocialUtils {

    private SocialUtils() {

    }

    /**
     * Returns "name surname" when both are present, the single present part otherwise, and "" when
     * neither is; for example, ("A", null) gives "A".
     */
    public static String toFullName(String name, String surname) {
        if (!SquareUtils.isEmptyOrNull(name)
                && !SquareUtils.isEmptyOrNull(surname)) {
            return name + " " + surname;
        } else if (!SquareUtils.isEmptyOrNull(name)) {
            return name;
        } else if (!SquareUtils.isEmptyOrNull(surname)) {
            return surname;
        } else {
            return "";
        }
    }
}
