package mobi.briderix.common.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Named timers for throttling: saveTime stamps a name with the current time, and isExpired tells
 * whether more than ttl milliseconds have passed since that stamp. A name never saved counts as
 * expired. The stamps live in memory only.
 */
public class TimeUtils {

    private static final Map<String, Long> times = new HashMap<>();

    public static void saveTime(String name) {
        times.put(name, System.currentTimeMillis());
    }

    public static boolean isExpired(String name, long ttl) {
        Long time = times.get(name);
        if (time == null) {
            return true;
        }
        return System.currentTimeMillis() - time > ttl;
    }
}
