/*
 * Draws engine smoke as one black-tinted smoke sprite that is sized, rotated and faded from its
 * physics effect. The sprite is static and shared by every instance: it is created on first
 * construction, and clearSprite drops it so the next construction loads it again. update copies
 * the size and ends the physics once the puff has scrolled past the camera's left edge. isOver
 * then reports this, and the list removes the effect.
 */
package mobi.sr.game.car.render.effects;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;

import mobi.briderix.graphics.GLUtils;
import mobi.sr.game.SRGame;

public class EngineSmokeEffect extends EffectRenderBase {

	private static Sprite SPRITE;

	private float size;

	public EngineSmokeEffect() {
		if (SPRITE == null) {
			SPRITE = SRGame.getInstance().getAtlasEffects().createSprite("wheel_smoke_gray1");
			SPRITE.setColor(Color.BLACK);
		}
		this.size = 0f;
	}

	public static void clearSprite() {
		SPRITE = null;
	}

	@Override
	public boolean update(float dt) {
		if (isOver()) {
			return false;
		}

		size = getPhysics().getSize();

		// Tests the puff's right edge against the camera: e.g. x 10 and size 2 give an edge of 11,
		// which ends the effect when the camera's left edge is at 12.
		if (getPhysics().getPosition().x + (size * 0.5f) < viewer.getWorldCamera().getWorldX()) {
			getPhysics().setOver();
		}

		return true;
	}

	@Override
	public void draw(PolygonBatch batch) {
		if (isOver()) {
			return;
		}

		float x = viewer.getWorldCamera().getWorldX();
		if (getPhysics().getPosition().x + (size * 0.5f) < x) {
			return;
		}

		x = viewer.getWorldCamera().getWorldRight();
		if (getPhysics().getPosition().x - (size * 0.5f) > x) {
			return;
		}

		SPRITE.setOrigin(size * 0.5f, size * 0.5f);
		SPRITE.setSize(size, size);
		SPRITE.setPosition(getPhysics().getPosition().x - (size * 0.5f), getPhysics().getPosition().y
				- (size * 0.5f));
		// Physics rotation is in radians, while the sprite takes degrees.
		SPRITE.setRotation(getPhysics().getRotation() * MathUtils.radiansToDegrees);

		SPRITE.setPackedColor(GLUtils.getAlphaColor(getPhysics().getDensity()));
		SPRITE.draw(batch);

	}

	@Override
	public boolean isOver() {
		return getPhysics() == null || getPhysics().isOver();
	}

}
