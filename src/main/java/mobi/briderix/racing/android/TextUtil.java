package mobi.briderix.racing.android;

/**
 * Small text helpers shared by the language and money code.
 */
public class TextUtil {

    /**
     * Strips surrounding whitespace; case is kept. A null argument throws.
     */
    public static String normalize(String text) {
        return text.trim();
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
