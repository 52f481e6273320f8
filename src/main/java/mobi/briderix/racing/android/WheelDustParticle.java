/*
 * Short-lived dust puff spawned at a wheel and drawn in front of the car, with no physics body.
 * initialize randomises its lifetime, size, opacity, spin and drift from the engine's state. Each
 * update then fades it and lets it grow as its remaining-life fraction falls from 1 to 0.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarEffectDataProto;

public class WheelDustParticle extends Effect {

    public float lifetime = 1.0f;

    public float baseDensity;
    public float density;
    public float startSize;
    public float currentSize;
    public Vector2 position = null;
    public float rotation = 0.0f;
    public float layer = 0.0f;

    public float driftX;
    public float driftY;
    public float spin;
    public float growth;

    public float  elapsed = 0.0f;
    public boolean finished;
    public boolean justSpawned = false;

    public WheelDustParticle() {
        super(WorldDataContainer$CarEffectDataProto.CarEffectType.WHEEL_DUST);
        this.position = new Vector2();
        this.finished = false;
    }

    @Override
    public float getLifeFraction() {
        return baseDensity;
    }
    @Override
    public float getDamping() {
        return currentSize;
    }

    @Override
    public WorldDataContainer$CarEffectDataProto.CarEffectLayer getLayer() {
        return WorldDataContainer$CarEffectDataProto.CarEffectLayer.IN_FRONT_OF_CAR;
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
    @Override
    public float getMaxSpeed() {
        return layer;
    }

    public void initialize (EngineControl engine) {

        this.lifetime = MathUtils.random(2.0f,3.5f);
        this.position.set(engine.getPosition());
        // Lowers the spawn point by up to 0.05 units.
        this.position.y = this.position.y + MathUtils.random(-0.05f, 0.0f);
        this.spin = MathUtils.random(-5.0f, 1.0f);
        this.baseDensity = MathUtils.random(0.1f,0.4f);
        this.growth = MathUtils.random(0.1f,2.5f);

        // Braking gives a smaller puff drifting sideways in a random direction by up to 0.6, with
        // no vertical drift; otherwise the drift is 15 to 45 percent of getPosition3's x and 50 to
        // 80 percent of its y.
        if (engine.isBraking()) {
            this.startSize = MathUtils.random(0.3f,0.5f);
            this.driftX = MathUtils.randomSign() * MathUtils.random(0.6f);
            this.driftY = 0f;
        } else {
            this.startSize = MathUtils.random(0.6f,0.8f);
            this.driftX = MathUtils.random(engine.getPosition3().x *0.15f, engine.getPosition3().x *0.45f);
            this.driftY = MathUtils.random(engine.getPosition3().y * 0.5f, engine.getPosition3().y *0.8f);
        }

        // Makes the next update skip the horizontal drift once.
        this.justSpawned = true;

    }

    @Override
    public void update(float deltaTime) {

        elapsed += deltaTime;
        // Remaining-life fraction; e.g. lifetime 2 and elapsed 0.5 give t = 0.75, so density is 75
        // percent of baseDensity and size is startSize + growth × 0.25.
        final float curState = 1.0f - elapsed / lifetime;
        final float t = MathUtils.clamp(curState, 0.0f, 1.0f);

        this.rotation += spin * t * deltaTime;
        this.density = this.baseDensity * t;

        this.currentSize = this.startSize + growth * (1.0f - t);

        // Only the horizontal move is skipped on the first update; vertical drift always applies,
        // and both slow to zero as t falls.
        if (justSpawned==false) {
            this.position.x += driftX * deltaTime * t;
        } else {
            justSpawned = false;
        }
        this.position.y += driftY * deltaTime * t;
    }

    @Override
    public boolean isAlive() {
        return finished || elapsed >= lifetime;
    }

    @Override
     public void destroy() {
         finished = true;
     }

    @Override
    public void createBody(World world) {
        // particle dont need world
    }
}
