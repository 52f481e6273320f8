/*
 * Simulates one tire-smoke puff. init seeds its lifetime, heat, size growth and drift from a
 * wheel's readings plus random ranges. Each update then ages the puff and scales its density,
 * size, spin and movement by the share of life left. The getters hand the current position,
 * rotation, density, size, heat and colour to callers.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarEffectDataProto;

/**
 * Tire smoke from a wheel. Life, size and drift depend on the car's speed and the tire
 * temperature. There is no physics body.
 */
public class SmokeParticle2 extends Effect {

    public float lifetime = 1.0f;
    public Vector2 position = null;
    public float rotation = 0.0f;
    public float age = 0.0f;
    public int smokeColor = 0;

    public float spin;
    public float heat;
    public float startSize;
    public float growth;
    public float driftX;
    public float driftY;

    public float density;
    public float size;
    public float speedCount = 0.0f;

    public boolean finished;
    public boolean justSpawned = false;

    public SmokeParticle2() {
        super(WorldDataContainer$CarEffectDataProto.CarEffectType.WHEEL_SMOKE);
        position = new Vector2();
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
     * maxHeat caps the puff's heat, which is otherwise 60 to 80 percent of the tire temperature.
     * Faster cars (up to 250 km/h) make bigger puffs that drift further with the wheel.
     */
    public void init(EngineControl wheel, float maxHeat) {
        // The 0.01 keeps the divisor above zero. With an x of 40 the first term is about 0.5 and
        // wins; with 5 it is about 4, so the random 1 to 2 seconds wins.
        lifetime = Math.min(20.f / (Math.abs(wheel.getPosition3().x) + 0.01f), MathUtils.random(1f, 2.f));

        position.set(wheel.getPosition());
        position.y += MathUtils.random(-0.05f, 0.0f);
        spin = MathUtils.random(-5f, 1f);
        heat = Math.min(maxHeat, MathUtils.random(wheel.getSpeed() * 0.6f, wheel.getSpeed() * 0.8f));
        startSize = MathUtils.random(0.3f, 0.8f);

        boolean flip = wheel.isFlipped();

        // A distance of 200 gives a factor of 0.8, so sizeBoost is 0.8, dragMin is 0.75 (capped)
        // and dragMax is 0.8. A distance of 50 gives 0.2, so the three are 0.2, 0.4 and 0.6.
        float speedFactor = (float) wheel.getParent().getDistance() / 250.f;
        float sizeBoost = MathUtils.clamp(speedFactor, 0.f, 1.f);
        float dragMin = MathUtils.clamp(speedFactor, 0.4f, 0.75f);
        float dragMax = MathUtils.clamp(speedFactor, 0.6f, 0.95f);

        growth = MathUtils.random(0.1f + sizeBoost, 2.5f + sizeBoost);
        // A push of 0.5 to 1.8 to the right when flipped, to the left otherwise, plus between 40
        // and 95 percent of the x component of getPosition3.
        driftX = (flip ? 1 : -1) * MathUtils.random(0.5f, 1.8f)
                + MathUtils.random(wheel.getPosition3().x * dragMin, wheel.getPosition3().x * dragMax);
        driftY = MathUtils.random(wheel.getPosition3().y * 0.5f, wheel.getPosition3().y * 0.8f) + 0.5f;
        justSpawned = true;

        // The colour reported by getColor is the wheel's getGear value at init.
        smokeColor = wheel.getGear();
    }

    @Override
    public void update(float dt) {
        age += dt;

        // t runs from 1 at spawn to 0 at lifetime and stays 0 after that. With age 0.5 and
        // lifetime 2 it is 0.75, so density is 75 percent of heat and size has grown by a quarter
        // of growth.
        float t = MathUtils.clamp(1.0f - age / lifetime, 0.0f, 1.0f);
        rotation += spin * t * dt;
        density = heat * t;
        size = startSize + growth * (1.0f - t);
        // No horizontal drift on the first update after init.
        if (!justSpawned) {
            position.x += driftX * dt * t;
        } else {
            justSpawned = false;
        }
        position.y += driftY * dt * t;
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
    public boolean isAlive() {
        return finished || age >= lifetime;
    }

    @Override
    public void destroy() {
        finished = true;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getDamping() {
        return size;
    }

    @Override
    public float getLifeFraction() {
        return heat;
    }

    @Override
    public int getColor() {
        return smokeColor;
    }

    @Override
    public float getMaxSpeed() {
        return speedCount;
    }
}
