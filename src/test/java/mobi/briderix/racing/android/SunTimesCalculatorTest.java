/*
 * Computes sun times for a fixed noon timestamp with both position arguments 0, and checks that
 * sunrise falls before it, sunset after, and state ends as 0.
 */
package mobi.briderix.racing.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SunTimesCalculatorTest {

    // 2024-03-10 12:00 UTC
    private static final long NOON = 1710072000000L;

    @Test
    public void sunriseComesBeforeNoonAndSunsetAfter() {
        SunTimesCalculator sun = new SunTimesCalculator();
        sun.computeTimes(NOON, 0, 0);
        assertTrue(sun.sunriseTime < NOON);
        assertTrue(sun.sunsetTime > NOON);
        assertEquals(0, sun.state);
    }
}
