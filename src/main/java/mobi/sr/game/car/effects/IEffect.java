/*
 * One visual effect: update steps it, the getters report its visual state, and isOver signals its
 * end of life. CarEffects checks isOver before each step and removes the effect once it is true.
 * destroy releases the effect against the physics world.
 */
package mobi.sr.game.car.effects;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarEffectDataProto;

public interface IEffect {

    void setOver();

    boolean isOver();

    WorldDataContainer$CarEffectDataProto.CarEffectType getEffectType();

    float getRotation();

    float getDensity();

    float getSize();

    Vector2 getPosition();

    float getTime();

    float getTimeLife();

    float getTemperature();

    WorldDataContainer$CarEffectDataProto.CarEffectLayer getEffectLayer();

    int getSmokeColor();

    float getSpeedCount();

    boolean isFlipped();

    void update(float deltaTime);

    void destroy(World world);
}
