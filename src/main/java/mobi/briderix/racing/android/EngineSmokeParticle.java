/*
 * A short-lived smoke puff placed near a car and aged each frame. spawnAt chooses a random
 * lifetime, spin, opacity range, growth, drift and rise, and places the puff in world coordinates
 * from the car's pose. update then advances age and derives a remaining fraction t, running from 1
 * down to 0, which scales rotation, density, size and drift. No physics body is created, so the
 * puff moves only through update.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Transform;
import com.badlogic.gdx.physics.box2d.World;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarEffectDataProto.CarEffectType;

public class EngineSmokeParticle extends Effect{
    public Vector2 position = null;
    public float rotation = 0f;
    
    public float angularSpeed;
    public float size;
    public float lifetime = 2f;
    public float age = 0f;
    public float density;
    public float alpha;
    public float sizeGrowth;
    public float fadeRate;
    public boolean justSpawned = false;
    public float drift;
    public float rise;
    public Transform transform = new Transform();
    
    
    public EngineSmokeParticle() {
        super(CarEffectType.ENGINE_SMOKE);
        position = new Vector2();
    }

    @Override
    public void createBody(World world) {
    }
    
    @Override
    public float getDamping() {
        return size;
    }
    
    public boolean dead = false;
    public  boolean mirrored = false;
    
    @Override
    public void destroy() {
        dead = true;
    }
    
    @Override
    public boolean isAlive() {
        return dead || age >= lifetime;
    }

    @Override
    public float getDensity() {
        return density;
    }
    
    @Override
    public Vector2 getPosition() {
        return position;
    }

    @Override
    public float getRotation() {
        return rotation;
    }

    public void spawnAt(CarChassis car) {
        lifetime = MathUtils.random(1f, 1.5f);
        // The custom point is used only when it is non-null and not the zero vector; otherwise the
        // camera offset is the local origin.
        boolean hydraulic = car.getCustomSmokePoint() != null && !car.getCustomSmokePoint().isZero();

        if (hydraulic) {
            position.set(car.getCustomSmokePoint());
        } else {
            position.set(car.getCameraOffset());
        }
        // Random local x jitter of up to 0.2 either side.
        position.x += MathUtils.random(-0.2f, 0.2f);

        mirrored = MathUtils.randomBoolean();
        // About half the puffs are shifted 0.2 to 0.3 along local y.
        if (mirrored) {
            position.y += MathUtils.random(0.2f, 0.3f);
        }

        // local point to world coordinates
        transform.setRotation(car.getRotation());
        transform.setPosition(car.getPosition());
        // Rotation and position must be set before this call, which turns the local point into
        // world space in place.
        transform.mul(position);
        
        angularSpeed = MathUtils.random(-5f, 5f);
        alpha = MathUtils.random(0.8f, 1f);
        sizeGrowth = MathUtils.random(0.1f, 0.2f);
        fadeRate = MathUtils.random(0.2f, 0.4f);
        // Drift is 60 to 90 percent of the car's x velocity, e.g. vx 10 gives 6 to 9.
        drift = MathUtils.random(car.getLinearVelocity().x * 0.6f, car.getLinearVelocity().x * 0.9f);
        rise = MathUtils.random(0f, 0.01f);
        // Makes the first update skip drift.
        justSpawned = true;
    }

    @Override
    public void update(float dt) {
        age += dt;
        // E.g. lifetime 1.2 and age 0.3 give t 0.75; the clamp holds t at 0 past the lifetime.
        float t = MathUtils.clamp(1f - (age / lifetime), 0f, 1f);

        rotation += angularSpeed * t * dt;
        density = alpha * t;
        // Size grows from sizeGrowth to sizeGrowth + fadeRate, e.g. 0.15 to 0.45 with fadeRate
        // 0.3.
        size = sizeGrowth + fadeRate * (1f - t);

        if (!justSpawned) {
            position.x += drift * t * dt;
        } else {
            justSpawned = false;
        }
        // Rise is added per call and is not scaled by dt.
        position.y += rise;
    }
}
