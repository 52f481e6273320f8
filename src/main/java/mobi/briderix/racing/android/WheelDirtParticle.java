package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarEffectDataProto;

/**
 * Dirt clod thrown from a wheel on an arc over 0.4 s. There is no physics body; motion is
 * integrated in update.
 */
public class WheelDirtParticle extends Effect {

    public float lifetime = 0.5f;
    public Vector2 position = null;
    public Vector2 wheelVelocity = null;
    public float age = 0.0f;
    public float driftX = 0.0f;
    public float riseSpeed = 0.0f;
    public float size = 0.0f;
    public float rotation = 0.0f;
    public boolean finished;

    public WheelDirtParticle() {
        super(WorldDataContainer$CarEffectDataProto.CarEffectType.WHEEL_DIRT);

        position = new Vector2();
        wheelVelocity = new Vector2();
        finished = false;
    }

    @Override
    public void createBody(World world) {
    }

    @Override
    public WorldDataContainer$CarEffectDataProto.CarEffectLayer getLayer() {
        return WorldDataContainer$CarEffectDataProto.CarEffectLayer.IN_FRONT_OF_CAR;
    }

    /**
     * The clod is thrown backwards (against the car's facing) at 2 to 4 and up at 1 to 5; its size
     * is 80 to 100 percent of the wheel radius.
     */
    public void spawnFrom(EngineControl wheel) {
        final float flip = wheel.isFlipped() ? -1.0f : 1.0f;

        position.set(wheel.getPosition());
        wheelVelocity = wheel.getPosition3();
        driftX = -flip * 2.0f - flip * (float) Math.random() * 2f;
        riseSpeed = (float) Math.random() * 4f + 1f;
        size = (1.0f - (float) Math.random() * 0.2f) * wheel.getRpm();
        rotation = -(float) Math.random() * 10f;
        lifetime = 0.4f;
    }

    @Override
    public void update(float dt) {
        age += dt;
        position.x += MathUtils.lerp(driftX, driftX * 0.5f, age / lifetime) * dt;
        position.y += Interpolation.linear.apply(riseSpeed, -riseSpeed, age / lifetime) * dt;
        rotation *= 0.8f;
    }

    @Override
    public boolean isAlive() {
        // Ends through destroy() or once age passes the lifetime.
        return finished || age > lifetime;
    }

    @Override
    public void destroy() {
        finished = true;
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
    public float getRadius() {
        return age;
    }

    @Override
    public float getRange() {
        return lifetime;
    }

    @Override
    public float getDamping() {
        return size;
    }
}
