package mobi.sr.logic.config;

import core.game.shared.time.DateTemplate;

public class ChampionshipConfig {
    public enum SeasonMode {
        MONTHLY,
        DAILY
    }

    static {
        // Monthly is the mode chosen here. The monthly template fixes day 1 at 00:00, and the
        // daily one fixes only 00:00.
        SeasonMode mode = SeasonMode.MONTHLY;
        DateTemplate.Builder seasonStart = new DateTemplate.Builder();
        seasonStart.setYear(2021);
        seasonStart.setMonth(1);
        seasonStart.setDay(1);
        seasonStart.setHour(0);
        seasonStart.setMinute(0);
        seasonStart.build();
        DateTemplate.Builder monthlyStart = new DateTemplate.Builder();
        monthlyStart.setDay(1);
        monthlyStart.setHour(0);
        monthlyStart.setMinute(0);
        monthlyStart.build();
        DateTemplate.Builder dailyStart = new DateTemplate.Builder();
        dailyStart.setHour(0);
        dailyStart.setMinute(0);
        dailyStart.build();
    }
}
