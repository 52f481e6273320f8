package mobi.sr.game.ui.viewer.base;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Moves the camera world position linearly from its current value to the target position.
 */
public class CameraMoveToAction extends WorldCameraAction {

	private float startX;
	private float startY;
	private float endX;
	private float endY;

	public static CameraMoveToAction newAction(float x, float y, float duration, Interpolation intr) {
		CameraMoveToAction action = Actions.action(CameraMoveToAction.class);
		action.setPosition(x, y);
		action.setDuration(duration);
		action.setInterpolation(intr);
		return action;
	}

	@Override
	protected void begin() {
		// The start position is read when the action begins, so a sequenced action starts from
		// wherever the camera is by then.
		startX = getCamera().getWorldX();
		startY = getCamera().getWorldY();
	}

	@Override
	protected void update(float percent) {
		getCamera().setWorldX(startX + (endX - startX) * percent);
		getCamera().setWorldY(startY + (endY - startY) * percent);
	}

	public void setPosition(float x, float y) {
		this.endX = x;
		this.endY = y;
	}
}
