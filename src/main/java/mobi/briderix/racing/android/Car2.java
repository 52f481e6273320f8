/*
 * Read-only contract for a car that declares only getters: id, flip state, speed, power, level,
 * parent car, position, rotation, mass, density, weight, damage, and effect layer and type.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarEffectDataProto;

public interface Car2 {
    int getId();
    boolean isFlipped();
    float getSpeed();

    float getPower();
    int getLevel();

    Car2 getParent();

    Vector2 getPosition();
    float getRotation();

    float getMass();
    float getDensity();
    float getWeight();

    float getDamage();

    WorldDataContainer$CarEffectDataProto.CarEffectLayer getLayer();
    WorldDataContainer$CarEffectDataProto.CarEffectType getType();
}
