/*
 * Lets the user drag an actor sideways, then either slides it back or fades it out, hides it and
 * calls removed(). touchDown records the actor's resting center and the touch point in parent
 * coordinates. touchDragged moves the actor horizontally by the touch delta, no more than half its
 * width from that center, and fades it by the offset. touchUp applies the same step and starts one
 * of two 0.15-second actions. Only one pointer is tracked at a time, and touches are refused until
 * setDisabled(false) is called.
 */
package mobi.sr.game.ui.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.Disableable;
import com.badlogic.gdx.utils.Align;

/**
 * Переносит Actor согласно touchDragged и вызывает {@link #removed()} после удаления свайпом.
 */
public class SwipeRemoveListener extends InputListener implements Disableable {

	private static final String TAG = SwipeRemoveListener.class.getSimpleName();

	private final Actor actor;
	/**
	 * Pointer of the tracked touch, or -1 when no touch is tracked; a second finger is rejected
	 * while one is tracked.
	 */
	private int pointer;
	private boolean isPressed;
	private boolean isDisabled;
	private float lastParentX;
	private float lastParentY;
	/**
	 * Actor center at rest. It is captured on touchDown only when no animation is running, and the
	 * clamping, the fade and both end animations are measured from it.
	 */
	private float layoutCenterX;
	private float layoutCenterY;
	/**
	 * Set when disabling interrupts a press, so the touchUp that follows skips the swipe result.
	 */
	private boolean isCancelled;
	/**
	 * Running snap-back or removal action, or null once it ends or is removed.
	 */
	private Action action;
	private final Vector2 vectmp;

	public SwipeRemoveListener(final Actor actor) {
		super();

		if (actor == null) {
			throw new IllegalArgumentException("actor cannot be null");
		}

		this.actor = actor;
		this.pointer = -1;
		this.isPressed = false;
		// Starts disabled, so touchDown accepts nothing until setDisabled(false).
		this.isDisabled = true;
		this.lastParentX = 0;
		this.lastParentY = 0;
		this.layoutCenterX = 0;
		this.layoutCenterY = 0;
		this.action = null;
		this.vectmp = new Vector2();
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		if (isDisabled) return false;
		if (this.pointer != -1) return false;

		this.pointer = pointer;
		// a new press is not affected by an earlier cancellation
		isCancelled = false;

		vectmp.set(x, y);
		// Parent coordinates are used because the actor itself moves during the drag, which would
		// shift its local coordinates under the finger.
		actor.localToParentCoordinates(vectmp);
		lastParentX = vectmp.x;
		lastParentY = vectmp.y;

		// A press during an animation stops the actor where it is and keeps the earlier rest
		// center, because the current position is mid-animation.
		if (action == null) {
			layoutCenterX = actor.getX(Align.center);
			layoutCenterY = actor.getY(Align.center);
		} else {
			actor.removeAction(action);
			action = null;
		}

		isPressed = true;
		return true;
	}

	@Override
	public void touchDragged(InputEvent event, float x, float y, int pointer) {
		if (this.pointer != pointer) return;

		vectmp.set(x, y);
		actor.localToParentCoordinates(vectmp);
		float parentX = vectmp.x;
		float parentY = vectmp.y;
		float dx = parentX - lastParentX;
		lastParentX = parentX;
		lastParentY = parentY;

		float nextX = actor.getX(Align.center) + dx;
		if (nextX < (layoutCenterX - (actor.getWidth() * 0.5f))) {
			nextX = layoutCenterX - (actor.getWidth() * 0.5f);
		} else if (nextX > (layoutCenterX + (actor.getWidth() * 0.5f))) {
			nextX = layoutCenterX + (actor.getWidth() * 0.5f);
		}

		// Fade runs from 0 at rest to 1 at the clamp. For example, with width 200, rest center 100
		// and center 150, the fade is 50 / 100 = 0.5, so opacity is 0.5.
		float alpha = Math.abs((nextX - layoutCenterX) / (actor.getWidth() * 0.5f));

		actor.setPosition(nextX, layoutCenterY, Align.center);
		actor.setColor(Color.WHITE.r, Color.WHITE.g, Color.WHITE.b, 1f - alpha);
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		if (this.pointer != pointer) return;

		// Pointer and press state are cleared before the cancelled check, so a cancelled press
		// still frees the listener for the next touch.
		this.pointer = -1;
		this.isPressed = false;

		if (isCancelled) return;

		vectmp.set(x, y);
		actor.localToParentCoordinates(vectmp);
		float parentX = vectmp.x;
		float parentY = vectmp.y;
		float dx = parentX - lastParentX;
		lastParentX = parentX;
		lastParentY = parentY;

		float nextX = actor.getX(Align.center) + dx;
		if (nextX < (layoutCenterX - (actor.getWidth() * 0.5f))) {
			nextX = layoutCenterX - (actor.getWidth() * 0.5f);
		} else if (nextX > (layoutCenterX + (actor.getWidth() * 0.5f))) {
			nextX = layoutCenterX + (actor.getWidth() * 0.5f);
		}

		float alpha = Math.abs((nextX - layoutCenterX) / (actor.getWidth() * 0.5f));

		actor.setPosition(nextX, layoutCenterY, Align.center);
		actor.setColor(Color.WHITE.r, Color.WHITE.g, Color.WHITE.b, 1f - alpha);

		// A release at fade 0.5 or more removes the actor. That means at least a quarter of its
		// width from rest, for example 50 for width 200.
		if (alpha >= 0.5f) {
			// factor is -1 or 1 here, because a fade of 0.5 needs a non-zero offset. moveTo takes
			// the bottom-left corner, so the center ends half a width out on the swiped side.
			float factor = Math.signum(actor.getX(Align.center) - layoutCenterX);

			action = Actions.sequence(
					Actions.parallel(
							Actions.alpha(0f, 0.15f),
							Actions.moveTo(layoutCenterX + (actor.getWidth() * 0.5f * factor) - (actor.getWidth() * 0.5f),
									layoutCenterY - (actor.getHeight() * 0.5f), 0.15f, Interpolation.exp5)
					),
					Actions.visible(false),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							action = null;
							Gdx.app.debug(TAG, "removed");
							removed();
						}
					})
			);
			actor.addAction(action);
		} else {
			action = Actions.sequence(
					Actions.parallel(
							Actions.alpha(1f, 0.15f),
							Actions.moveTo(layoutCenterX - (actor.getWidth() * 0.5f),
									layoutCenterY - (actor.getHeight() * 0.5f), 0.15f, Interpolation.exp5)
					),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							action = null;
						}
					})
			);
			actor.addAction(action);
		}
	}

	/**
	 * Runs after the removal animation has hidden the actor. It does nothing here, so a subclass
	 * overrides it.
	 */
	public void removed() {

	}

	public boolean isPressed() {
		return isPressed;
	}

	@Override
	public boolean isDisabled() {
		return isDisabled;
	}

	@Override
	public void setDisabled(boolean isDisabled) {
		if (this.isDisabled != isDisabled) {
			this.isDisabled = isDisabled;
			boolean needReset = false;
			if (isDisabled && isPressed) {
				// terminate an ongoing press
				isCancelled = true;
				// isCancelled is set first because cancelTouchFocus delivers a touchUp to this
				// listener, which then only clears the pointer and press state.
				actor.getStage().cancelTouchFocus(actor);
				needReset = true;
			}
			if (action != null) {
				actor.removeAction(action);
				action = null;
				needReset = true;
			}
			// Either interruption puts the actor back at its rest center, fully opaque and white.
			if (needReset) {
				actor.setPosition(layoutCenterX, layoutCenterY, Align.center);
				actor.setColor(Color.WHITE);
			}
		}
	}
}
