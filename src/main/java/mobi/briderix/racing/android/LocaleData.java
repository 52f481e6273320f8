package mobi.briderix.racing.android;

import org.joda.time.DateTimeFieldType;
import org.joda.time.IllegalFieldValueException;
import java.text.DateFormatSymbols;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import org.joda.time.DateTimeUtils;

/**
 * Caches each locale's date names with months and weekdays moved to 1-based indexes, and builds
 * case-insensitive name maps used to parse them.
 */
public class LocaleData {
    public static ConcurrentMap<Locale, LocaleData> CACHE = new ConcurrentHashMap<Locale, LocaleData>();

    public static LocaleData getInstance(Locale locale) {
        if (locale == null) {
            locale = Locale.getDefault();
        }
        // A null locale means the default locale. Two threads may both build an instance, but
        // putIfAbsent keeps the first one stored, so every caller shares a single instance.
        LocaleData data = CACHE.get(locale);
        if (data == null) {
            data = new LocaleData(locale);
            LocaleData previous = CACHE.putIfAbsent(locale, data);
            if (previous != null) {
                data = previous;
            }
        }
        return data;
    }

    public final String[] eras;
    public final String[] weekdays;
    public final String[] shortWeekdays;
    public final String[] months;
    public final String[] shortMonths;
    public final String[] amPmStrings;

    public final TreeMap<String, Integer> eraIndex;
    public final TreeMap<String, Integer> weekdayIndex;
    public final TreeMap<String, Integer> monthIndex;

    public final int
            maxEraLength,
            maxWeekdayLength,
            maxShortWeekdayLength,
            maxMonthLength,
            maxShortMonthLength,
            maxAmPmLength;

    public LocaleData(Locale locale) {
        DateFormatSymbols dfs = DateTimeUtils.getDateFormatSymbols(locale);

        eras = dfs.getEras();
        weekdays = shiftWeekdays(dfs.getWeekdays());
        shortWeekdays = shiftWeekdays(dfs.getShortWeekdays());
        months = shiftMonths(dfs.getMonths());
        shortMonths = shiftMonths(dfs.getShortMonths());
        amPmStrings = dfs.getAmPmStrings();

        // Shared boxed values 0 to 12 for the maps. Thirteen entries cover month indexes 1 to 12,
        // plus 0 for the first era.
        Integer[] integers = new Integer[13];
        for (int i = 0; i < integers.length; i++) {
            integers[i] = i;
        }

        // Ordering with CASE_INSENSITIVE_ORDER lets "jan", "Jan" and "JAN" find the same entry.
        eraIndex = new TreeMap<String, Integer>(String.CASE_INSENSITIVE_ORDER);
        putNames(eraIndex, eras, integers);
        if ("en".equals(locale.getLanguage())) {
            // English additionally accepts "BCE" and "CE".
            eraIndex.put("BCE", integers[0]);
            eraIndex.put("CE", integers[1]);
        }

        weekdayIndex = new TreeMap<String, Integer>(String.CASE_INSENSITIVE_ORDER);
        putNames(weekdayIndex, weekdays, integers);
        // Full and short names map to the same index, and the digits "1" to "7" parse as weekdays
        // too.
        putNames(weekdayIndex, shortWeekdays, integers);
        putNumericRange(weekdayIndex, 1, 7, integers);

        monthIndex = new TreeMap<String, Integer>(String.CASE_INSENSITIVE_ORDER);
        putNames(monthIndex, months, integers);
        putNames(monthIndex, shortMonths, integers);
        putNumericRange(monthIndex, 1, 12, integers);

        maxEraLength = maxLength(eras);
        maxWeekdayLength = maxLength(weekdays);
        maxShortWeekdayLength = maxLength(shortWeekdays);
        maxMonthLength = maxLength(months);
        maxShortMonthLength = maxLength(shortMonths);
        maxAmPmLength = maxLength(amPmStrings);
    }

    public static void putNumericRange(TreeMap<String, Integer> dest, int startInclusive,
            int endInclusive, Integer[] integers) {
        for (int i = startInclusive; i <= endInclusive; i++) {
            dest.put(String.valueOf(i).intern(), integers[i]);
        }
    }

    public static void putNames(TreeMap<String, Integer> dest, String[] names,
            Integer[] integers) {
        // Null entries are skipped, so index 0 of the shifted arrays never becomes a key. Going
        // from the end backwards means that when a name repeats in one array, the lowest index
        // wins.
        for (int i = names.length; --i >= 0;) {
            String name = names[i];
            if (name != null) {
                dest.put(name, integers[i]);
            }
        }
    }

    /**
     * Returns 0 for an empty or all-null array.
     */
    public static int maxLength(String[] strings) {
        int max = 0;
        for (int i = strings.length; --i >= 0;) {
            String string = strings[i];
            if (string != null) {
                int length = string.length();
                if (length > max) {
                    max = length;
                }
            }
        }
        return max;
    }

    /**
     * Reorders the weekdays so that Monday is at index 1 and Sunday at index 7.
     */
    public static String[] shiftWeekdays(String[] weekdays) {
        // DateFormatSymbols puts Sunday at 1 and Saturday at 7. So result[1] = weekdays[2]
        // (Monday), result[6] = weekdays[7] (Saturday) and result[7] = weekdays[1] (Sunday). Index
        // 0 stays null.
        String[] result = new String[8];
        for (int i = 1; i < 8; ++i) {
            result[i] = weekdays[(i < 7) ? i + 1 : 1];
        }
        return result;
    }

    /**
     * Shifts the months so that they start at index 1.
     */
    public static String[] shiftMonths(String[] months) {
        // Entries 0 to 11 move to 1 to 12. Any thirteenth source entry is dropped, and index 0
        // stays null.
        String[] result = new String[13];
        for (int i = 1; i < 13; ++i) {
            result[i] = months[i - 1];
        }
        return result;
    }

    /**
     * Return the day of the week in the given string, or throws an
     * IllegalFieldValueException.
     */
    public int parseWeekday(String text) {
        Integer value = weekdayIndex.get(text);
        if (value != null) {
            return value;
        }
        throw new IllegalFieldValueException(DateTimeFieldType.dayOfWeek(), text);
    }

    /**
     * Return the abbreviated name for the given day of the week.
     */
    public String getShortWeekday(int weekday) {
        // The valid range is 1 to 7, Monday first. Index 0 gives null, and anything outside 0 to 7
        // throws.
        return shortWeekdays[weekday];
    }

    /**
     * Return the name for the given day of the week.
     */
    public String getWeekday(int weekday) {
        return weekdays[weekday];
    }

    /**
     * Return the era of the given string, or throws an
     * IllegalFieldValueException.
     */
    public int parseEra(String text) {
        Integer value = eraIndex.get(text);
        if (value != null) {
            return value;
        }
        throw new IllegalFieldValueException(DateTimeFieldType.era(), text);
    }

    /**
     * Return the name of the era at the given index.
     */
    public String getEra(int index) {
        return eras[index];
    }

    public int getMaxWeekdayLength() {
        return maxWeekdayLength;
    }

    public int getMaxEraLength() {
        return maxEraLength;
    }

    public int getMaxAmPmLength() {
        return maxAmPmLength;
    }

    public int getMaxMonthLength() {
        return maxMonthLength;
    }

    /**
     * Return index 0 for the first string ("am") and 1 for the second string ("pm"),
     * or throws an IllegalFieldValueException if not found.
     */
    public int parseAmPm(String text) {
        String[] array = amPmStrings;
        for (int i=array.length; --i>=0; ) {
            // Null or unmatched text falls through to the exception, because
            // equalsIgnoreCase(null) is false.
            if (array[i].equalsIgnoreCase(text)) {
                return i;
            }
        }
        throw new IllegalFieldValueException(DateTimeFieldType.halfdayOfDay(), text);
    }

    /**
     * Return "am" for 0 and "pm" for 1.
     */
    public String getAmPm(int index) {
        return amPmStrings[index];
    }

    /**
     * Return the month of the given string, or throws an
     * IllegalFieldValueException.
     */
    public int parseMonth(String text) {
        Integer value = monthIndex.get(text);
        if (value != null) {
            return value;
        }
        throw new IllegalFieldValueException(DateTimeFieldType.monthOfYear(), text);
    }

    /**
     * Return the abbreviated name for the given month index of 1 to 12.
     */
    public String getShortMonth(int index) {
        return shortMonths[index];
    }

    /**
     * Return the name for the given month index of 1 to 12.
     */
    public String getMonth(int index) {
        return months[index];
    }
}
