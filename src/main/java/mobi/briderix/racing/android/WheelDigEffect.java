/*
 * Models a short-lived wheel-dig effect drawn in front of the car. placeAt sets a jittered
 * position from the equipment and the car's grip height, along with a random rotation, scale and
 * frame. update adds each delta to elapsed and calls destroy once elapsed passes lifetime.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarEffectDataProto;

public class WheelDigEffect extends Effect
{
    public int frame;
    /**
     * Measured in the same units as update's delta. With the default of 5, destroy runs on the
     * first tick where elapsed exceeds 5.
     */
    public float lifetime = 5;
    public float elapsed;
    public float scale;
    public float rotation;

    public Vector2 position = new Vector2();

    public boolean finished = false;

    public WheelDigEffect() {
        super(WorldDataContainer$CarEffectDataProto.CarEffectType.WHEEL_DIG);
    }

    @Override
    public void destroy() {
        finished = true;
    }

    @Override
    public boolean isAlive() {
        return finished;
    }

    @Override
    public WorldDataContainer$CarEffectDataProto.CarEffectLayer getLayer() {
        return WorldDataContainer$CarEffectDataProto.CarEffectLayer.IN_FRONT_OF_CAR;
    }

    @Override
    public Vector2 getPosition() {
        return position;
    }

    public float getRotation() {
        return rotation;
    }

    /**
     * Размещает эффект в позиции переданного объекта со случайным смещением
     */
    public void placeAt(EngineControl equipment, PhysicsVehicle car) {

        position.set(equipment.getPosition());
        // y is replaced by car.getGripAt at the equipment's x, so only x comes from the equipment
        // position.
        position.y = car.getGripAt(position.x);

        // The jitter is applied after the grip lookup so the lookup does not overwrite it: up to
        // 0.03 vertically and 0.08 horizontally.
        position.y += MathUtils.random(-0.03f, 0.03f);
        position.x += MathUtils.random(-0.08f, 0.08f);

        // The cast applies to the negated random value in [0, 1), so the rotation ends up in (-10,
        // 0].
        rotation = (float) -Math.random() * 10;

        scale = MathUtils.random(0.3f, 0.4f);

        // libGDX's integer random includes both ends, so frame is one of 0 to 4.
        frame = MathUtils.random(0, 4);
    }

    @Override
    public void update(float delta) {
        elapsed += delta;
        // The comparison is strict, and elapsed is never reset, so destroy is called again on
        // every later tick.
        if (elapsed > lifetime) {
            destroy();
        }
    }

    @Override
    public float getLifeFraction() {
        return frame;
    }

    @Override
    public float getRange() {
        return lifetime;
    }

    @Override
    public float getDamping() {
        return scale;
    }

    @Override
    public void createBody(final World world) { }


    @Override
    public float getRadius() {
        return elapsed;
    }
}
