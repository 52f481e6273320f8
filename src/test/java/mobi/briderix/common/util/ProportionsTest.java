/*
 * Samples Proportions.roll 100000 times and checks each outcome's share against its weight.
 */
package mobi.briderix.common.util;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.MathUtils;

import org.junit.Test;

public class ProportionsTest {

    @Test
    public void rollFollowsTheWeightsAndNeverPicksAZeroWeight() {
        // A fixed seed on the shared MathUtils.random keeps the counts the same on every run.
        MathUtils.random.setSeed(12345);
        Proportions proportions = new Proportions(0, 30, 50, 20);
        // Five slots for four weights: the asserts show results start at 1, with 1 the zero
        // weight, and slot 0 is never checked.
        int[] count = new int[5];
        int n = 100000;
        for (int i = 0; i < n; i++) {
            count[proportions.roll()]++;
        }
        assertEquals(0, count[1]);
        assertEquals(0.30, count[2] / (double) n, 0.01);
        assertEquals(0.50, count[3] / (double) n, 0.01);
        assertEquals(0.20, count[4] / (double) n, 0.01);
    }
}
