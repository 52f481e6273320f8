/*
 * Detects a click for a single pointer while letting scroll gestures take over. A press is tracked
 * from touchDown and cancelled once it drifts beyond tapSquareSize or leaves the actor. It is
 * reported through clicked() on release only if it was never cancelled. cancelled() runs at most
 * once per press; both callbacks only log by default, and subclasses override them.
 */
package mobi.sr.game.ui.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class ScrollClickListener extends InputListener {
	private static final String TAG = ScrollClickListener.class.getSimpleName();

	private int pointer = -1;
	private float tapSquareSize = 14f;
	private boolean pressed = false;
	private boolean cancelled = false;
	private float stageTouchX = -1;
	private float stageTouchY = -1;

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		// A second finger is refused while one is tracked. Returning true for the first makes the
		// stage route that pointer's drag and up events here.
		if (this.pointer != -1) {
			return false;
		}

		this.pointer = pointer;

		stageTouchX = event.getStageX();
		stageTouchY = event.getStageY();

		pressed = true;
		cancelled = false;

		return true;
	}

	@Override
	public void touchDragged(InputEvent event, float x, float y, int pointer) {
		if (cancelled) {
			return;
		}

		float stageX = event.getStageX();
		float stageY = event.getStageY();
		// Distance is the larger axis offset, in stage units, from the press point; e.g. moving 10
		// across and 15 down exceeds the default of 14.
		if (Math.max(Math.abs(stageX - stageTouchX), Math.abs(stageY - stageTouchY)) > tapSquareSize) {
			cancelled = true;
			pressed = false;
			cancelled();
		}
	}
	
	@Override
	public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
		if (this.pointer != pointer) {
			return;
		}

		// Hover exits with no press carry -1 and so match the idle pointer; they are ignored here.
		if (this.pointer == -1) {
			return;
		}

		pressed = false;

		if (!cancelled) {
			cancelled = true;
			cancelled();
		}
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		// Freeing the pointer lets the next touchDown be accepted.
		this.pointer = -1;
		pressed = false;
		if (!cancelled) {
			clicked();
		}
	}

	/**
	 * Sets the distance a touch may be dragged before the click is cancelled.
	 */
	public void setTapSquareSize(float halfTapSquareSize) {
		this.tapSquareSize = halfTapSquareSize;
	}

	/**
	 * @return The distance a touch may be dragged before the click is cancelled.
	 */
	public float getTapSquareSize() {
		return tapSquareSize;
	}

	public boolean isVisualPressed() {
		return pressed;
	}

	/**
	 * Called when the touch leaves the actor or is dragged outside the tap square.
	 */
	public void cancelled() {
		Gdx.app.debug(TAG, "cancelled");
	}

	public void clicked() {
		Gdx.app.debug(TAG, "clicked");
	}
}
