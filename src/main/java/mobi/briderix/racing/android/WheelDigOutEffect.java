/*
 * Short-lived effect that starts 0.05 above car.getGripAt(x) at a given position. It sinks 0.15
 * linearly over a duration of 0.2 in delta units, then marks itself finished. spawnAt places it
 * and update advances it. createBody adds nothing to the physics world.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarEffectDataProto;

public class WheelDigOutEffect extends Effect {

    public Vector2 position;
    public float rotation;
    public boolean finished;
    public float elapsed;
    public float duration;
    public float startY;
    public float endY;

    public WheelDigOutEffect() {
        super(WorldDataContainer$CarEffectDataProto.CarEffectType.WHEEL_DIG_OUT);
        this.position = new Vector2();
        this.duration = .2f;
    }

    public void spawnAt(EngineControl psa, PhysicsVehicle car) {
        this.position.set(psa.getPosition());
        this.position.y = car.getGripAt(this.position.x) + .05f;
        this.startY = this.position.y;
        this.endY   = this.startY - .15f;
        // The rotation is random in the range [0, 10).
        this.rotation = (float) Math.random() * 10f;
    }

    @Override
    public void createBody(World world) {

    }

    @Override
    public void update(float delta) {
        this.elapsed += delta;

        // Example: with elapsed at 0.1, t is 0.5 and y lies halfway between startY and endY. Once
        // elapsed exceeds 0.2, the effect is destroyed and y is no longer moved.
        if (this.elapsed > this.duration) {
            destroy();
            return;
        }

        this.position.y = Interpolation.linear.apply(
                this.startY, this.endY, this.elapsed / this.duration
        );
    }

    @Override
    public void destroy() {
        this.finished = true;
    }

    @Override
    public WorldDataContainer$CarEffectDataProto.CarEffectLayer getLayer() {
        return WorldDataContainer$CarEffectDataProto.CarEffectLayer.IN_FRONT_OF_FRONT_GROUND;
    }

    @Override
    public boolean isAlive() {
        return finished;
    }

    @Override
    public Vector2 getPosition() {
        return this.position;
    }

    @Override
    public float getRotation() {
        return this.rotation;
    }

    @Override
    public float getRange() {
        return this.duration;
    }

    @Override
    public float getRadius() {
        return this.elapsed;
    }
}
