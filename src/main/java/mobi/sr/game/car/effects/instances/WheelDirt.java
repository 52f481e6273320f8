/*
 * Models a dirt clod thrown from a wheel to the side opposite its facing. It rises, slows, then
 * falls over a 0.4 s lifetime and is drawn in front of the car. init(IWheel) sets the launch
 * speeds, size and tilt. Each update integrates position using speeds that are interpolated over
 * time/TTL, and decays the rotation. The clod ends when time passes TTL or when setOver is called.
 */
package mobi.sr.game.car.effects.instances;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarEffectDataProto;
import mobi.sr.game.car.effects.EffectBase;
import mobi.sr.game.car.physics.part.IWheel;

public class WheelDirt extends EffectBase {

	// ########### Implement Section ########### //

	@Override
	public void destroy(World world) {

	}

	@Override
	public WorldDataContainer$CarEffectDataProto.CarEffectLayer getEffectLayer() {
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

	public WheelDirt() {
		super(WorldDataContainer$CarEffectDataProto.CarEffectType.WHEEL_DIRT);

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
		// When the wheel is not flipped, flip is 1 and speedX is -2 - r·2, which lies between -4
		// and -2. When flipped, speedX lies between 2 and 4.
		speedX = -flip * 2.0f - flip * (float) Math.random() * 2f;
		speedY = (float) Math.random() * 4f + 1f;
		// Size is 80% to 100% of the wheel's total radius.
		size = (1.0f - (float) Math.random() * 0.2f) * w.getTotalWheelRadius();
		rotation = -(float) Math.random() * 10f;
		// Replaces the field's value of 0.5, so each initialised clod lives 0.4 s.
		TTL = 0.4f;
	}

	@Override
	public void update(float dt) {
		time += dt;
		// The x speed eases from speedX to half of it. Halfway through, it is 0.75 × speedX.
		position.x += MathUtils.lerp(speedX, speedX * 0.5f, time / TTL) * dt;
		// The y speed runs from +speedY to -speedY and crosses zero at time/TTL = 0.5, which makes
		// an arc that rises and then falls.
		position.y += Interpolation.linear.apply(speedY, -speedY, time / TTL) * dt;
		// Shrinks the rotation by 20% per update without using dt. After ten updates it is about
		// 0.107 of its starting value.
		rotation *= 0.8f;
	}

	@Override
	public boolean isOver() {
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

}
