/*
 * Short-lived spark effect that follows a point on a CarChassis. attachTo stores the local offset
 * and resets the timer. Each update then adds delta to elapsed and recomputes the world position
 * from the chassis. attachTo must run before update or isMirrored, since both read owner, which
 * starts null. No physics body is created, and the effect is drawn in front of the car.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarEffectDataProto;

public class SparkEffect extends Effect {

    public float lifetime = 1.0f;
    public Vector2 position = new Vector2();
    public Vector2 offset = new Vector2();
    public CarChassis owner = null;
    public float elapsed = 0.0f;
    public boolean finished = false;
    
    public SparkEffect() {
        super(WorldDataContainer$CarEffectDataProto.CarEffectType.SPARK);
        
        // The constructor overrides the field's initial 1.0, so lifetime starts at 0.05.
        lifetime = 0.05f;
        finished = false;
    }

    @Override
    public float getRange() {
        return lifetime;
    }

    @Override
    public void createBody(World world) {
    }

    @Override
    public float getRadius() {
        return elapsed;
    }

    @Override
    public void destroy() {
        finished = true;
    }

    @Override
    public boolean isAlive() {
        return finished || elapsed > lifetime;
    }

    @Override
    public WorldDataContainer$CarEffectDataProto.CarEffectLayer getLayer() {
        return WorldDataContainer$CarEffectDataProto.CarEffectLayer.IN_FRONT_OF_CAR;
    }

    @Override
    public Vector2 getPosition() {
        return position;
    }

    @Override
    public float getRotation() {
        return 0;
    }

    @Override
    public boolean isMirrored() {
        // Mirroring follows the car's horizontal velocity: a car moving left (x < 0) flips the
        // spark, and a stationary car does not.
        Vector2 carDirection = owner.getLinearVelocity();
        return carDirection.x < 0.0f;
    }

    public void attachTo(CarChassis car, Vector2 localPos) {
        owner = car;
        offset.set(localPos);
        position.set(car.getWorldPoint(localPos));
        // Resetting elapsed and finished lets one instance be reused for a new spark.
        elapsed = 0.0f;
        finished = false;
    }

    @Override
    public void update(float delta) {
        elapsed += delta;

        Vector2 newOffset = new Vector2(offset);
        position.set(owner.getWorldPoint(newOffset));
    }

}
