/*
 * Draws a spark flicker at a physics effect's position, using a random sprite from the shared
 * sparks list each frame with a random alpha. The list is static: it is loaded on first
 * construction with every sprite sized once, and clearSprite empties it so the next construction
 * reloads it. update ends the physics once its position is left of the camera. isOver follows the
 * physics effect, so the list then removes the spark.
 */
package mobi.sr.game.car.render.effects;

import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import mobi.sr.game.SRGame;
import mobi.sr.game.car.effects.IEffect;

@Deprecated
public class SparkEffect extends EffectRenderBase {

	private static Array<Sprite> SPRITES;

	private float height = 0.3f;
	/**
	 * The width keeps a 3.56 aspect ratio: 0.3 * 3.56 gives about 1.07.
	 */
	private float width = height * 3.56f;
	private IEffect spark;
	private Vector2 position;

	public SparkEffect() {
		if (SPRITES == null) {
			SPRITES = SRGame.getInstance().getAtlasEffects().createSprites("sparks");
			for (Sprite sprite : SPRITES) {
				sprite.setSize(width, height);
			}
		}
		this.spark = null;
		this.position = null;
	}

	public static void clearSprite() {
		if (SPRITES != null) {
			SPRITES.clear();
			SPRITES = null;
		}
	}

	@Override
	public boolean update(float dt) {
		// Compares the spark's position itself with the camera's left edge, without any size
		// margin.
		if (position.x < viewer.getWorldCamera().getWorldX()) {
			spark.setOver();
		}
		return true;
	}

	@Override
	public void draw(PolygonBatch batch) {
		if (isOver()) {
			return;
		}

		Sprite sprite = SPRITES.get((int)(Math.random() * SPRITES.size));
		sprite.setRotation(spark.getRotation());
		sprite.setAlpha((float)Math.random());
		// Offsets by the sprite width so the sprite's right end sits at the spark position.
		sprite.setPosition(position.x - sprite.getWidth(), position.y);
		sprite.draw(batch);
	}

	@Override
	public void setPhysics(IEffect physics) {
		super.setPhysics(physics);
		if (physics != null) {
			this.spark = physics;
			position = physics.getPosition();
		} else {
			this.spark = null;
			position = null;
		}
	}

	@Override
	public boolean isOver() {
		return getPhysics() == null || getPhysics().isOver();
	}

}
