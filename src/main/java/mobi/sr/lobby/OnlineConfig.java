package mobi.sr.lobby;

import mobi.briderix.racing.android.ConstantValue;
import mobi.briderix.racing.android.FloatValue;
import mobi.briderix.racing.android.LongValue;
import mobi.briderix.racing.android.NumericValue;

public interface OnlineConfig {

    ConstantValue stepsPerSecond = new ConstantValue(300);
    /**
     * 1e9 / 300 = 3,333,333 ns per step, with the fraction dropped by the long cast.
     */
    LongValue stepNanos = new LongValue((long) (new NumericValue(1E09).getValue() / stepsPerSecond.getValue()));
    FloatValue unitScale = new FloatValue(1.0f);
    FloatValue gravity = new FloatValue(-9.8f);
    /**
     * 300 * (1/30) gives 10 steps per 1/30 s frame.
     */
    int subSteps = (int) (stepsPerSecond.getValue() * (1f / 30f)); // ~10
    /**
     * Upper bound of the world time scale (Box2DWorldWorker clamps to it; scale 2 still runs).
     */
    FloatValue MAX_TIMESCALE = new FloatValue(2f);

}
