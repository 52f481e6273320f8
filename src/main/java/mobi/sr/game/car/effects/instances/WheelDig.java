/*
 * Models a still dig mark on the ground where a wheel touches it, lasting 5 s and drawn in front
 * of the car. init(IWheel, IGround) fixes its position, tilt, size and sprite variant, and nothing
 * moves afterwards. update only counts time and sets the over flag once time passes TTL. isOver
 * reads only that flag, so the end is seen one update after the limit is crossed.
 */
package mobi.sr.game.car.effects.instances;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarEffectDataProto;
import mobi.sr.game.car.effects.EffectBase;
import mobi.sr.game.car.physics.part.IWheel;
import mobi.sr.game.ground.physics.IGround;

public class WheelDig extends EffectBase {
	
	// ########### Implement Section ########### //

	@Override
	public void destroy(World world) {
		
	}

	@Override
	public WorldDataContainer$CarEffectDataProto.CarEffectLayer getEffectLayer() {
		return WorldDataContainer$CarEffectDataProto.CarEffectLayer.IN_FRONT_OF_CAR;
	}

	// ########### Constants Section ########### //

	private float TTL = 5.0f;

	// ########### Members Section ########### //

	private Vector2 position = new Vector2();
	private float rotation;
	private float time;
	private int index;
	private boolean over = false;
	private float size;

	// ########### Constructors Section ########### //

	public WheelDig() {
		super(WorldDataContainer$CarEffectDataProto.CarEffectType.WHEEL_DIG);
	}

	// ########### Methods Section ########### //

	public void init(IWheel wheel, IGround ground) {
		position.set(wheel.getPosition());
		// Drops the mark onto the ground height at the wheel's x before adding a small jitter, so
		// it sits on the surface and not at the wheel's centre.
		position.y = ground.findY(position.x);
		position.y += MathUtils.random(-0.03f, 0.03f);
		position.x += MathUtils.random(-0.08f, 0.08f);
		// The tilt is between -10 and 0.
		rotation = -(float) Math.random() * 10f;
		size = MathUtils.random(0.3f, 0.4f);
		// The integer overload includes both ends, so there are five variants, 0 through 4.
		index = MathUtils.random(0, 4);
	}
	
	@Override
	public void update(float dt) {
		time += dt;
		// The update that first pushes time past TTL sets the flag and returns.
		if (time > TTL) {
			setOver();
			return;
		}

	}

	@Override
	public void setOver() {
		over = true;
	}

	@Override
	public boolean isOver() {
		return over;
	}

	@Override
	public Vector2 getPosition() {
		return position;
	}

	@Override
	public float getTime() {
		return time;
	}
	
	/**
	 * Returns the same value as getTimeLife.
	 */
	public float getTTL() {
		return TTL;
	}

	@Override
	public float getTimeLife() {
		return TTL;
	}

	@Override
	public float getRotation() {
		return rotation;
	}

	@Override
	public float getSize()
	{
		return size;
	}

	// The sprite variant index is passed through the temperature slot
	@Override
	public float getTemperature() {
		return index;
	}

}
