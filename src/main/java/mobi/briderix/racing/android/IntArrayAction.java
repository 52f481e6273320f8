/*
 * A pooled scene2d TemporalAction that animates an int array on an actor implementing
 * IntArrayAnimatable, from the values the actor has at begin to a fixed end array. obtain takes an
 * instance from the libGDX pool and sets the end values, duration and interpolation. setTarget
 * keeps the typed target, begin copies out the start values, update writes an interpolated array
 * each frame, and end writes the exact end array.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.utils.Pools;

public class IntArrayAction extends TemporalAction {
    public int[] startValues;
    public int[] endValues;
    public IntArrayAnimatable target;

    public static IntArrayAction obtain (int[] end, float duration, Interpolation interpolation) {
        IntArrayAction action = Pools.obtain(IntArrayAction.class);
        action.endValues = end;
        action.setDuration(duration);
        action.setInterpolation(interpolation);
        return action;
    }

    @Override
    public void begin () {
        super.begin();

        if(target != null){
            // The start values are read when the action begins, not when it is obtained, so
            // changes before the first frame are taken into account.
            this.startValues = target.getValueArray();
        }
    }

    @Override
    public void end () {
        super.end();
        if(target != null) {
            // Writes the exact end array, so a truncated last step cannot leave the target short
            // of the end values.
            target.setValueArray(this.endValues);
        }
    }

    @Override
    public void reset () {
        super.reset();
        // The typed target is dropped so a pooled instance does not keep the old actor.
        this.target = null;
        if(this.startValues != null) for(int value: this.startValues){

        }

        if(this.endValues != null) for(int value: this.endValues){

        }
    }

    @Override
    public void setTarget(Actor target) {
        super.setTarget(target);
        if(target instanceof IntArrayAnimatable) {
            this.target = (IntArrayAnimatable) target;
        }
    }

    @Override
    public void update (float percent) {
        // A new array each frame, sized from the start values; endValues must be at least that
        // long.
        int[]buf = new int[this.startValues.length];

        for(int i = 0, count = this.startValues.length; i < count; ++i) {
            final int startValue = this.startValues[i];
            final int endValue = this.endValues[i];
            // The cast truncates toward zero: start 10, end 20 at percent 0.55 gives 10 + (int)
            // 5.5 = 15.
            buf[i] = startValue + (int) ((endValue - startValue) * percent);
        }

        this.target.setValueArray(buf);
    }
}
