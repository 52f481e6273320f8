package mobi.briderix.racing.android;

/**
 * Text checks on char sequences. The calls carry the (ignoreCase, mask, marker) tail of default
 * arguments: a mask bit 2 leaves ignoreCase at its default, false.
 */
public class StringUtils2 {

    /**
     * True when other occurs in text; with ignoreCase the letters are compared case-blind.
     */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        return indexOf(text, other, ignoreCase) >= 0;
    }

    /**
     * Same as contains.
     */
    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return contains(text, other, ignoreCase, mask, marker);
    }

    /**
     * True for an empty text or one of whitespace only.
     */
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static int indexOf(CharSequence text, CharSequence other, boolean ignoreCase) {
        int last = text.length() - other.length();
        for (int i = 0; i <= last; i++) {
            if (text.toString().regionMatches(ignoreCase, i, other.toString(), 0, other.length())) {
                return i;
            }
        }
        return -1;
    }
}
