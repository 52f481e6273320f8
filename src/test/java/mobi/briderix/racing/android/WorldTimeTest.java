/*
 * Pins the Joda-Time clock to fixed instants and checks WorldTime's period of day in the UTC zone.
 */
package mobi.briderix.racing.android;

import static org.junit.Assert.assertEquals;

import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Test;

public class WorldTimeTest {

    private static final long HOUR = 3600L * 1000;
    // 2024-03-10 00:00 UTC
    private static final long MIDNIGHT = 1710028800000L;

    @After
    public void restoreClock() {
        // Restores the system clock after each test so the fixed time does not leak into other
        // tests.
        DateTimeUtils.setCurrentMillisSystem();
    }

    @Test
    public void timeOfDayFollowsTheHourInTheWorldZone() {
        // Garage, car wash and race board pick their lighting from this; bounds are 6, 12, 18, 21.
        WorldTime time = new WorldTime();
        time.zoneId = "UTC";
        // resetCalendar runs after zoneId is set, so the calendar uses that zone.
        time.resetCalendar();
        DateTimeUtils.setCurrentMillisFixed(MIDNIGHT + 12 * HOUR);
        assertEquals(DayPeriod.DAY, time.getTimeOfDay());
        DateTimeUtils.setCurrentMillisFixed(MIDNIGHT + 21 * HOUR);
        // Hour 21 is the last bound and already counts as night, while hour 12 falls in the day.
        assertEquals(DayPeriod.NIGHT, time.getTimeOfDay());
    }
}
