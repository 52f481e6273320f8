/*
 * Small null-safe string helpers that treat null and "" alike.
 */
package mobi.briderix.common.util;

import java.util.List;

public class StringUtils {

    public static boolean isEmpty(String txt) {
        return txt == null || txt.isEmpty();
    }

    public static int getInt(String str) {
        return getInt(str, 0);
    }

    /**
     * Falls back to defaultVal only for null or ""; other text goes through Integer.valueOf, which
     * throws NumberFormatException for input such as "12a".
     */
    public static int getInt(String str, int defaultVal) {
        return (!isEmpty(str) ? Integer.valueOf(str) : defaultVal);
    }

    public static String getString(String str) {
        return (isEmpty(str) ? "" : str);
    }

    /**
     * Skips null and empty entries and puts the delimiter only between kept ones; for example,
     * (",", ["a", "", "b"]) gives "a,b". The varargs overload below works the same way.
     */
    public static String compileStringList(String delim, List<String> list) {
        String d = "";
        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            if (isEmpty(s)) {
                continue;
            }
            sb.append(d);
            sb.append(s);
            d = delim;
        }
        return sb.toString();
    }

    public static String compileStringList(String delim, String... list) {
        String d = "";
        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            if (isEmpty(s)) {
                continue;
            }
            sb.append(d);
            sb.append(s);
            d = delim;
        }
        return sb.toString();
    }

}
