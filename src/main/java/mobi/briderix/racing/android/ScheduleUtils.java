/*
 * Static helpers for joining and splitting strings, choosing a plural word form, small arithmetic,
 * mapping car part kinds to tuning parts, and finding the next time a calendar pattern matches.
 * CalendarDefinition holds such a pattern, with -1 in a field meaning any value. Its nextTime
 * builds a calendar at the current minute in its time zone and goes through nextTimeFor to
 * computeNextTime. computeNextTime pins each set field and then rolls forward by the coarsest set
 * unit. The current time always comes from Joda's DateTimeUtils, so that library can fix the
 * clock.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTimeUtils;

public class ScheduleUtils {
    /**
     * The separator is empty before the first element and the delimiter afterwards, so there is no
     * leading or trailing delimiter. An empty collection gives an empty string, and a null element
     * throws NullPointerException from toString.
     */
    public static String join(Collection<?> collection, String delimeter) {
        StringBuilder builder = new StringBuilder();
        String separator = "";
        for (Object str : collection) {
            builder.append(separator);
            separator = delimeter;
            builder.append(str.toString());
        }
        return builder.toString();
    }

    /**
     * Выбор формы слова по числу: opts[0] для 1, opts[1] для 2-4, opts[2] для остальных и для 11-19
     */
    public static String pluralize(int number, String... opts) {
        // More than three forms are accepted, and any extra ones are ignored.
        if(opts.length < 3) {
            throw new IllegalArgumentException("words must be == 3");
        }
        String result;
        // Only the last two digits matter. 112 becomes 12, which is in the 11-19 band, so opts[2]
        // is used; 121 becomes 21, whose last digit is 1, so opts[0] is used. Negative numbers
        // keep their sign under %, so -1 gives opts[2].
        number = number % 100;
        if (number >= 11 && number <= 19) {
            result = opts[2];
        } else {
            int i = number % 10;
            switch (i) {
                case (1): {
                    result = opts[0];
                }
                break;
                case (2): {
                    result = opts[1];
                }
                break;
                case (3): {
                    result = opts[1];
                }
                break;
                case (4): {
                    result = opts[1];
                }
                break;
                default: {
                    result = opts[2];
                }
            }
        }
        return result;
    }

    /**
     * The delimiter is a regular expression, as String.split treats it. Trailing empty tokens are
     * dropped, and inner ones are kept as empty strings after trimming. Input that
     * StringUtils.isNullOrEmpty rejects yields an empty list.
     */
    public static List<String> split(String payload, String delimiter) {
        List<String> res = new ArrayList<>();
        if(!StringUtils.isNullOrEmpty(payload)) {
            String[] tokens = payload.split(delimiter);
            for (String t : tokens) {
                res.add(t.trim());
            }
        }
        return res;
    }

    /**
     * Вхождение значения в диапазон
     */
    public static boolean inRange(long duration, long min, long max) {
        // Both bounds are inclusive, and when min is greater than max no value matches.
        return (duration >= min && duration <= max);
    }

    /**
     * Возвращает сдвиг в диапазоне начала
     */
    public static float offsetFloat(float startX, float endX, float maxX) {
        // Example: start 10, end 50 and max 40 give 20.
        return startX + endX - maxX;
    }

    public static float lerp(float a, float b, float alpha) {
        // An alpha of 0 yields a and 1 yields b. Between 0 and 8, an alpha of 0.25 yields 2; alpha
        // outside 0 to 1 extrapolates.
        return (a * (1.0f - alpha)) + (b * alpha);
    }

    public static TuningPart mapPartType(CarPart2 carPart) {
        switch (carPart) {
            case ROTOR: {
                return TuningPart.ROTORS;
            }
            case GEAR_UNIT: {
                return TuningPart.GEAR_UNITS;
            }
            case TURBO1: {
                return TuningPart.TURBO_1;
            }
            case TURBO2: {
                return TuningPart.TURBO_2;
            }
        }
        // Any other part kind falls back to ROTORS. A null carPart throws NullPointerException at
        // the switch.
        return TuningPart.ROTORS;
    }

    public static double roundToCents(float value) {
        // The result is in hundredths as a whole number: 1.234f gives 123.0.
        return Math.round(value * 100.0);
    }

    // -1 in any argument means "any value"
    public static long computeNextTime(Calendar curDate, int month, int day, int weekday, int hour, int minute) {
        // The result starts from the current clock in curDate's time zone, not from curDate's own
        // time. curDate supplies only the zone and the comparison point.
        Calendar date = Calendar.getInstance();
        date.setTimeZone(curDate.getTimeZone());
        date.setTimeInMillis(DateTimeUtils.currentTimeMillis());
        // Zeroing seconds and milliseconds makes the result land on a whole minute.
        date.set(Calendar.MILLISECOND, 0);
        date.set(Calendar.SECOND, 0);

        if (month != -1) {
            // Months are zero-based as in Calendar, so 0 is January and 11 is December.
            if (month > 11) {
                throw new IllegalArgumentException("Месяц не должен быть больше 11");
            }
            date.set(Calendar.MONTH, month);
        }

        if (day != -1) {
            date.set(Calendar.DAY_OF_MONTH, day);
        }

        // Weekday counts only when day is -1. It is zero-based from Sunday and shifted to
        // Calendar's 1-based DAY_OF_WEEK, so 0 means Sunday and 6 means Saturday.
        if (weekday != -1 && day == -1) {
            weekday++;
            date.set(Calendar.DAY_OF_WEEK, weekday);
        }

        if(hour != -1) {
            date.set(Calendar.HOUR_OF_DAY, hour);
        }

        if(minute != -1) {
            date.set(Calendar.MINUTE, minute);
        }

        // current date is after specified date => add
        if (date.getTimeInMillis() <= curDate.getTimeInMillis()) {
            // Only the coarsest set field decides the step: a month adds a year, a day a month, a
            // weekday a week, an hour a day, and a minute alone an hour. Example: hour 9 and
            // minute 30 at 10:00 give today 09:30, which is not later than now, so one day is
            // added. A time exactly equal to curDate is also moved.
            if (month != -1) {
                date.add(Calendar.MONTH, 12);
            } else if (day != -1) {
                date.add(Calendar.MONTH, 1);
            } else if (weekday != -1) {
                if (day == -1) {
                    date.add(Calendar.DAY_OF_WEEK, 7);
                }
            } else if (hour != -1) {
                date.add(Calendar.DAY_OF_WEEK, 1);
            } else if (minute != -1) {
                date.add(Calendar.HOUR_OF_DAY, 1);
            }
        }

        // With every field -1 nothing is rolled, so this throws whenever curDate is later than the
        // current whole minute.
        if (date.getTimeInMillis() < curDate.getTimeInMillis()) {
            throw new IllegalStateException("Task scheduled in past " + day + " " + weekday + " " + hour + " " + minute);
        }
        long date_ = date.getTimeInMillis();

        return date_;
    }

    public static long nextTimeFor(Calendar date, CalendarDefinition def) {
        return computeNextTime(date, def.month, def.day, def.weekday, def.hour, def.minute);
    }

    /**
     * Mutable pattern whose fields hold -1 for any value. Once built is set, by build or the
     * five-argument constructor, the date-part setters throw, except setYear, which ignores the
     * call. setOffset and setTimeZone work at any time.
     */
    public static class CalendarDefinition {
        public boolean built;
        public int year = -1;
        public int month = -1;
        public int day = -1;
        public int weekday = -1;
        public int hour = -1;
        public int minute = -1;
        public long offsetMillis;
        public TimeZone timeZone;

        /**
         * Without a time zone the calendar keeps the default zone. year and offsetMillis are not
         * passed on and do not affect the result.
         */
        public long nextTime() {
            Calendar c = Calendar.getInstance();
            if(timeZone != null) {
                c.setTimeZone(timeZone);
            }
            c.setTimeInMillis(DateTimeUtils.currentTimeMillis());
            c.set(Calendar.MILLISECOND, 0);
            c.set(Calendar.SECOND, 0);
            return nextTimeFor(c, this);
        }

        /**
         * Pins the set fields onto the clock shifted back by offsetMillis and returns that instant
         * without rolling forward, so it can be in the past. weekday goes to Calendar unchanged
         * here, so it is 1-based, and the zone is whatever c already has.
         */
        public final long computeTimeIn(Calendar c) {
            c.setTimeInMillis(DateTimeUtils.currentTimeMillis() - offsetMillis);
            c.set(Calendar.MILLISECOND, 0);
            c.set(Calendar.SECOND, 0);

            if(year != -1) {
                c.set(Calendar.YEAR, year);
            }

            if(month != -1) {
                c.set(Calendar.MONTH, month);
            }

            if(day != -1) {
                c.set(Calendar.DAY_OF_MONTH, day);
            }

            if(weekday != -1) {
                c.set(Calendar.DAY_OF_WEEK, weekday);
            }

            if(hour != -1) {
                c.set(Calendar.HOUR_OF_DAY, hour);
            }

            if(minute != -1) {
                c.set(Calendar.MINUTE, minute);
            }
            return c.getTimeInMillis();
        }

        public long computeTime() {
            // Uses a new Calendar in the default zone; the timeZone field is not applied.
            return computeTimeIn(Calendar.getInstance());
        }

        public CalendarDefinition build() {
            built = true;
            return this;
        }

        /**
         * The argument is used as an absolute epoch time in milliseconds.
         */
        public final Calendar calendarAt(final long offset) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(offset);
            return c;
        }

        public CalendarDefinition() {
        }

        /**
         * Marks the definition as built, so the date-part setters throw after this; year stays -1.
         */
        public CalendarDefinition(int month, int day, int weekday, int hour, int minute) {
            this.month = month;
            this.day = day;
            this.weekday = weekday;
            this.hour = hour;
            this.minute = minute;
            built = true;
        }

        public Calendar toCalendar() {
            return calendarAt(computeTime());
        }

        public CalendarDefinition setOffset(long time) {
            this.offsetMillis = time;
            return this;
        }

        public CalendarDefinition setDay(int day) {
            if (built) {
                throw new IllegalStateException("CalendarDefinition is built");
            }
            this.day = day;
            return this;
        }

        public CalendarDefinition setWeekday(int weekday) {
            if (built) {
                throw new IllegalStateException("CalendarDefinition is built");
            }

            this.weekday = weekday;
            return this;
        }

        public CalendarDefinition setHour(int hour) {
            if (built) {
                throw new IllegalStateException("CalendarDefinition is built");
            }

            this.hour = hour;
            return this;
        }

        public CalendarDefinition setMinute(int m) {
            if (built) {
                throw new IllegalStateException("CalendarDefinition is built");
            }

            this.minute = m;
            return this;
        }

        public CalendarDefinition setMonth(int month) {
            if (built) {
                throw new IllegalStateException("CalendarDefinition is built");
            }

            this.month = month;
            return this;
        }

        public int getDay() {
            return day;
        }

        public int getYear() {
            return year;
        }

        public int getMonth() {
            return month;
        }

        public CalendarDefinition setTimeZone(TimeZone impl) {
            this.timeZone = impl;
            return this;
        }

        /**
         * Unlike the other setters, a built definition ignores the call instead of throwing.
         */
        public CalendarDefinition setYear(int year) {
            if (built) {
                return this;
            }
            this.year = year;
            return this;
        }
    }
}
