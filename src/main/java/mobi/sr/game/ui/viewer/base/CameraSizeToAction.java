/*
 * Animates the world camera's width and height from their values when the action begins to a
 * target size, blending each linearly by progress. newAction pulls an instance from the libGDX
 * action pool and sets the target, duration and interpolation.
 */
package mobi.sr.game.ui.viewer.base;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class CameraSizeToAction extends WorldCameraAction {
	
	private float startWidth;
	private float startHeight;
	
	private float endWidth;
	private float endHeight;
	
	public static CameraSizeToAction newAction(float width, float height, float duration, Interpolation intr) {
		CameraSizeToAction action = Actions.action(CameraSizeToAction.class);
		action.setWidth(width);
		action.setHeight(height);
		action.setDuration(duration);
		action.setInterpolation(intr);
		return action;
	}
	
	@Override
	protected void begin() {		
		// The start size is read at begin, not at creation, so the resize runs from wherever the
		// camera stands when the action starts.
		startWidth = getCamera().getWorldWidth();
		startHeight = getCamera().getWorldHeight();
	}
	
	@Override
	protected void update(float percent) {
		// Linear blend: a starting width of 20, a target of 30 and percent 0.5 give 25, and
		// percent 1 lands exactly on the target.
		getCamera().setWorldWidth(startWidth + (endWidth - startWidth) * percent);
		getCamera().setWorldHeight(startHeight + (endHeight - startHeight) * percent);
	}

	@Override
	public void reset() {		
		super.reset();
	}
	
	public void setSize(float width, float height) {
		this.endWidth = width;
		this.endHeight = height;
	}
	
	public float getWidth() {
		return endWidth;
	}

	public void setWidth(float endWidth) {
		this.endWidth = endWidth;
	}

	public float getHeight() {
		return endHeight;
	}

	public void setHeight(float endHeight) {
		this.endHeight = endHeight;
	}

}
