/*
 * Wraps a single actor, takes its size from it, and works out where to put that actor next to a
 * host rectangle given in stage coordinates. calculatePosition tries above the rectangle first,
 * then to its right, then to its left, and otherwise falls back to the rectangle's own origin.
 * Each fit test compares the container's current size against the stage size minus a margin. Every
 * call writes into and returns the same Vector2, so a caller that keeps a result must copy it
 * before the next call.
 */
package mobi.sr.game.ui.utils.autoposition;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

import mobi.sr.game.ui.base.Container;

public class AutoPositionContainer extends Container {
	
	private Actor actor;
	private Vector2 position;
	
	public AutoPositionContainer(Actor actor) {
		setActor(actor);
		position = new Vector2();
	}
	
	@Override
	public void addActor(Actor actor) {
		// Children can only be set through setActor, which goes through super.addActor and so
		// avoids this exception.
		throw new UnsupportedOperationException("Use Container#setWidget.");
	}
	
	public void setActor(Actor actor) {
		// Detaching the previous actor leaves exactly one sized child, which getWidth and
		// getHeight depend on.
		if(this.actor != null) { this.actor.remove(); }
		this.actor = actor;
		super.addActor(this.actor);
	}
	
	public Vector2 calculatePosition(float x, float y, float w, float h) {
		return calculatePosition(x, y, w, h, 0, 0, 0, 0);
	}
	
	public Vector2 calculatePosition(float x, float y, float w, float h,
																	 float topMargin, float leftMargin, float bottomMargin, float rightMargin) {
		// Resetting first means a container that is not on a stage gets (0, 0).
		position.set(0, 0);
		
		Stage stage = getStage();
		if(stage == null) { return position; }
		
		float top = y + h;
		float right = x + w;
		
		float fullHeight = stage.getHeight();
		float fullWidth = stage.getWidth();
		
		// place above the element, centered horizontally
		if(fitsTop(y, h, fullHeight, topMargin)) {
			// alignment center relative host and within stage borders
			float newX = MathUtils.clamp(x + (w - getWidth()) * 0.5f,
					leftMargin, fullWidth - getWidth() - rightMargin);
			position.set(newX, top);
		} else {
			if(fitsRight(x, w, fullWidth, rightMargin)) {
				// place right of the element, centered vertically
				float newY = MathUtils.clamp(y + (h - getHeight()) * 0.5f,
						bottomMargin, fullHeight - getHeight() - topMargin);
				position.set(right, newY);
			} else {
				// Neither above nor right fits, so try the left side, which must leave at least
				// leftMargin between the stage edge and the container.
				if(fitsLeft(x, leftMargin)) {
					// place left of the element, centered vertically
					float newX = x - getWidth();
					float newY = MathUtils.clamp(y + (h - getHeight()) * 0.5f,
							bottomMargin, fullHeight - getHeight() - topMargin);
					position.set(newX, newY);
				} else {
					// nothing fits: fall back to the element's own position
					position.set(x, y);
				}
			}
		}
		
		return position;
	}

	private boolean fitsTop(float y, float h, float stageHeight, float topMargin) {
		// Example: host y=500 and h=40, own height 100, stage 600, topMargin 0: 640 > 600, so the
		// container does not fit above.
		return y + h + getHeight() <= stageHeight - topMargin;
	}
	
	private boolean fitsRight(float x, float w, float stageWidth, float rightMargin) {
		return x + w + getWidth() <= stageWidth - rightMargin;
	}

	private boolean fitsLeft(float x, float leftMargin) {
		return x - getWidth() >= leftMargin;
	}

	/**
	 * Size always comes from the wrapped actor, so resizing that actor resizes the container
	 * without a layout pass.
	 */
	@Override
	public float getWidth() {
		return actor.getWidth();
	}
	
	@Override
	public float getPrefWidth() {
		return getWidth();
	}
	
	@Override
	public float getHeight() {
		return actor.getHeight();
	}
	
	@Override
	public float getPrefHeight() {
		return getHeight();
	}
	
}
