package mobi.briderix.racing.android;

import java.util.Map;
import java.util.TreeMap;

/**
 * Base of the analytics parameter holders, with the text form they share for toString.
 */
public abstract class QueryStrings {

    /**
     * Text form of a parameter map: entries sorted by key as "key=value", joined by ", " and
     * wrapped in braces. Entries with a null or empty value are left out; with none left the
     * result is "". For example {b=2, a=1} gives "{a=1, b=2}".
     */
    public static String format(Map map) {
        StringBuilder sb = new StringBuilder();
        for (Object o : new TreeMap<Object, Object>(map).entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            Object value = entry.getValue();
            if (value == null || String.valueOf(value).isEmpty()) {
                continue;
            }
            sb.append(sb.length() == 0 ? "{" : ", ");
            sb.append(entry.getKey()).append('=').append(value);
        }
        if (sb.length() > 0) {
            sb.append('}');
        }
        return sb.toString();
    }
}
