/*
 * Defines SeasonMode, the choice between monthly and daily seasons, and on class initialization
 * builds three calendar definitions with fewer fields set each time: date and time, then day and
 * time, then time only. Each one calls build() only after its setters have run.
 */
package mobi.sr.logic.config;

import mobi.briderix.racing.android.ScheduleUtils;

public class ChampionshipConfig {
    public enum SeasonMode {
        MONTHLY,
        DAILY
    }

    static {
        SeasonMode mode = SeasonMode.MONTHLY;
        ScheduleUtils.CalendarDefinition seasonStart = new ScheduleUtils.CalendarDefinition();
        seasonStart.setYear(2021);
        seasonStart.setMonth(1);
        seasonStart.setDay(1);
        seasonStart.setHour(0);
        seasonStart.setMinute(0);
        seasonStart.build();
        ScheduleUtils.CalendarDefinition monthlyStart = new ScheduleUtils.CalendarDefinition();
        monthlyStart.setDay(1);
        monthlyStart.setHour(0);
        monthlyStart.setMinute(0);
        monthlyStart.build();
        ScheduleUtils.CalendarDefinition dailyStart = new ScheduleUtils.CalendarDefinition();
        dailyStart.setHour(0);
        dailyStart.setMinute(0);
        dailyStart.build();
    }
}
