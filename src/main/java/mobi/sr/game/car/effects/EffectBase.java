/*
 * Gives effects a fixed type plus neutral defaults for every visual property, so subclasses
 * override only the properties they use. fill copies all of those getter values into a
 * WorldCarEffectData, which is how CarEffects publishes an effect's state after each update.
 */
package mobi.sr.game.car.effects;

import com.badlogic.gdx.math.Vector2;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarEffectDataProto;

/**
 * Base implementation {@link IEffect}
 */
public abstract class EffectBase implements IEffect {

    public static final float MAX_DISTANCE = 20f;

    private WorldDataContainer$CarEffectDataProto.CarEffectType effectType;

    /**
     * The type is fixed at construction and getEffectType is final, so a subclass cannot change
     * which counter CarEffects files it under.
     */
    public EffectBase(WorldDataContainer$CarEffectDataProto.CarEffectType effectType) {
        this.effectType = effectType;
    }

    @Override
    public final WorldDataContainer$CarEffectDataProto.CarEffectType getEffectType() {
        return effectType;
    }

    @Override
    public float getRotation() {
        return 0f;
    }

    @Override
    public float getDensity() {
        return 0f;
    }

    @Override
    public float getSize() {
        return 0f;
    }

    /**
     * Returns a new zero vector on each call, so a caller that modifies the result cannot alter
     * the shared Vector2.Zero.
     */
    @Override
    public Vector2 getPosition() {
        return Vector2.Zero.cpy();
    }

    @Override
    public float getTime() {
        return 0f;
    }

    @Override
    public float getTimeLife() {
        return 0f;
    }

    @Override
    public float getTemperature() {
        return 0f;
    }

    @Override
    public WorldDataContainer$CarEffectDataProto.CarEffectLayer getEffectLayer() {
        return WorldDataContainer$CarEffectDataProto.CarEffectLayer.BEHIND_CAR;
    }

    @Override
    public int getSmokeColor() {
        return 0;
    }

    @Override
    public float getSpeedCount() {
        return 0f;
    }

    @Override
    public boolean isFlipped() {
        return false;
    }

    /**
     * Writes the type and every visual field but leaves id and processed untouched, so the data
     * object keeps the id it was created with.
     */
    public void fill(WorldCarEffectData carEffectData) {
        carEffectData.type = getEffectType();
        carEffectData.rotation = getRotation();
        carEffectData.density = getDensity();
        carEffectData.size = getSize();
        // Set in place so the data keeps its own vector rather than holding the one the getter
        // returned.
        carEffectData.position.set(getPosition());
        carEffectData.time = getTime();
        carEffectData.timeLife = getTimeLife();
        carEffectData.temperature = getTemperature();
        carEffectData.effectLayer = getEffectLayer();
        carEffectData.smokeColor = getSmokeColor();
        carEffectData.speedCount = getSpeedCount();
        carEffectData.flipped = isFlipped();
    }
}
