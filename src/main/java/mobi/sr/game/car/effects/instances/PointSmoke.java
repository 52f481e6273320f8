/*
 * Models a very short smoke puff, lasting 0.2 to 0.3 s, tied to a wheel and drawn in front of the
 * car. init(IWheel) copies the wheel's position, spin and radius and keeps the wheel. Each update
 * then places x at the wheel's current x plus an accumulated drift, while y moves freely from its
 * starting height. destroy clears the wheel reference, so update must not be called after it.
 */
package mobi.sr.game.car.effects.instances;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarEffectDataProto;
import mobi.sr.game.car.effects.EffectBase;
import mobi.sr.game.car.physics.part.IWheel;

public class PointSmoke extends EffectBase {

	// ########### Implement Section ########### //

	@Override
	public void destroy(World world) {
		// Once this is null, update would throw a NullPointerException because it reads
		// wheel.getPosition().
		wheel = null;
	}

	@Override
	public WorldDataContainer$CarEffectDataProto.CarEffectLayer getEffectLayer() {
		return WorldDataContainer$CarEffectDataProto.CarEffectLayer.IN_FRONT_OF_CAR;
	}

	// ########### Constants Section ########### //

	private float TTL = 2.0f;

	// ########### Members Section ########### //

	private Vector2 position = null;
	private float rotation = 0.0f;
	private float time = 0.0f;

	private float angularVelocity;
	private float initialSize;
	private float initialAlpha;
	private float sizeFactor;
	private float speedX;
	private float speedY;

	private float density;
	private float deltaX;
	private float size;

	private IWheel wheel;

	private boolean over;

	// ########### Constructors Section ########### //

	public PointSmoke() {
		super(WorldDataContainer$CarEffectDataProto.CarEffectType.POINT_SMOKE);
		position = new Vector2();

		over = false;
	}

	// ########### Methods Section ########### //

	public void init(IWheel wheel) {
		TTL = MathUtils.random(0.2f, 0.3f);

		position.set(wheel.getPosition());
		angularVelocity  = wheel.getAngularVelocity();
		initialSize = wheel.getTotalWheelRadius()*0.4f;
		sizeFactor = wheel.getTotalWheelRadius()*0.3f;
		initialAlpha = MathUtils.random(0.7f, 1.0f);
		// Moves the puff up to near the top of the wheel. With radius r, initialSize is 0.4r, so y
		// rises by r - 0.12r = 0.88r.
		position.y += (wheel.getTotalWheelRadius() - initialSize*0.3f);
		// Both arguments are ints, so this is the integer overload, which returns -1, 0 or 1.
		speedX = MathUtils.random(-1, 1);
		// MathUtils.random(0, -1.1) gives a value between -1.1 and 0, so the puff moves down or
		// stays level.
		speedY = MathUtils.random(0.0f, -1.1f);

		this.wheel = wheel;
	}

	@Override
	public void update(float dt) {
		time += dt;

		float alpha = MathUtils.clamp(1.0f - time / TTL, 0.0f, 1.0f);
		rotation += angularVelocity * alpha * dt;
		// Density never drops below 0.5. For example, initialAlpha 0.8 with alpha 0.25 gives 0.2,
		// which is raised to 0.5.
		density = MathUtils.clamp(initialAlpha * alpha, 0.5f, 1f);
		size = initialSize + sizeFactor * (1.0f - alpha);
		// The drift builds up in deltaX instead of position.x, because the next line sets x again
		// from the wheel on every update.
		deltaX += speedX * alpha * dt;
		position.x = wheel.getPosition().x + deltaX;
		position.y += speedY * alpha * dt;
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
