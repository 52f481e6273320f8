/*
 * Models a dust puff kicked up by a wheel, drawn in front of the car, lasting 2 to 3.5 s.
 * init(IWheel) chooses between two sets of size and speed values: a small, nearly still puff when
 * the wheel is burning out, and a larger puff that follows the wheel's velocity otherwise. Each
 * update computes alpha = 1 - time/TTL and derives spin, density, growth and motion from it.
 * Density starts at temperature (0.1 to 0.4) and fades to zero. The puff ends when time reaches
 * TTL or when setOver is called.
 */
package mobi.sr.game.car.effects.instances;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarEffectDataProto;
import mobi.sr.game.car.effects.EffectBase;
import mobi.sr.game.car.physics.part.IWheel;

public class WheelDust extends EffectBase {

	// ########### Implement Section ########### //

	@Override
	public void destroy(World world) {

	}

	@Override
	public WorldDataContainer$CarEffectDataProto.CarEffectLayer getEffectLayer() {
		return WorldDataContainer$CarEffectDataProto.CarEffectLayer.IN_FRONT_OF_CAR;
	}

	// ########### Constants Section ########### //

	public float TTL = 1.0f;

	// ########### Members Section ########### //

	private Vector2 position = null;
	private float rotation = 0.0f;
	private float time = 0.0f;

	private float angularVelocity;
	private float temperature;
	private float initialSize;
	private float sizeFactor;
	private float speedX;
	private float speedY;

	private float density;
	private float size;
	private float speedCount = 0.0f;

	private boolean over;
	private boolean isSkipUpdate = false;

	// ########### Constructors Section ########### //

	public WheelDust() {
		super(WorldDataContainer$CarEffectDataProto.CarEffectType.WHEEL_DUST);
		position = new Vector2();

		over = false;
	}

	// ########### Methods Section ########### //

	public void init(IWheel wheel) {
		TTL = MathUtils.random(2f, 3.5f);

		position.set(wheel.getPosition());
		// Lowers the start position by up to 0.05.
		position.y += MathUtils.random(-0.05f, 0.0f);
		// The spin is between -5 and 1, so most values are negative.
		angularVelocity = MathUtils.random(-5f, 1f);
		temperature = MathUtils.random(0.1f, 0.4f);
		sizeFactor = MathUtils.random(0.1f, 2.5f);

		// During a burnout the puff is small (0.3 to 0.5), drifts up to 0.6 in a random x
		// direction, and does not rise.
		if (wheel.isBurnOut()) {
			initialSize = MathUtils.random(0.3f, 0.5f);
			speedX = MathUtils.randomSign()*MathUtils.random(0.6f);
			speedY = 0.0f;
		} else {
			initialSize = MathUtils.random(0.6f, 0.8f);
			// When the wheel is rolling, the puff takes 15% to 45% of the wheel's x velocity and
			// 50% to 80% of its y velocity.
			speedX = MathUtils.random(wheel.getLinearVelocity().x * 0.15f, wheel.getLinearVelocity().x * 0.45f);
			speedY = MathUtils.random(wheel.getLinearVelocity().y * 0.5f, wheel.getLinearVelocity().y * 0.8f);
		}
		// Set so that the first update after init leaves x unchanged.
		isSkipUpdate = true;
	}

	@Override
	public void update(float dt) {
		time += dt;

		float alpha = MathUtils.clamp(1.0f - time / TTL, 0.0f, 1.0f);
		rotation += angularVelocity * alpha * dt;
		density = temperature * alpha;
		// For example, initialSize 0.7 with sizeFactor 2.0 at alpha 0.25 gives 0.7 + 1.5 = 2.2, so
		// the puff can grow to several times its starting size.
		size = initialSize + sizeFactor * (1.0f - alpha);
		if(!isSkipUpdate) {
			position.x += speedX * dt * alpha;
		} else {
			isSkipUpdate = false;
		}
		position.y += speedY * dt * alpha;
	}

	@Override
	public Vector2 getPosition() {
		return position;
	}

	@Override
	public float getRotation() {
		return rotation;
	}

	@Override
	public void setOver() {
		over = true;
	}

	@Override
	public boolean isOver() {
		// Ends at the lifetime or on the external flag, whichever comes first.
		return over || time >= TTL;
	}

	@Override
	public float getDensity() {
		return density;
	}

	@Override
	public float getSize() {
		return size;
	}

	@Override
	public float getTemperature() {
		// Returns the starting density, before it is faded by alpha.
		return temperature;
	}

	@Override
	public float getSpeedCount()
	{
		return speedCount;
	}

}
