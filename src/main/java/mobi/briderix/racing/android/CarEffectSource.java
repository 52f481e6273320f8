package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarEffectDataProto;

/**
 * Интерфейс источника/носителя эффектов
 */
public interface CarEffectSource {

    /**
     * @return id эффекта
     */
    int getEffectId();

    /**
     * @return позиция
     */
    Vector2 getPosition();

    boolean isAlive();

    /**
     * The Box2D World comes from the caller, so the source does not hold one of its own.
     */
    void createBody(World world);

    void destroy();

    /**
     * Обновить состояние
     *
     * @param delta тайм
     */
    void update(float delta);

    /**
     * @return дата эффекта
     */
    WorldDataContainer$CarEffectDataProto.CarEffectType getEffectData();

    float getRadius();

    float getRange();

    /**
     * @return поворот
     */
    float getRotation();

    float getDamping();

    float getMaxSpeed();

    /**
     * @return плотность
     */
    float getDensity();

    float getLifeFraction();

    int getColor();
}
