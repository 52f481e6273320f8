/*
 * Formats durations and timestamps for display and tracks the expiry of Expirable objects. touch
 * or touchAt records a start time for each object in the shared expirables map. isExpiredAt
 * compares the elapsed time with the object's lifetime, and getRemainingMillis turns the same
 * record into a countdown that appendDuration or formatPluralDuration can render with localized
 * unit words. diffInUnits counts calendar-unit boundaries between two epoch times. The builder,
 * the map and both date formats are static and shared by every caller.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.StringBuilder;
import com.badlogic.gdx.utils.ObjectLongMap;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import mobi.briderix.utils.TimeConst;

public class BonusFormatter {
    /**
     * Scratch buffer reused by formatDurationText; it is cleared before each use and emptied again
     * by toStringAndClear.
     */
    public static final StringBuilder textBuilder = new StringBuilder();

    /**
     * Start time per Expirable, written by touchAt; an object with no entry counts as expired.
     */
    public static ObjectLongMap<Expirable> expirables = new ObjectLongMap<Expirable>();
    /**
     * Each call to formatTime and formatDate first sets the time zone on the shared format, so the
     * zone of the previous call does not carry over.
     */
    public static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");

    /**
     * Renders at most significantTimeUnits units through appendDuration into the shared builder
     * and returns them as a String.
     */
    public static String formatDurationText(Localizer ctx, long durationMillis, int significantTimeUnits) {
        textBuilder.clear();
        appendDuration(textBuilder, ctx, durationMillis, significantTimeUnits);
        return textBuilder.toStringAndClear();
    }

    /**
     * Splits the duration into whole days plus the remaining hours, minutes and seconds, and
     * writes only the non-zero units with plural-aware words; for 90061000 ms that is 1 day, 1
     * hour, 1 minute and 1 second. A duration under one second gives an empty string.
     */
    public static String formatPluralDuration(Localizer ctx, long durationMs) {
        int diffSeconds = (int) (durationMs / TimeConst.SECOND_MS) % 60;
        int diffMinutes = (int) (durationMs / TimeConst.MINUTE_MS) % 60;
        int diffHours = (int) (durationMs / TimeConst.HOUR_MS) % 24;
        int diffDays = (int) (durationMs / TimeConst.DAY_MS);

        String text = "";

        if (diffDays != 0) {
            text += diffDays + " " + ctx.getPlural("PLURAL_BONUS_DATE_DAYS_DYNAMIC", diffDays);
        }

        if (diffHours != 0) {
            text += " " + diffHours + " " + ctx.getPlural("PLURAL_BONUS_DATE_HOURS_DYNAMIC", diffHours);
        }

        if (diffMinutes != 0) {
            text += " " + diffMinutes + " " + ctx.getPlural("PLURAL_BONUS_DATE_MINUTES_DYNAMIC", diffMinutes);
        }

        if (diffSeconds != 0) {
            text += " " + diffSeconds + " " + ctx.getPlural("PLURAL_BONUS_DATE_SECONDS_DYNAMIC", diffSeconds);
        }

        // Every unit after days is written with a leading space, so trim removes the space left
        // when the days part is zero.
        return text.trim();
    }

    /**
     * Appends units from largest to smallest, skipping zero days, hours and minutes, and stops
     * once significantTimeUnits units are written. For 3723000 ms with a limit of 2 this gives the
     * hours and minutes parts only (1 and 2) and drops the 3 seconds. With a limit of 0 nothing is
     * appended.
     */
    public static StringBuilder appendDuration(StringBuilder builder, Localizer ctx, long durationMs, int significantTimeUnits) {
        int diffSeconds = (int) (durationMs / TimeConst.SECOND_MS) % 60;
        int diffMinutes = (int) (durationMs / TimeConst.MINUTE_MS) % 60;
        int diffHours = (int) (durationMs / TimeConst.HOUR_MS) % 24;
        int diffDays = (int) (durationMs / TimeConst.DAY_MS);

        int count = 0;

        if (count < significantTimeUnits && diffDays > 0) {
            builder.append(diffDays).append(" ").append(ctx.getString("L_DATE_DAYS_DYNAMIC")).append(" ");
            count++;
        }

        if (count < significantTimeUnits && diffHours > 0) {
            builder.append(diffHours).append(" ").append(ctx.getString("L_DATE_HOURS_DYNAMIC")).append(" ");
            count++;
        }

        if (count < significantTimeUnits && diffMinutes > 0) {
            builder.append(diffMinutes).append(" ").append(ctx.getString("L_DATE_MINUTES_DYNAMIC")).append(" ");
            count++;
        }

        // Seconds are written even when zero if the limit is not yet reached, so a zero duration
        // still gives "0" plus the seconds word instead of an empty result.
        if (count < significantTimeUnits) {
            builder.append(diffSeconds).append(" ").append(ctx.getString("L_DATE_SECONDS_DYNAMIC"));
        }

        // lastIndexOf looks at the whole builder, including text it held before this call, so only
        // a space at the very end is removed.
        int index = builder.lastIndexOf(" ");

        // strip the trailing space
        if (builder.length() - 1 == index) {
            builder.replace(builder.length() - 1, builder.length(), "");
        }

        return builder;
    }

    /**
     * Remaining time is lifetime minus the time elapsed since the last touch. Example: lifetime
     * 60000, touched at 1000, now 21000, gives 60000 - 20000 = 40000.
     */
    public static long getRemainingMillis(Expirable bonus) {
        if (isExpired(bonus)) {
            return 0;
        }

        long lifetime = bonus.getLifetimeMillis();
        long now = System.currentTimeMillis();
        // The lifetime default is never used here, because an object with no entry already
        // returned 0 through isExpired.
        long t0 = expirables.get(bonus, lifetime);
        long wasted = now - t0;
        return lifetime - wasted;
    }

    public static String formatTime(long timeStamp, TimeZone timeZone) {
        timeFormat.setTimeZone(timeZone);
        return timeFormat.format(new Date(timeStamp));
    }

    public static String formatDate(long timeStamp, TimeZone timeZone) {
        dateFormat.setTimeZone(timeZone);
        return dateFormat.format(new Date(timeStamp));
    }

    public static boolean isExpired(Expirable bonus) {
        long now = System.currentTimeMillis();
        return isExpiredAt(bonus, now);
    }

    /**
     * The object expires only once strictly more than its lifetime has passed since touchAt, so at
     * exactly the lifetime it is still live and getRemainingMillis returns 0.
     */
    public static boolean isExpiredAt(Expirable bonus, long timeMillis) {
        boolean result;
        if (expirables.containsKey(bonus)) {
            long bonusTimeslot = expirables.get(bonus, 0L);
            long lifetime = bonus.getLifetimeMillis();
            long diff = timeMillis - bonusTimeslot;
            result = diff > lifetime;
        } else {
            result = true;
        }

        return result;
    }

    public static void touch(Expirable bonus) {
        long now = System.currentTimeMillis();
        touchAt(bonus, now);
    }

    /**
     * Touching again replaces the stored start, which restarts the full lifetime.
     */
    public static void touchAt(Expirable bonus, long timeMillis) {
        expirables.put(bonus, timeMillis);
    }

    /**
     * Returns how many unit boundaries lie from timeMillis to t0. The result is positive when t0
     * is later, negative when it is earlier and 0 when the two are equal. Either time below zero
     * throws.
     */
    public static int diffInUnits(long t0, long timeMillis, int timeUnit) {
        if (t0 < 0 || timeMillis < 0) {
            throw new IllegalArgumentException("Negative time is not legal");
        }

        if (t0 == timeMillis) {
            return 0;
        }

        // Swapping the arguments and negating lets the code below assume calendarA is the later
        // time.
        if (t0 < timeMillis) {
            return -diffInUnits(timeMillis, t0, timeUnit);
        }

        Calendar calendarA = Calendar.getInstance();
        calendarA.setTimeInMillis(t0);

        Calendar calendarB = Calendar.getInstance();
        calendarB.setTimeInMillis(timeMillis);

        int result;

        // Milliseconds to hours divide each epoch value before subtracting, so boundaries are
        // counted rather than full spans: 59999 ms and 60000 ms are one MINUTE apart.
        if (timeUnit == Calendar.MILLISECOND) {
            result = (int) (calendarA.getTimeInMillis() - calendarB.getTimeInMillis());
        } else if (timeUnit == Calendar.SECOND) {
            result = (int) (calendarA.getTimeInMillis() / 1000 - calendarB.getTimeInMillis() / 1000);
        } else if (timeUnit == Calendar.MINUTE) {
            result = (int) (calendarA.getTimeInMillis() / 1000 / 60 - calendarB.getTimeInMillis() / 1000 / 60);
        } else if (timeUnit == Calendar.HOUR) {
            result = (int) (calendarA.getTimeInMillis() / 1000 / 60 / 60 - calendarB.getTimeInMillis() / 1000 / 60 / 60);
        } else if (timeUnit == Calendar.DAY_OF_YEAR) {
            // Across years, the result is the days left in B's year, plus the length of each whole
            // year between them, plus A's day of year. For day 364 of a 365-day year up to day 2
            // two years later, that is 1 + 365 + 2 = 368.
            if (calendarA.get(Calendar.YEAR) != calendarB.get(Calendar.YEAR)) {
                int fromYear = calendarB.get(Calendar.YEAR);
                int tillYear = calendarA.get(Calendar.YEAR);

                // The clone is moved to the last day of December, so its DAY_OF_YEAR equals the
                // length of whichever year it holds.
                Calendar tmp = (Calendar) calendarB.clone();
                tmp.set(Calendar.MONTH, Calendar.DECEMBER);
                tmp.set(Calendar.DAY_OF_MONTH, 31);

                result = tmp.get(Calendar.DAY_OF_YEAR) - calendarB.get(Calendar.DAY_OF_YEAR);

                for (int i = fromYear + 1; i < tillYear; ++i) {
                    tmp.set(Calendar.YEAR, i);
                    result += tmp.get(Calendar.DAY_OF_YEAR);
                }

                result += calendarA.get(Calendar.DAY_OF_YEAR);

                return result;
            }

            // In the same year the day-of-year values subtract directly; calendars come from
            // Calendar.getInstance and so use the default time zone.
            result = calendarA.get(timeUnit) - calendarB.get(timeUnit);
        } else if (timeUnit == Calendar.MONTH) {
            // Month difference counts across years: a gap of one year from month 11 to month 0
            // gives 12 - 11 = 1.
            result = (calendarA.get(Calendar.YEAR) - calendarB.get(Calendar.YEAR)) * 12
                    + (calendarA.get(Calendar.MONTH) - calendarB.get(Calendar.MONTH));
        } else if (timeUnit == Calendar.YEAR) {
            result = (calendarA.get(Calendar.YEAR) - calendarB.get(Calendar.YEAR));
        } else {
            throw new IllegalArgumentException("Field is not legal");
        }

        return result;
    }

    /**
     * Anything whose expiry is tracked here; getLifetimeMillis is read each time expiry is
     * checked.
     */
    public interface Expirable {
        long getLifetimeMillis();
    }
}
