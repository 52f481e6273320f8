/*
 * Wraps one sign actor in a table with a fixed size of 80 by 80 and fades the table's alpha toward
 * a target value. The container starts fully transparent. setTargetAlpha changes the target and
 * can optionally jump to it at once, and act moves alpha toward the target by delta/time on each
 * frame.
 */
package mobi.sr.game.ui.race.roadsigns.hintsigns;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class CurrentSignContainer<T extends Sign> extends Table {

	private float time = 0.35f;
	
	private float targetAlpha = 0.5f;
	
	private T sign;
	
	public CurrentSignContainer(T sign) {
		this.sign = sign;
		this.sign.setFillParent(true);
		addActor(this.sign);
		
		getColor().a = 0;
	}
	
	public void setTargetAlpha(float alpha) {
		setTargetAlpha(alpha, false);
	}
	
	public void setTargetAlpha(float alpha, boolean immediately) {
		this.targetAlpha = alpha;
		if (immediately) {
			getColor().a = alpha;
		}
	}
	
	public float getTargetAlpha() {
		return this.targetAlpha;
	}
	
	public void act(float delta) {
		super.act(delta);
		
		float dAlpha = targetAlpha - getColor().a;
		
		if (dAlpha > 0) {
			// Alpha changes at 1/0.35 per second, so a fade from 0 to the default target of 0.5
			// takes 0.175 seconds. The min and max calls stop the fade from overshooting the
			// target.
			getColor().a += delta / time;
			getColor().a = Math.min(getColor().a, targetAlpha);
			getColor().a = MathUtils.clamp(getColor().a, 0f, 1f);
		} else if (dAlpha < 0) {
			getColor().a -= delta / time;
			getColor().a = Math.max(getColor().a, targetAlpha);
			getColor().a = MathUtils.clamp(getColor().a, 0f, 1f);
		}
	}
	
	public T getSign() {
		return sign;
	}
	
	public float getPrefWidth() {
		return getWidth();
	}
	
	public float getPrefHeight() {
		return getHeight();
	}
	
	@Override
	public float getHeight() {
		return 80;
	}
	
	@Override
	public float getWidth() {
		return 80;
	}
}
