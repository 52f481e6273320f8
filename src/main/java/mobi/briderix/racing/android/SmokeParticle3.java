/*
 * Models a short smoke particle effect drawn in front of the car. spawnFrom seeds it from an
 * EngineControl, and update then advances it each frame. update reads source's position, so
 * spawnFrom has to set a non-null source first. The factor t runs from 1 at spawn down to 0 at the
 * end of the lifetime. It scales spin, drift and vertical movement, and height grows as t falls.
 * createBody clears source.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarEffectDataProto;

public class SmokeParticle3 extends Effect {

    public Vector2 position = null;
    public float rotation = 0f;
    public float density;
    public float age = 0f;
    public float lifetime = 2f;
    public float height;
    public boolean finished;

    public float baseHeight;
    public float heightGrowth;
    public float spinSpeed;
    public float densityScale;
    public float driftOffset;
    public float riseSpeed;

    public float driftX;

    public EngineControl source;

    public SmokeParticle3() {
        super(WorldDataContainer$CarEffectDataProto.CarEffectType.POINT_SMOKE);
        position = new Vector2();
        finished = false;
    }

    @Override
    public float getDamping() {
        return height;
    }

    @Override
    public void destroy() {
        finished = true;
    }

    @Override
    public boolean isAlive() {
        return finished || age >= lifetime;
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

    public void spawnFrom(EngineControl p) {
        // The lifetime is picked between 0.2 and 0.3, in the same units as the delta passed to
        // update.
        this.lifetime = MathUtils.random(0.2f, 0.3f);
        this.position.set(p.getPosition());
        this.spinSpeed = p.getTemperature();
        this.baseHeight = p.getRpm() * 0.4f;
        this.heightGrowth = p.getRpm() * 0.3f;
        this.densityScale = MathUtils.random(0.7f, 1.0f);
        this.position.y += p.getRpm() - baseHeight * 0.3f;
        // The int overload of MathUtils.random is inclusive, so driftX is -1, 0 or 1.
        this.driftX = MathUtils.random(-1, 1);
        // Gives a value between -1.1 and 0.
        this.riseSpeed = MathUtils.random(0f, -1.1f);
        this.source = p;
    }

    @Override
    public void update(float delta) {
        age += delta;
        // Example: with lifetime 0.25 and age 0.1, t = 1 - 0.4 = 0.6; once age passes lifetime, t
        // clamps to 0.
        float t = MathUtils.clamp(1f - (age / lifetime), 0f, 1f);

        rotation += spinSpeed * t * delta;

        // Density falls off with age, never below 0.5
        this.density = MathUtils.clamp(densityScale * t, 0.5f, 1.0f);

        // Height grows over the lifetime
        this.height = baseHeight + heightGrowth * (1f - t);

        // Drift horizontally relative to the source
        driftOffset += driftX * t * delta;
        // The x position follows the source's current x each frame, plus the drift built up so
        // far.
        position.x = source.getPosition().x + driftOffset;
        position.y += riseSpeed * t * delta;
    }

    @Override
    public void createBody(World world) {
        source = null;
    }
}
