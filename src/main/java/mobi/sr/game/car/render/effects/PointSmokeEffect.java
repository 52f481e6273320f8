/*
 * Draws a point smoke puff with the shared gray smoke sprite, untinted, and sizes, rotates and
 * fades it from its physics effect. pointSmoke mirrors the base physics reference through
 * setPhysics. update reads it to refresh the size and to end the physics once the puff is past the
 * camera's left edge. draw culls against both camera edges, and isOver follows the physics effect,
 * so the list removes the effect after the physics ends.
 */
package mobi.sr.game.car.render.effects;

import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;

import mobi.briderix.graphics.GLUtils;
import mobi.sr.game.SRGame;
import mobi.sr.game.car.effects.IEffect;

public class PointSmokeEffect extends EffectRenderBase {

	private static Sprite SPRITE;

	private float size;
	/**
	 * setPhysics keeps this equal to the base physics and sets it to null together with it.
	 */
	private IEffect pointSmoke;

	public PointSmokeEffect() {
		if (SPRITE == null) {
			SPRITE = SRGame.getInstance().getAtlasEffects().createSprite("wheel_smoke_gray1");
		}
		this.pointSmoke = null;
		this.size = 0f;
	}

	public static void clearSprite() {
		SPRITE = null;
	}

	@Override
	public boolean update(float dt) {
		// Requires setPhysics with a non-null effect first, since the size is read from pointSmoke
		// directly.
		size = pointSmoke.getSize();

		if (getPhysics().getPosition().x + (size * 0.5f) < viewer.getWorldCamera().getWorldX()) {
			pointSmoke.setOver();
		}

		return true;
	}

	@Override
	public void draw(PolygonBatch batch) {
		if (isOver()) {
			return;
		}

		// Skips drawing when the puff lies wholly left or wholly right of the camera view.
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
		// Physics rotation is in radians; sprites take degrees.
		SPRITE.setRotation(pointSmoke.getRotation() * MathUtils.radiansToDegrees);

		SPRITE.setPackedColor(GLUtils.getAlphaColor(pointSmoke.getDensity()));
		SPRITE.draw(batch);

	}

	@Override
	public void setPhysics(IEffect physics) {
		super.setPhysics(physics);
		if (physics != null) {
			this.pointSmoke = physics;
		} else {
			this.pointSmoke = null;
		}
	}

	@Override
	public boolean isOver() {
		return getPhysics() == null || getPhysics().isOver();
	}

}
