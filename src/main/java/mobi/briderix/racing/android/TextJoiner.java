/*
 * Joins two optional strings with one space.
 */
package mobi.briderix.racing.android;

public final class TextJoiner {
    public static String joinNonBlank(String left, String right) {
        // If one side is null or empty, the other is returned alone: ("a", null) gives "a", (null,
        // "") gives "", and ("a", "b") gives "a b".
        if (MiscUtils.isNullOrEmpty(left) || MiscUtils.isNullOrEmpty(right)) {
            if (!MiscUtils.isNullOrEmpty(left)) {
                return left;
            }
            if (!MiscUtils.isNullOrEmpty(right)) {
                return right;
            }
            return "";
        }
        return left + " " + right;
    }
}
