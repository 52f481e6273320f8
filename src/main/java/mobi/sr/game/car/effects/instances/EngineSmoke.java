/*
 * Models one engine-smoke puff that starts near the chassis's front suspension point, drifts along
 * with part of the chassis's speed, spins, grows and fades. init(IChassis) picks random values for
 * lifetime, offset, spin, density, size and speed, and must run before update. Each update
 * advances time and computes alpha = 1 - time/TTL, which falls from 1 to 0. Rotation, density,
 * size and horizontal motion all come from alpha. The puff ends when time reaches TTL or when
 * setOver is called.
 */
package mobi.sr.game.car.effects.instances;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarEffectDataProto;
import mobi.sr.game.car.effects.EffectBase;
import mobi.sr.game.car.physics.part.IChassis;

public class EngineSmoke extends EffectBase {

	// ########### Implement Section ########### //

	@Override
	public void destroy(World world) {
	}

	// ########### Constants Section ########### //

	private float TTL = 2.0f;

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
	/**
	 * Chosen by a coin flip in init. When true, the puff starts 0.2 to 0.3 units above the
	 * suspension point.
	 */
	private boolean isTop = false;

	private float density;
	private float size;

	private boolean over;
	/**
	 * Set by init so that the first update after it leaves x unchanged; that same update clears
	 * the flag.
	 */
	private boolean isSkipUpdate = false;

	// ########### Constructors Section ########### //

	public EngineSmoke() {
		super(WorldDataContainer$CarEffectDataProto.CarEffectType.ENGINE_SMOKE);
		position = new Vector2();

		over = false;
	}

	// ########### Methods Section ########### //

	public void init(Vector2 point) {
	}

	public void init(IChassis chassis) {
		// Replaces the default of 2 with a lifetime of 1 to 1.5, and isOver compares time against
		// it.
		TTL = MathUtils.random(1f, 1.5f);

		// The front suspension point is added to the chassis position as a plain vector offset,
		// with no rotation applied.
		position.set(chassis.getPosition().x + chassis.getFrontPointSuspension().x, chassis.getPosition().y + chassis.getFrontPointSuspension().y);
		position.x += MathUtils.random(-0.2f, 0.2f);
		isTop = MathUtils.randomBoolean();
		if (isTop) {
			position.y += MathUtils.random(0.2f, 0.3f);
		}

		angularVelocity = MathUtils.random(-5f, 5f);
		temperature = MathUtils.random(0.8f, 1f);
		initialSize = MathUtils.random(0.1f, 0.2f);
		sizeFactor = MathUtils.random(0.2f, 0.4f);
		// Takes 60% to 90% of the chassis's x velocity. For example, vx 10 gives 6 to 9.
		// MathUtils.random(start, end) also works when vx is negative and the bounds are reversed.
		speedX = MathUtils.random(chassis.getLinearVelocity().x * 0.6f, chassis.getLinearVelocity().x * 0.9f);
		// update adds this value once per call without scaling it by dt or alpha, so the total
		// rise depends on how many updates run.
		speedY  = MathUtils.random(0.0f, 0.01f);
		isSkipUpdate = true;
	}

	@Override
	public void update(float dt) {
		time += dt;

		// With TTL 1.2 and time 0.6, alpha is 0.5. The clamp keeps alpha at 0 once time passes
		// TTL.
		float alpha = MathUtils.clamp(1.0f - time / TTL, 0.0f, 1.0f);
		rotation += angularVelocity * alpha * dt;
		density = temperature * alpha;
		// Grows from initialSize toward initialSize + sizeFactor. For example, 0.15 + 0.3 × (1 -
		// 0.5) = 0.3.
		size = initialSize + sizeFactor * (1.0f - alpha);
		if (!isSkipUpdate) {
			position.x += speedX * alpha * dt;
		} else {
			isSkipUpdate = false;
		}
		position.y += speedY;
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
	public boolean isOver() {
		// Ends on either the external flag or the lifetime, so the effect finishes even if setOver
		// is never called.
		return over || time >= TTL;
	}

	@Override
	public void setOver() {
		over = true;
	}

	@Override
	public float getDensity() {
		return density;
	}

	@Override
	public float getSize() {
		return size;
	}

}
