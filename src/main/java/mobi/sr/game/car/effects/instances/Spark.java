/*
 * Models a spark fixed to a local point on the chassis, re-projected into world coordinates on
 * each update so it moves with the body. The constructor sets the lifetime to 0.05 s.
 * init(IChassis, Vector2) must run before update or isFlipped, because both read the chassis.
 * getTime and getTimeLife together give a consumer the spark's progress.
 */
package mobi.sr.game.car.effects.instances;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarEffectDataProto;
import mobi.sr.game.car.effects.EffectBase;
import mobi.sr.game.car.physics.part.IChassis;

public class Spark extends EffectBase {

	// ########### Implement Section ########### //

	@Override
	public WorldDataContainer$CarEffectDataProto.CarEffectLayer getEffectLayer() {
		return WorldDataContainer$CarEffectDataProto.CarEffectLayer.IN_FRONT_OF_CAR;
	}

	@Override
	public void destroy(World world) {
	}

	// ########### Constants Section ########### //

	// ########### Members Section ########### //

	private float TTL = 1.0f;

	private Vector2 position = new Vector2();
	private Vector2 point = new Vector2();
	private IChassis chassis = null;
	private float time = 0.0f;

	private boolean over;

	// ########### Constructors Section ########### //

	public Spark() {
		super(WorldDataContainer$CarEffectDataProto.CarEffectType.SPARK);
		// This overrides the field's initial value, so every Spark lives 0.05 s.
		TTL = 0.05f;
		over = false;
	}

	// ########### Methods Section ########### //

	public void init(Vector2 point) {
		throw new UnsupportedOperationException("Использовать init(Chassis, point)");
	}

	public void init(IChassis ch, Vector2 p) {
		chassis = ch;
		// The local point's values are copied into an owned vector, so the caller may reuse the
		// argument.
		point.set(p);
		position.set(chassis.getWorldPoint(p));
		// Resets the timer and flag so that one instance can be initialised again after it has
		// finished.
		time = 0;
		over = false;
	}

	@Override
	public void update(float dt) {
		time += dt;
		// Passes a fresh copy of the local point, which leaves the stored point unchanged whatever
		// the callee does with its argument.
		Vector2 localPoint = new Vector2(point);
		position.set(chassis.getWorldPoint(localPoint));
	}

	@Override
	public boolean isOver() {
		// The check is strict. At 0.016 s per update, time is 0.048 after three updates and 0.064
		// after four, so the spark ends after the fourth.
		return over || time > TTL;
	}

	@Override
	public void setOver() {
		over = true;
	}

	@Override
	public float getRotation() {
		return 0;
	}

	@Override
	public Vector2 getPosition() {
		return position;
	}

	@Override
	public boolean isFlipped() {
		// The mirroring follows the sign of the chassis's x velocity at the moment of each call.
		return chassis.getLinearVelocity().x < 0;
	}

	@Override
	public float getTime() {
		return time;
	}

	@Override
	public float getTimeLife() {
		return TTL;
	}

}
