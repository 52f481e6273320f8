/*
 * Models a tyre-smoke puff, drawn in front of the car, whose lifetime, size and drift depend on
 * the wheel's speed and temperature. init(IWheel, float) calls wheel.getParent().getSpeed() to
 * scale growth and to decide how much of the wheel's velocity the puff inherits. It also copies
 * the wheel's smoke colour. Each update computes alpha = 1 - time/TTL and fades density, grows
 * size, spins and moves the puff from it. The puff ends when time reaches TTL or when setOver is
 * called.
 */
package mobi.sr.game.car.effects.instances;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarEffectDataProto;
import mobi.sr.game.car.effects.EffectBase;
import mobi.sr.game.car.physics.part.IWheel;

public class WheelSmoke extends EffectBase {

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

	public float TTL = 1.0f;

	// ########### Members Section ########### //

	private Vector2 position = null;
	private float rotation = 0.0f;
	private float time = 0.0f;
	private int smokeColor = 0;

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

	public WheelSmoke() {
		super(WorldDataContainer$CarEffectDataProto.CarEffectType.WHEEL_SMOKE);
		position = new Vector2();

		over = false;
	}

	// ########### BaseMethods Section ########### //

	public void init(IWheel wheel, float difTemperature) {
		// A fast wheel shortens the puff's life. For |vx| = 20, 20/20.01 is about 1.0. For |vx| =
		// 40, it is about 0.5. Near standstill the ratio is huge, so the random 1 to 2 is used.
		// The 0.01 prevents a division by zero.
		TTL = Math.min(20.f / (Math.abs(wheel.getLinearVelocity().x) + 0.01f), MathUtils.random(1f, 2.f));

		position.set(wheel.getPosition());
		position.y += MathUtils.random(-0.05f, 0.0f);
		angularVelocity = MathUtils.random(-5f, 1f);
		// Takes 60% to 80% of the wheel's temperature, capped by difTemperature. For example, a
		// wheel at 100 with difTemperature 50 gives 50. This value is the starting density.
		temperature = Math.min(difTemperature, MathUtils.random(wheel.getTemperature() * 0.6f, wheel.getTemperature() * 0.8f));
		initialSize = MathUtils.random(0.3f, 0.8f);

		boolean flip = wheel.isFlipped();

		// Scales the speed against 250. A speed of 125 gives 0.5, so alphaClamp is 0.5,
		// alphaClamp2 is 0.5 and alphaClamp3 is 0.6.
		float alpha = (float)wheel.getParent().getSpeed() / 250.f;
		float alphaClamp = MathUtils.clamp(alpha, 0.f, 1.f);
		float alphaClamp2 = MathUtils.clamp(alpha, 0.4f, 0.75f);
		float alphaClamp3 = MathUtils.clamp(alpha, 0.6f, 0.95f);

		// Both bounds of the growth range rise by alphaClamp, so faster cars make larger clouds.
		sizeFactor = MathUtils.random(0.1f + alphaClamp, 2.5f + alphaClamp);
		// Adds a base drift of 0.5 to 1.8 (toward +x when flipped, -x otherwise) to a share of the
		// wheel's x velocity between alphaClamp2 and alphaClamp3. At speed 125 that share is 50%
		// to 60%.
		speedX = (flip ? 1 : -1) * MathUtils.random(0.5f, 1.8f) + MathUtils.random(wheel.getLinearVelocity().x * alphaClamp2, wheel.getLinearVelocity().x * alphaClamp3);
		// The constant 0.5 makes the puff rise even when the wheel has no vertical velocity.
		speedY = MathUtils.random(wheel.getLinearVelocity().y * 0.5f, wheel.getLinearVelocity().y * 0.8f) + 0.5f;
		// Set so that the first update after init leaves x unchanged.
		isSkipUpdate = true;

		smokeColor = wheel.getSmokeColor();
	}

	@Override
	public void update(float dt) {
		time += dt;

		float alpha = MathUtils.clamp(1.0f - time / TTL, 0.0f, 1.0f);
		rotation += angularVelocity * alpha * dt;
		density = temperature * alpha;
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
	public boolean isOver() {
		// Ends at the lifetime or on the external flag, whichever comes first.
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

	@Override
	public float getTemperature() {
		return temperature;
	}

	@Override
	public int getSmokeColor()
	{
		return smokeColor;
	}

	@Override
	public float getSpeedCount()
	{
		return speedCount;
	}

}
