/*
 * Checks that getLeft rewrites the sample fields in place; each asserted result equals its value
 * over 8000, so 800 becomes 0.1.
 */
package mobi.briderix.racing.android;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GameBalanceTest {

    @Test
    public void getLeftScalesEachSampleByItself() {
        GameBalance balance = new GameBalance();
        balance.sample11 = 800;
        balance.sample12 = 4000;
        balance.sample17 = 8000;
        balance.getLeft();
        assertEquals(0.1, balance.sample11, 1e-9);
        assertEquals(0.5, balance.sample12, 1e-9);
        assertEquals(1.0, balance.sample17, 1e-9);
    }
}
