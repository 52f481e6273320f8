/*
 * Shows a given actor on a stage near an anchor actor, near a point, or at an exact position. It
 * fades the actor in and, when autoClose is on, hides it again after duration seconds. A Popup is
 * created with from(), configured through chained setters, then shown; further show calls do
 * nothing until hide() runs the hide action, which by default fades the actor out and removes it.
 * A dispose() call while the popup is shown is postponed until the next hide.
 */
package mobi.sr.game.ui.base;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.SRGame;

public class Popup implements Disposable {
	
	public static final float MIN_DISTANCE = 20.0f;
	
	/**
	 * Not final, so a change affects the duration of every Popup created afterwards.
	 */
	public static float SHORT_DURATION = 2.0f;
	public static float LONG_DURATION  = 4.0f;
	
	/**
	 * These are instance fields, so each Popup gets its own default action objects.
	 */
	public final Action DEFAULT_SHOW_ACTION = Actions.alpha(1.0f, 0.1f, Interpolation.exp5);
	public final Action DEFAULT_HIDE_ACTION = Actions.sequence(
			Actions.alpha(0.0f, 0.25f, Interpolation.exp5), 
			Actions.removeActor());
	
	private Actor actor;
	private Actor anchor;
	private Stage stage;
	private float duration;
	private float minDistance;
	private Action showAction;
	private Action hideAction;
	private boolean autoClose;
	private boolean showed;
	private boolean needDispose;
	
	private Vector2 position = new Vector2();
	
	private Popup(Actor actor) {
		this.showed = false;
		this.needDispose = false;
		this.duration = SHORT_DURATION;
		this.minDistance = MIN_DISTANCE;
		this.showAction = DEFAULT_SHOW_ACTION;
		this.hideAction = DEFAULT_HIDE_ACTION;
		this.actor = actor;
		// Starts transparent so the show action's fade to alpha 1 is visible.
		this.actor.getColor().a = 0.0f;
		// Defaults to the current screen's stage; with() can replace it.
		this.stage = SRGame.getInstance().getScreen().getStage();
	}
	
	public static Popup from(Actor actor) {
		return new Popup(actor);
	}
	
	public Popup with(Stage stage) {
		this.stage = stage;
		return this;
	}
	
	public Popup anchor(Actor anchor) {
		this.anchor = anchor;
		return this;
	}
	
	public Popup duration(float duration) {
		this.duration = duration;
		return this;
	}
	
	public Popup minDistance(float minDistance) {
		this.minDistance = minDistance;
		return this;
	}
	
	public Popup autoClose() {
		return autoClose(true);
	}
	
	public Popup autoClose(boolean autoClose) {
		this.autoClose = autoClose;
		return this;
	}
	
	public Popup showAction(Action showAction) {
		this.showAction = showAction != null ? showAction : DEFAULT_SHOW_ACTION;
		return this;
	}
	
	public Popup hideAction(Action hideAction) {
		this.hideAction = hideAction != null ? hideAction : DEFAULT_HIDE_ACTION;
		return this;
	}
	
	public Popup show() {
		return show(0.0f, 0.0f, anchor, false);
	}
	
	public Popup show(float x, float y) {
		return show(x, y, null, false);
	}
	
	public Popup showExactly(float x, float y) {
		return show(x, y, null, true);
	}
	
	public Popup hide() {
		if (showed) {
			actor.clearActions();
			actor.addAction(hideAction);
			showed = false;
			if (needDispose) {
				dispose();
			}
		}
		return this;
	}
	
	@Override
	public void dispose() {
		if (showed) {
			needDispose = true;
			return;
		}
		this.actor = null;
		this.stage = null;
	}
	
	public Actor getActor() {
		return actor;
	}
	
	private Popup show(float x, float y, Actor anc, boolean exact) {
		if (!showed && this.actor != null) {
			this.actor.clearActions();
			// The delay and the hide call are appended after the show action, so the countdown
			// starts once the fade-in ends.
			SequenceAction action = Actions.sequence(this.showAction);
			if (this.autoClose) {
				action.addAction(Actions.delay(duration));
				action.addAction(Actions.run(new Runnable() {
					
					@Override
					public void run() {
						hide();
					}
				}));
			}
			this.actor.addAction(action);
			Vector2 pos = null;
			boolean created = false;
			// Without an anchor, a hidden temporary actor at (x, y) serves as one
			if (anc == null && !exact) {
				anc = new Actor();
				anc.setPosition(x, y);
				anc.setVisible(false);
				// It must be on a stage, because calculatePopupPosition returns (0, 0) for an
				// anchor without one; it is removed right after measuring.
				stage.addActor(anc);
				created = true;
			}
			if (exact) {
				pos = new Vector2(x, y);
			} else {
				// pos is the shared position field; its values are copied into the actor at once,
				// before any later call can change them.
				pos = calculatePopupPosition(anc);
			}
			if (created) {
				anc.remove();
			}
			this.actor.setPosition(pos.x, pos.y);
			this.stage.addActor(this.actor);
			this.showed = true;
		}
		return this;
	}
	
	private Vector2 calculatePopupPosition(Actor anchor) {
		float min = minDistance;
		// Tries above the anchor, then to its right, then to its left, and falls back to the
		// anchor's own origin.
		position.set(0, 0);
		final Stage stage = anchor.getStage();
		if (stage == null) {
			return position;
		}
		final Vector2 xy = anchor.localToStageCoordinates(new Vector2(0.0f, 0.0f));
		final float w = anchor.getWidth();
		final float h = anchor.getHeight();
		final float x = xy.x;
		final float y = xy.y;
		final float right = x + w;
		final float top = y + h;
		final float sH = stage.getHeight();
		final float sW = stage.getWidth();
		// h + min is passed as the gap, so the test is y + h + min + popup height <= stage height:
		// an anchor at y 100, height 50, min 20 and a popup 80 high need a stage at least 250
		// high, and the popup goes at y 170, centred on the anchor and clamped inside the stage
		// horizontally.
		if (fitsTop(y, h + min, sH, 0.0f)) {
			final float xx    = MathUtils.clamp((x + (w - actor.getWidth()) * 0.5f), 
					0.0f, sW - actor.getWidth() - 0.0f);
			final float yy    = top + min;
			position.set(xx, yy);
		} else if (fitsRight(x, w + min, sW, 0.0f)) {
			final float yy    = MathUtils.clamp(y + (h - actor.getHeight()) * 0.5f, 
					0.0f, sH - 0.0f - actor.getHeight() - min);
			final float xx    = right + min;
			position.set(xx, yy);
		} else if (fitsLeft(x - min, 0.0f)) {
			final float xx    = x - actor.getWidth() - min;
			final float yy    = MathUtils.clamp(y + (h - actor.getHeight()) * 0.5f, 
					0.0f, sH - 0.0f - actor.getHeight() - min);
			position.set(xx, yy);
		} else {
			position.set(x, y);
		}
		return position;
	}
	
	private boolean fitsTop(float y, float minDistance, float screenHeight, float topOffset) {
		return y + minDistance + actor.getHeight() <= screenHeight - topOffset;
	}
	
	private boolean fitsRight(float x, float minDistance, float screenWidth, float rightOffset) {
		return x + minDistance + actor.getWidth() <= screenWidth + rightOffset;
	}
	
	private boolean fitsLeft(float x, float leftOffset) {
		return x - actor.getWidth() >= leftOffset;
	}

}
