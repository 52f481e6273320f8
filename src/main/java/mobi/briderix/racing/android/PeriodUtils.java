/*
 * Computes when a championship season ends under the fixed reset period, and holds shared calendar
 * definitions and level bounds.
 */
package mobi.briderix.racing.android;

import org.joda.time.DateTimeUtils;
import java.util.Calendar;

public class PeriodUtils
{
	/**
	 * Only MONTHLY is selected, so periodEnd always takes the MONTHLY branch.
	 */
	public static final ResetPeriod PERIOD = ResetPeriod.MONTHLY;
	public static ScheduleUtils.CalendarDefinition START_DATE = new ScheduleUtils.CalendarDefinition().setYear(2021).setMonth(1).setDay(1).setHour(0).setMinute(0).build();
	public static ScheduleUtils.CalendarDefinition DEFAULT_DATE = new ScheduleUtils.CalendarDefinition().setDay(1).setHour(0).setMinute(0).build();
	public static ScheduleUtils.CalendarDefinition MIDNIGHT_DATE = new ScheduleUtils.CalendarDefinition().setHour(0).setMinute(0).build();
	public static int MIN_LEVEL = 1;
	public static int MAX_LEVEL = 100;

	public static long periodEnd(ChampSeason season)
	{
		// The Calendar uses the default time zone; Joda's current-time clock seeds it, though the
		// MONTHLY branch overwrites every field down to milliseconds.
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(DateTimeUtils.currentTimeMillis());

		switch (PERIOD) {
			case DAILY:
				calendar.set(Calendar.MONTH, season.getYear() - 1);
				calendar.set(Calendar.DAY_OF_MONTH, season.getMonth());
				calendar.set(Calendar.HOUR_OF_DAY, 0);
				calendar.set(Calendar.MINUTE, 0);
				calendar.set(Calendar.SECOND, 0);
				calendar.set(Calendar.MILLISECOND, 0);
				calendar.add(Calendar.DAY_OF_MONTH, 1);
				calendar.add(Calendar.HOUR, -1);
				break;
			case MONTHLY:
				// Calendar months start at 0, hence getMonth() - 1, and the day is set to 1.
				calendar.set(season.getYear(), season.getMonth() - 1, 1);
				calendar.set(Calendar.HOUR_OF_DAY, 0);
				calendar.set(Calendar.MINUTE, 0);
				calendar.set(Calendar.SECOND, 0);
				calendar.set(Calendar.MILLISECOND, 0);
				// One month ahead and then one hour back gives 23:00 on the last day of the
				// season's month; for month 12 the add moves into January of the next year, and
				// the step back lands in December.
				calendar.add(Calendar.MONTH, 1);
				calendar.add(Calendar.HOUR, -1);
				break;
				default:
		}
		return calendar.getTimeInMillis();
	}

	public enum ResetPeriod
	{
		MONTHLY,
		DAILY;

		public static ResetPeriod[] allValues()
		{
			// Builds a new array on each call, in declaration order.
			return (new ResetPeriod[]{MONTHLY, DAILY});
		}
	}
}
