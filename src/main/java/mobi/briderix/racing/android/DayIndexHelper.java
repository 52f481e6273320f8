/*
 * Turns the values stored for each index in a PremiumStateStore into scaled times, counts and a
 * flag for more than a day remaining. The scaling comes from the ConversionRates coefficient for
 * that index.
 */
package mobi.briderix.racing.android;

import mobi.briderix.utils.TimeConst;

public class DayIndexHelper implements TimestampStore {

    public final PremiumStateStore clock;

    public DayIndexHelper(PremiumStateStore clock) {
        this.clock = clock;
    }

    @Override
    public long getTime(int index) {
        // Scales the remaining value for the index by that index's coefficient.
        return zoneAt(index).scale(clock.getRemaining(index));
    }

    @Override
    public int getCount(int index) {
        if (clock.isMaxLevel(index)) {
            // At max level the count equals the index. Below it, the count is one higher, so index
            // 3 gives 4.
            return index;
        } else {
            return index + 1;
        }
    }

    // True when the index is not done and more than a day (in millis) has passed
    @Override
    public boolean isCached(int index) {
        return !clock.isMaxLevel(index)
                && ConversionRates.forLevel(index).scale(clock.getRemaining(index)) > TimeConst.DAY_MS;
    }

    /**
     * Returns the same coefficient that isCached uses.
     */
    public ConvertCoefficient zoneAt(int index) {
        return ConversionRates.forLevel(index);
    }
}
