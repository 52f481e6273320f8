/*
 * Static helpers for joining, null handling, integer parsing and case conversion with a fixed
 * English locale, plus upper-casing of localizer lookups. The join and parse helpers treat null
 * and empty strings alike.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.Locale;
import java.util.Random;

public class StringUtils {

    public static Random random = new Random();

    /**
     * A fixed locale keeps case conversion independent of the device default, for example the
     * Turkish dotless i.
     */
    public static Locale locale = new Locale("en");


    /**
     * Skips nulls and elements whose toString is empty, and puts the delimiter only between kept
     * elements: "," over [a, null, "", b] gives "a,b".
     */
    public static String joinCollection(String delim, Collection elements) {
        StringBuilder sb = new StringBuilder();
        String sep = "";
        for (Object element : elements) {
            if (element == null)
                continue;

            String elementStr = element.toString();
            if (isNullOrEmpty(elementStr))
                continue;

            sb.append(sep);
            sb.append(element);
            sep = delim;
        }

        return sb.toString();
    }


    /**
     * Same skipping rule for string varargs; all-empty input yields "".
     */
    public static String joinArray(String delim, String... elements) {
        StringBuilder sb = new StringBuilder();
        String sep = "";
        for (String element : elements) {
            if (!StringUtils.isNullOrEmpty(element)) {
                sb.append(sep);
                sb.append(element);
                sep = delim;
            }
        }
        return sb.toString();
    }


    public static int parseIntOrZero(String value) {
        return parseIntOrDefault(value, 0);
    }


    /**
     * Only null or empty text falls back to def; anything else goes to Integer.parseInt, which
     * throws NumberFormatException for input such as " 5" or "x".
     */
    public static int parseIntOrDefault(String value, int def) {
        if (isNullOrEmpty(value))
            return def;

        return Integer.parseInt(value);
    }


    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }


    /**
     * Returns the same result as nullToEmpty, since an empty input is already "".
     */
    public static String emptyIfNullOrEmpty(String str) {
        return isNullOrEmpty(str) ? "" : str;
    }


    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }


    /**
     * Null equals only null; a non-null first against a null second is false through equals.
     */
    public static boolean equalsNullSafe(String first, String second) {
        if (first == null && second == null)
            return true;

        if (first == null)
            return false;

        return first.equals(second);
    }


    /**
     * A null input throws NullPointerException.
     */
    public static String toLowerCaseLocale(String str) {
        return str.toLowerCase(locale);
    }


    public static String toUpperCaseLocale(String str) {
        return str.toUpperCase(locale);
    }


    /**
     * Differs from getUpperCaseString only in which localizer method supplies the text.
     */
    public static String getUpperCaseField(Localizer localizer, String key) {
        return toUpperCaseLocale(localizer.getOrDefault(key));
    }


    public static String getUpperCaseString(Localizer localizer, String key) {
        return toUpperCaseLocale(localizer.getString(key));
    }
}
