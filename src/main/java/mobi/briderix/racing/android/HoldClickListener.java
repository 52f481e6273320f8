/*
 * Click listener that ignores hidden actors and actors inside a BaseDialog2 that is not shown,
 * reacts only to the first pointer, and marks a press invalid when it lasts longer than a hold
 * threshold. touchDown stamps the time and resets clickValid. touchUp compares the elapsed
 * nanoseconds with holdThresholdNanos before handing off to ClickListener, so clickValid is
 * already set when the click callback runs.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.TimeUtils;

public abstract class HoldClickListener extends ClickListener {

	public long lastTouchNanos;
	/**
	 * Default threshold is 400 ms: 400 * 1000 * 1000 = 400,000,000 ns.
	 */
	public long holdThresholdNanos = 400 * 1000 * 1000;
	public boolean clickValid = true;

	/** Конструктор класса */
	public HoldClickListener() {
		super();
	}

	/**
	 * Checks the actor and then every ancestor. Any invisible one, or any BaseDialog2 that is not
	 * shown, fails the check, and an actor with no stage fails too.
	 */
	public final boolean isInteractive(Actor actor) {
		if (actor == null) {
			return false;
		}
		if (!actor.isVisible()) {
			return false;
		}
		if (actor instanceof BaseDialog2 && !((BaseDialog2) actor).isShown()) {
			return false;
		}

		Actor parent = actor.getParent();
		while (parent != null) {
			if (!parent.isVisible()) {
				return false;
			}
			if (parent instanceof BaseDialog2 && !((BaseDialog2) parent).isShown()) {
				return false;
			}
			parent = parent.getParent();
		}
		
		return actor.getStage() != null;
	}

	public void setHoldThresholdSeconds(float seconds) {
		// Example: 0.4 s becomes 400,000,000 ns, and the long cast truncates any fraction of a
		// nanosecond.
		this.holdThresholdNanos = (long) (seconds * 1000000000);
	}
	
	@Override
	public boolean isOver(Actor actor, float x, float y) {
		boolean interactive = isInteractive(actor);
		if (interactive) {
			return super.isOver(actor, x, y);
		} else {
			return false;
		}
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		// Returning false for other pointers means the rest of that touch is not delivered to this
		// listener.
		if (pointer != 0) {
			return false;
		}

		lastTouchNanos = TimeUtils.nanoTime();
		clickValid = true;
		
		return super.touchDown(event, x, y, pointer, button);
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		// The comparison is strict, so a press lasting exactly the threshold still counts as a
		// valid click.
		if (TimeUtils.nanoTime() - this.lastTouchNanos > this.holdThresholdNanos) {
			clickValid = false;
		}

		super.touchUp(event, x, y, pointer, button);
	}
}
