/*
 * Models a mark that appears just above the ground under a wheel and sinks 0.15 units in a
 * straight line over 0.2 s. It is drawn on the layer in front of the front ground. init(IWheel,
 * IGround) sets the start and end heights. Each update moves y between them by the elapsed
 * fraction of the lifetime, and sets the over flag once time passes TTL.
 */
package mobi.sr.game.car.effects.instances;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarEffectDataProto;
import mobi.sr.game.car.effects.EffectBase;
import mobi.sr.game.car.physics.part.IWheel;
import mobi.sr.game.ground.physics.IGround;

public class WheelDigOut extends EffectBase {
	
	// ########### Implement Section ########### //

	@Override
	public void destroy(World world) {
		
	}

	@Override
	public WorldDataContainer$CarEffectDataProto.CarEffectLayer getEffectLayer() {
		return WorldDataContainer$CarEffectDataProto.CarEffectLayer.IN_FRONT_OF_FRONT_GROUND;
	}

	// ########### Constants Section ########### //

	// ########### Members Section ########### //

	private float TTL = 0.2f;

	private Vector2 position = new Vector2();
	private float rotation;
	private float time;

	private float startY;

	private float endY;

	private boolean isOver;

	// ########### Constructors Section ########### //

	public WheelDigOut() {
		super(WorldDataContainer$CarEffectDataProto.CarEffectType.WHEEL_DIG_OUT);
	}

	// ########### Methods Section ########### //

	public void init(IWheel wheel, IGround ground) {
		position.set(wheel.getPosition());
		// Starts 0.05 above the ground height at the wheel's x, and ends 0.10 below it.
		position.y = ground.findY(position.x) + 0.05f;
		startY = position.y;
		endY = startY - 0.15f;
		// The tilt is between 0 and 10, the opposite sign from WheelDig.
		rotation = (float) Math.random() * 10f;
	}
	
	@Override
	public void update(float dt) {
		time += dt;
		// On the update that crosses TTL, y is not moved, so the last position is the one from the
		// previous frame and stops a little short of endY.
		if (time > TTL) {
			setOver();
			return;
		}
		// At time 0.1, the fraction is 0.5 and y is startY - 0.075.
		position.y = Interpolation.linear.apply(startY, endY, time / TTL);
	}

	@Override
	public float getRotation() {
		return rotation;
	}

	@Override
	public Vector2 getPosition() {
		return position;
	}

	@Override
	public float getTimeLife() {
		return TTL;
	}

	@Override
	public float getTime() {
		return time;
	}

	@Override
	public void setOver() {
		isOver = true;
	}

	@Override
	public boolean isOver() {
		return isOver;
	}
	
}
