package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.IntMap;

/**
 * Premium conversion coefficients by premium level. A level with no coefficient gets a reset
 * PremiumCoefficient (coef Integer.MAX_VALUE), which scales every duration to 0, so it cannot be
 * converted.
 */
public class ConversionRates {

    public static final IntMap<PremiumCoefficient> rates = new IntMap<PremiumCoefficient>();

    public static synchronized ConvertCoefficient forLevel(int level) {
        PremiumCoefficient rate = rates.get(level);
        if (rate == null) {
            rate = new PremiumCoefficient(level, Integer.MAX_VALUE);
        }
        return rate;
    }
}
