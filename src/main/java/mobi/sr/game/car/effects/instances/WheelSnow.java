/*
 * Models a burst of snow thrown from a wheel to the side opposite its facing. It rises, slows,
 * then falls over a 0.5 s lifetime and is drawn in front of the car. init(IWheel) sets the launch
 * speeds, size and tilt. Each update integrates position using speeds interpolated over time/TTL
 * and decays the rotation. getSpeedX and getSpeedY expose the launch speeds. The burst ends when
 * time passes TTL or when setOver is called.
 */
package mobi.sr.game.car.effects.instances;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarEffectDataProto;
import mobi.sr.game.car.effects.EffectBase;
import mobi.sr.game.car.physics.part.IWheel;

public class WheelSnow extends EffectBase {

	// ########### Implement Section ########### //

	@Override
	public void destroy(World world) {

	}

	@Override
	public WorldDataContainer$CarEffectDataProto.CarEffectLayer getEffectLayer()
	{
		return WorldDataContainer$CarEffectDataProto.CarEffectLayer.IN_FRONT_OF_CAR;
	}

	// ########### Constants Section ########### //

	// ########### Members Section ########### //

	private float TTL = 0.5f;

	private Vector2 position = null;
	private Vector2 velocity = null;

	private float time = 0.0f;
	private float speedX = 0.0f;
	private float speedY = 0.0f;
	private float size = 0.0f;

	private float rotation = 0.0f;
	private boolean over;

	// ########### Constructors Section ########### //

	public WheelSnow() {
		super(WorldDataContainer$CarEffectDataProto.CarEffectType.WHEEL_SNOW);

		position = new Vector2();
		velocity = new Vector2();
		over = false;
	}

	// ########### Methods Section ########### //

	public void init(Vector2 point) {
		throw new UnsupportedOperationException("Использовать init(Wheel wheel) для инициализации");
	}

	public void init(IWheel w) {
		float flip = 1.0f;
		if (w.isFlipped()) {
			flip = -1.0f;
		}
		position.set(w.getPosition());
		velocity = w.getLinearVelocity();
		// When the wheel is not flipped, speedX lies between -4 and -2. When flipped, it lies
		// between 2 and 4.
		speedX = -flip * 2.0f - flip * (float) Math.random() * 2f;
		speedY = (float) Math.random() * 4f + 1f;
		// Size is 80% to 100% of the wheel's total radius.
		size = (1.0f - (float) Math.random() * 0.2f) * w.getTotalWheelRadius();
		rotation = -(float) Math.random() * 10f;
		TTL = 0.5f;
	}

	@Override
	public void update(float dt) {
		time += dt;
		// The x speed eases from speedX to half of it. At time/TTL = 0.5 it is 0.75 × speedX.
		position.x += MathUtils.lerp(speedX, speedX * 0.5f, time / TTL) * dt;
		// The y speed runs from +speedY down to -speedY and is zero halfway, at 0.25 s.
		position.y += Interpolation.linear.apply(speedY, -speedY, time / TTL) * dt;
		// Shrinks the rotation by 20% per update without using dt, so the decay depends on how
		// many updates run.
		rotation *= 0.8f;
	}

	@Override
	public boolean isOver() {
		// The check is strict, so the burst stays alive on the update where time exactly equals
		// TTL.
		return over || time > TTL;
	}

	@Override
	public void setOver() {
		over = true;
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
	public float getTime() {
		return time;
	}

	@Override
	public float getTimeLife() {
		return TTL;
	}

	@Override
	public float getSize() {
		return size;
	}

	/**
	 * Returns the launch value chosen in init, not the current interpolated speed.
	 */
	public float getSpeedX() {
		return speedX;
	}

	public float getSpeedY() {
		return speedY;
	}

}
