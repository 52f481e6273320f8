package mobi.briderix.common.util;

import mobi.briderix.utils.TimeConst;

import java.util.Calendar;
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

    /**
     * Whole units of the Calendar field (WEEK_OF_YEAR, DAY_OF_MONTH/DAY_OF_YEAR, HOUR/HOUR_OF_DAY,
     * MINUTE, SECOND, MILLISECOND) from time to, in milliseconds, to time from; negative when from
     * lies before to.
     */
    public static long calendarDifference(long from, long to, int field) {
        long unit;
        switch (field) {
            case Calendar.WEEK_OF_YEAR:
                unit = 7 * TimeConst.DAY_MS;
                break;
            case Calendar.DAY_OF_MONTH:
            case Calendar.DAY_OF_YEAR:
                unit = TimeConst.DAY_MS;
                break;
            case Calendar.HOUR:
            case Calendar.HOUR_OF_DAY:
                unit = TimeConst.HOUR_MS;
                break;
            case Calendar.MINUTE:
                unit = TimeConst.MINUTE_MS;
                break;
            case Calendar.SECOND:
                unit = TimeConst.SECOND_MS;
                break;
            case Calendar.MILLISECOND:
                unit = 1L;
                break;
            default:
                throw new IllegalArgumentException("Unsupported calendar field " + field);
        }
        return (from - to) / unit;
    }
}
