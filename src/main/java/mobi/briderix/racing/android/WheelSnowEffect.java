/*
 * Short-lived snow particle thrown from a wheel. spawnFrom seeds a random drift, rise speed, scale
 * and tilt from the engine state, and update moves the particle over lifeTime seconds. It creates
 * no physics body and is drawn in front of the car.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarEffectDataProto;

public class WheelSnowEffect extends Effect {

    public float lifeTime = 0.5f;
    public Vector2 position = null;
    public Vector2 carVelocity = null;
    public float age = 0;
    public float driftX = 0;
    public float riseSpeed = 0;
    public float baseScale = 0;
    public float angle = 0;
    public boolean finished;

    public WheelSnowEffect() {
        super(WorldDataContainer$CarEffectDataProto.CarEffectType.WHEEL_SNOW);

        position = new Vector2();
        carVelocity = new Vector2();
        finished = false;
    }

    @Override
    public void createBody(World world) {

    }

    @Override
    public float getRadius() {
        return age;
    }

    @Override
    public float getRange() {
        return lifeTime;
    }

    @Override
    public boolean isAlive() {
        return finished || age > lifeTime;
    }

    @Override
    public Vector2 getPosition() {
        // Returns the live vector, so callers see it move as update runs.
        return position;
    }

    @Override
    public float getRotation() {
        return angle;
    }

    @Override
    public float getDamping() {
        return baseScale;
    }

    @Override
    public WorldDataContainer$CarEffectDataProto.CarEffectLayer getLayer() {
        return WorldDataContainer$CarEffectDataProto.CarEffectLayer.IN_FRONT_OF_CAR;
    }

    public void spawnFrom(EngineControl engine) {
        // f is -1 when flipped and 1 otherwise, so driftX = -f·(2 + 2·random) runs 2 to 4 against
        // the facing direction; not flipped, with random 0.5, it is -3.
        final float forwardScale = engine.isFlipped() ? -1 : 1;

        position.set(engine.getPosition());
        carVelocity = engine.getPosition3();

        driftX = -forwardScale * 2f - forwardScale * (float) Math.random() * 2f;

        // Rise speed falls between 1 and 5, scale between 80 and 100 percent of the rpm, and tilt
        // between 0 and -10.
        riseSpeed = (float) Math.random() * 4f + 1f;

        baseScale = (1f - (float) Math.random() * 0.2f) * engine.getRpm();

        angle = -(float) Math.random() * 10f;

        lifeTime = 0.5f;
    }

    @Override
    public void update(float dt) {
        age += dt;

        // Horizontal speed eases from driftX to half of driftX over the life. Vertical speed runs
        // linearly from +riseSpeed to -riseSpeed, so with riseSpeed 3 it is 0 at age 0.25 of 0.5,
        // after which the flake falls.
        position.x += MathUtils.lerp(driftX, 0.5f * driftX, age / lifeTime) * dt;

        position.y += Interpolation.linear.apply(riseSpeed, -riseSpeed, age / lifeTime) * dt;

        // Tilt shrinks by 20 percent on each update.
        angle *= 0.8f;
    }

    @Override
    public void destroy() {
        finished = true;
    }
}
