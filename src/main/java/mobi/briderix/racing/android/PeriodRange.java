/*
 * Works out which championship period to show, and its start and end times, in monthly or daily
 * mode. Before the moment stored in range, the display period is the one described by range
 * itself. From that moment on, it is taken from the daily or monthly calendar definition. A
 * ChampSeason holds two ints whose meaning depends on mode: (year, 1-based month) for monthly and
 * (1-based month, day) for daily. Every method reads them in that layout.
 */
package mobi.briderix.racing.android;

import java.util.Calendar;
import org.joda.time.DateTimeUtils;

public class PeriodRange {
    /**
     * Moment the base rotation ends; before it, the display period is the one stored here.
     */
    public final ScheduleUtils.CalendarDefinition range;
    /**
     * Day 1 at 00:00, read through toCalendar when the current monthly period is built.
     */
    public final ScheduleUtils.CalendarDefinition monthlyRange = new ScheduleUtils.CalendarDefinition().setDay(1).setHour(0).setMinute(0).build();
    /**
     * 00:00, read through toCalendar when the current daily period is built.
     */
    public final ScheduleUtils.CalendarDefinition dailyRange = new ScheduleUtils.CalendarDefinition().setHour(0).setMinute(0).build();
    public final PeriodMode mode;
    public PeriodRange(PeriodMode mode, ScheduleUtils.CalendarDefinition baseRotationEnd) {
        this.mode = mode;
        this.range = baseRotationEnd;
    }
    public enum PeriodMode {
        MONTHLY, DAILY;
        /**
         * Returns a new array on each call, so callers may change it without affecting others.
         */
        public static PeriodRange.PeriodMode[] all() {
            return new PeriodRange.PeriodMode[]{MONTHLY, DAILY};
        }
    }

    /**
     * Compares the current time from Joda's DateTimeUtils clock with range's computed time. An
     * earlier time gives the base period; an equal or later time gives the current one.
     */
    public ChampSeason getDisplayPeriod() {
        if (DateTimeUtils.currentTimeMillis() < range.computeTime()) {
            return getBasePeriod();
        } else {
            return getCurrentPeriod();
        }
    }
    /**
     * Built from range itself. In daily mode, the month goes into the first field and the day into
     * the second.
     */
    public final ChampSeason getBasePeriod() {
        switch (mode) {
            case MONTHLY:
                return new ChampSeason(range.getYear(), range.getMonth() + 1);
            case DAILY:
                return new ChampSeason(range.getMonth() + 1, range.getDay());
        }
        return null;
    }

    public final ChampSeason getCurrentPeriod() {
        switch (mode) {
            case DAILY:{
                // Calendar.MONTH is 0-based, hence the +1 when building the 1-based period.
                Calendar cal = dailyRange.toCalendar();
                return new ChampSeason(cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DATE));
            }
            case MONTHLY: {
                Calendar cal = monthlyRange.toCalendar();
                return new ChampSeason(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1);
            }
        }
        return null;
    }
    // End time of the given period
    public long getRangeEnd(ChampSeason displayPeriod, int padDays) {
        Calendar calculationCalendar;
        // DAILY reads the month from getYear and the day from getMonth, matching the daily layout,
        // and ignores padDays. For period (3, 15), the calendar becomes month index 2, day 15,
        // 00:00. One day later is day 16 at 00:00, and minus one hour gives 23:00 on day 15 of the
        // current year.
        switch (mode) {
            case DAILY:
                calculationCalendar = Calendar.getInstance();
                calculationCalendar.setTimeInMillis(DateTimeUtils.currentTimeMillis());
                calculationCalendar.set(Calendar.MONTH, displayPeriod.getYear()-1);
                calculationCalendar.set(Calendar.DAY_OF_MONTH, displayPeriod.getMonth());
                calculationCalendar.set(Calendar.HOUR_OF_DAY, 0);
                calculationCalendar.set(Calendar.MINUTE, 0);
                calculationCalendar.set(Calendar.SECOND, 0);
                calculationCalendar.set(Calendar.MILLISECOND, 0);
                calculationCalendar.add(Calendar.DATE, 1);
                calculationCalendar.add(Calendar.HOUR, -1);
                return calculationCalendar.getTimeInMillis();
            case MONTHLY: {
                // MONTHLY starts from 00:00 on day 1 and adds padDays. If the month is unchanged,
                // that moment is the end: padDays 5 gives day 6 at 00:00, and padDays 0 gives the
                // start itself.
                calculationCalendar = getStartCalendar(displayPeriod);
                int month1 = calculationCalendar.get(Calendar.MONTH);
                calculationCalendar.add(Calendar.DAY_OF_MONTH, padDays);
                int month2 = calculationCalendar.get(Calendar.MONTH);
                if (month1 == month2) {
                    return calculationCalendar.getTimeInMillis();
                }
                // The padding ran past the month, so the end falls back to the first of the
                // following month minus one hour, which is 23:00 on the month's last day.
                calculationCalendar.setTimeInMillis(DateTimeUtils.currentTimeMillis());
                calculationCalendar.set(displayPeriod.getYear(), displayPeriod.getMonth() - 1, 1);
                calculationCalendar.set(Calendar.HOUR_OF_DAY, 0);
                calculationCalendar.set(Calendar.MINUTE, 0);
                calculationCalendar.set(Calendar.SECOND, 0);
                calculationCalendar.set(Calendar.MILLISECOND, 0);
                calculationCalendar.add(Calendar.MONTH, 1);
                calculationCalendar.add(Calendar.HOUR, -1);
                return calculationCalendar.getTimeInMillis();
            }
        }
        // Reached only by a mode that has no case above.
        throw new RuntimeException("Undefined mode! " + mode);
    }

    public PeriodMode getMode() {
        return mode;
    }

    /**
     * Moves two hours past the display period's timestamp and reads the period fields from that
     * moment in the current mode's layout.
     */
    public ChampSeason getNextPeriod() {
        ChampSeason displayPeriod = getDisplayPeriod();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(displayPeriod.toTimestamp());
        calendar.add(Calendar.HOUR, 2);
        switch (mode) {
            case DAILY:
                return new ChampSeason(calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
            case MONTHLY:
                return new ChampSeason(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        }
        return null;
    }
    /**
     * Returns day 1 of a monthly period's month at 00:00:00.000 in the default time zone. Seeding
     * the calendar with the current time first leaves the zone and other unset fields from now.
     */
    public final Calendar getStartCalendar(ChampSeason displayPeriod) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(DateTimeUtils.currentTimeMillis());
        calendar.set(Calendar.YEAR, displayPeriod.getYear());
        calendar.set(Calendar.MONTH, displayPeriod.getMonth() - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
    /**
     * Start of a monthly period in epoch milliseconds.
     */
    public long getRangeStart(ChampSeason displayPeriod) {
        return getStartCalendar(displayPeriod).getTimeInMillis();
    }
}
