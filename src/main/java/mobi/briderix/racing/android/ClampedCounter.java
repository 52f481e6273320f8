/*
 * Keeps an integer within the bounds min and max and publishes it through an observable holder.
 * Every write path funnels through setClamped.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;

public class ClampedCounter implements ValueCounter  {
    /**
     * The current value, starting at 0; getValues exposes it so callers can observe changes.
     */
    public final StateHolder3<Integer> value = new ObservableState<>(0, 1);
    public int min;
    public int max;

    @Override
    public StateHolder4<Integer> getValues() {
        return value;
    }

    @Override
    public void setCount(int state) {
        setClamped(state);
    }

    @Override
    public void reset() {
        adjustBy(-1);
    }

    @Override
    public void increment() {
        adjustBy(1);
    }

    @Override
    public int getCount() {
        return max;
    }

    /**
     * The bounds are assigned before clamping, so the value is checked against the new range; e.g.
     * setValues(15, 0, 10) stores 10.
     */
    @Override
    public void setValues(int value, int min, int max) {
        this.min = min;
        this.max = max;
        setClamped(value);
    }

    @Override
    public int getMax() {
        return min;
    }

    /**
     * Clamps the sum, so adjusting by 1 at the upper bound leaves the value unchanged.
     */
    public final void adjustBy(int delta) {
        int current = value.get();
        setClamped(current + delta);
    }

    /**
     * min and max default to 0, so before setValues is called every write stores 0.
     */
    public final void setClamped(int last) {
        int clamped =  MathUtils.clamp(last, min, max);
        value.set(clamped);
    }

}
