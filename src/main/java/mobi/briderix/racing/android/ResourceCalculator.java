/*
 * computeRewards walks the items in order and caps each count by the room left in every currency
 * the item costs. It then charges that amount against a NitroState snapshot of the user and
 * current car, so earlier items shrink what later ones can take. Items whose cap falls to zero are
 * left out. maxAffordable applies the same cap to one item against a fresh snapshot.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

/**
 * Works out how many of each item can be granted before the player's resources reach their limits
 */
public class ResourceCalculator {

    public final User context;

    public ResourceCalculator(User context) {
        this.context = context;
    }

    public Array<InventoryCountEntry> computeRewards(Array<ContainerNode> items) {
        Array<InventoryCountEntry> rtn = new Array<>();
        NitroState remaining = new NitroState(context, getPlayerStats());

        for (ContainerNode data : items) {
            Money cost = data.getValue();
            int maxCount = clampAmount(data.getCount(), data, remaining);

            if (maxCount > 0) {
                remaining.add(cost.multiplyBy(maxCount));
                rtn.add(new InventoryCountEntry(data, maxCount));
            }
        }

        return rtn;
    }

    /**
     * The 0.4 is added before rounding: from 2 to 10 in steps of 3 gives 2.67 + 0.4 = 3.07, which
     * rounds to 3, while a gap of exactly two steps gives 2.4 and stays 2.
     */
    public final int roundedSteps(float from, float to, float step) {
        return Math.round((to - from) / step + 0.4f);
    }

    /**
     * Rounds the room (upperLimit - amount) up to whole divisor units: amount 95, limit 100 and
     * divisor 2 give 5 with remainder 1, so 3. The long result is capped at Integer.MAX_VALUE.
     */
    public final int ceilDivide(int amount, long upperLimit, int divisor) {
        long quotient = (upperLimit - amount);
        int remainder = (int) (quotient % divisor);
        quotient = quotient / divisor + (remainder == 0 ? 0 : 1);
        return (int) Math.min(quotient, Integer.MAX_VALUE);
    }

    public int maxAffordable(int amount, ContainerNode data) {
        return clampAmount(amount, data, new NitroState(context, getPlayerStats()));
    }

    public final int clampAmount(int desiredAmount, ContainerNode data, NitroState remaining) {
        // The request can never exceed what the item itself holds.
        int maxCnt = Math.min(desiredAmount, data.getCount());
        Money cost = data.getValue();
        int clampedCnt = maxCnt;
        if (cost.getMoney() > 0) clampedCnt = Math.min(clampedCnt,
                ceilDivideLimited(remaining.money, cost.getMoney()));
        if (cost.getGold() > 0) clampedCnt = Math.min(clampedCnt,
                ceilDivideLimited(remaining.gold, cost.getGold()));
        if (cost.getTournamentPoints() > 0) clampedCnt = Math.min(clampedCnt,
                ceilDivideLimited(remaining.tournamentPoints, cost.getTournamentPoints()));
        if (cost.getTopPoints() > 0) clampedCnt = Math.min(clampedCnt,
                ceilDivideLimited(remaining.topPoints, cost.getTopPoints()));
        if (cost.getFuelPoints() > 0) clampedCnt = Math.min(clampedCnt,
                ceilDivideCapped(remaining.fuel, cost.getFuelPoints()));
        if (cost.getExpPoints() > 0) clampedCnt = Math.min(clampedCnt,
                ceilDivideLimited(remaining.exp, cost.getExpPoints()));
        if (cost.getLaurelPoints() > 0) clampedCnt = Math.min(clampedCnt,
                ceilDivideLimited(remaining.laurels, cost.getLaurelPoints()));
        if (cost.getNitroPoints() > 0) clampedCnt = Math.min(clampedCnt,
                roundedSteps(remaining.nitroAmount, remaining.nitroCapacity, cost.getNitroPoints()));
        // The lower clamp matters when nitro is already above capacity, because the step count
        // then goes negative.
        return MathUtils.clamp(clampedCnt, 0, maxCnt);
    }

    /**
     * Fuel room is measured against a fixed ceiling of 9999, and the current value is cut to 9999
     * first so the room never goes negative.
     */
    public final int ceilDivideCapped(int p, int divisor) {
        return ceilDivide(Math.min(p, 9999), 9999, divisor);
    }

    /**
     * The other currencies use Integer.MAX_VALUE as the ceiling, so their room extends to the top
     * of the int range.
     */
    public final int ceilDivideLimited(int p, int divisor) {
        return ceilDivide(p, Integer.MAX_VALUE, divisor);
    }

    public UserCar getPlayerStats() {
        return context.getGarage().getCurrentCar();
    }
}
