/*
 * Picks weighted random choices. The constructor sums the absolute weights, getPercents gives each
 * weight's share of that sum, and roll draws a 1-based position with probability proportional to
 * its weight.
 */
package mobi.briderix.common.util;

import com.badlogic.gdx.math.MathUtils;

public class Proportions {

    private int[] proportions;
    private int sum;

    public Proportions(int... proportions) {
        this.proportions = proportions;
        for (int i: proportions) {
            sum += Math.abs(i);
        }
    }

    /**
     * A zero sum returns all zeros and avoids a division by zero; for example, weights (1, 3) give
     * 0.25 and 0.75.
     */
    public float[] getPercents() {
        float[] percents = new float[proportions.length];
        if (sum == 0) {
            return percents;
        }
        for (int i = 0; i < proportions.length; i++) {
            percents[i] = 1.0f * proportions[i] / sum;
        }
        return percents;
    }

    public int rollIndex() {
        return roll() - 1;
    }

    /**
     * Draws a number from 1 to sum and returns the first position whose running total reaches it.
     * For weights (0, 30, 50, 20), draws 1 to 30 give 2, 31 to 80 give 3 and 81 to 100 give 4, so
     * position 1 is never returned.
     */
    public int roll() {
        int roll = MathUtils.random(1, sum);
        int curSum = 0;
        int count = 1;
        for (int i = 0; i < proportions.length; i++) {
            curSum += proportions[i];
            if (roll <= curSum) {
                return count;
            }
            count++;
        }
        return -1;
    }

    /**
     * Rolls a million times on the second set of weights and prints the observed frequency of each
     * position.
     */
    public static void main(String[] args) {
        Proportions rollTest = new Proportions(0, 0, 10, 20, 40, 30);
        rollTest = new Proportions(0, 30, 50, 20);
        int[] count = new int[6];
        int iterations = 1000000;
        for (int i = 0; i < iterations; i++) {
            int roll = rollTest.roll();
            count[roll - 1] += 1;
        }
        for (int i = 0; i < count.length; i++) {
            System.out.println("Count " + (i + 1) + " percent " + 1.0f * count[i] / iterations);
        }
    }
}
