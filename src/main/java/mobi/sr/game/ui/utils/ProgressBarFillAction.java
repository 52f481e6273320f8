/*
 * Animates the first value of any IProgressBar from whatever it holds when the action starts to a
 * fixed end, calling setValue with the target's current maximum each frame. Instances are obtained
 * from the libGDX Pools.
 */
package mobi.sr.game.ui.utils;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.utils.Pools;

public class ProgressBarFillAction extends TemporalAction {
	
	private float start;
	private float end;
	private IProgressBar target;
	
	private ProgressBarFillAction() { }
	
	public static ProgressBarFillAction newInstance(float end) {
		return newInstance(end, 0);
	}
	
	public static ProgressBarFillAction newInstance(float end, float duration) {
		// A null interpolation leaves the percent unchanged, so the fill is linear.
		return newInstance(end, duration, null);
	}
	
	public static ProgressBarFillAction newInstance(float end, float duration, 
			Interpolation interpolation) {
		ProgressBarFillAction action = Pools.obtain(ProgressBarFillAction.class);
		action.end = end;
		action.setDuration(duration);
		action.setInterpolation(interpolation);
		return action;
	}

	@Override
	protected void begin() {
		Actor t = getTarget();
		// Targets that are not an IProgressBar fail only once the action starts running.
		if (!(t instanceof IProgressBar))
			throw new IllegalStateException("The target of a ProgressBarFillAction "
					+ "must be IProgressBar type!");
		target = (IProgressBar)t;
		start = target.getValue();
	}
	
	@Override
	protected void update(float percent) {
		target.setValue(percent * (end - start) + start, target.getMaxValue());
	}

}
