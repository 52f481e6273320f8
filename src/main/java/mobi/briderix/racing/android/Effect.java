package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarEffectDataProto;

/**
 * Base of the car's physical effects (sparks, smoke, dirt...): the type is fixed for the effect's
 * whole life, every value defaults to zero, and applyData copies the values into the effect's
 * BodyEntity each step. Times: getRadius is the time lived, getRange the lifetime, getDamping the
 * size, getLifeFraction the temperature and getMaxSpeed the speed count.
 */
public abstract class Effect implements CarEffectSource {

    public static final float MAX_DISTANCE = 20f;

    public static int idCounter = 0;

    public final WorldDataContainer$CarEffectDataProto.CarEffectType effectType;

    public final int effectId;

    public Effect(WorldDataContainer$CarEffectDataProto.CarEffectType effectType) {
        this.effectType = effectType;
        synchronized (Effect.class) {
            this.effectId = ++idCounter;
        }
    }

    @Override
    public int getEffectId() {
        return effectId;
    }

    @Override
    public final WorldDataContainer$CarEffectDataProto.CarEffectType getEffectData() {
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
    public float getDamping() {
        return 0f;
    }

    /**
     * Returns a fresh zero vector, so callers can change it without touching Vector2.Zero.
     */
    @Override
    public Vector2 getPosition() {
        return Vector2.Zero.cpy();
    }

    @Override
    public float getRadius() {
        return 0f;
    }

    @Override
    public float getRange() {
        return 0f;
    }

    @Override
    public float getLifeFraction() {
        return 0f;
    }

    public WorldDataContainer$CarEffectDataProto.CarEffectLayer getLayer() {
        return WorldDataContainer$CarEffectDataProto.CarEffectLayer.BEHIND_CAR;
    }

    @Override
    public int getColor() {
        return 0;
    }

    @Override
    public float getMaxSpeed() {
        return 0f;
    }

    public boolean isMirrored() {
        return false;
    }

    /**
     * Copies every value into the data; the position goes into the data's own vector. The data's
     * id and dirty mark are left alone.
     */
    public void applyData(BodyEntity data) {
        data.type = getEffectData();
        data.rotation = getRotation();
        data.density = getDensity();
        data.size = getDamping();
        data.position.set(getPosition());
        data.time = getRadius();
        data.timeLife = getRange();
        data.temperature = getLifeFraction();
        data.layer = getLayer();
        data.smokeColor = getColor();
        data.speedCount = getMaxSpeed();
        data.flipped = isMirrored();
    }
}
