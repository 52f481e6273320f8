/*
 * Read-only view of one car effect's state as a snapshot: its id, type, layer, geometry, timing,
 * colour and flags. setProcessed is its only mutator and returns a CarEffectData, so calls can be
 * chained.
 */
package mobi.sr.game.car.effects;

import com.badlogic.gdx.math.Vector2;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarEffectDataProto;

public interface CarEffectData {

    int getId();

    float getRotation();

    float getDensity();

    float getSize();

    Vector2 getPosition();

    float getTime();

    float getTimeLife();

    float getTemperature();

    WorldDataContainer$CarEffectDataProto.CarEffectLayer getEffectLayer();

    int getSmokeColor();

    WorldDataContainer$CarEffectDataProto.CarEffectType getType();

    float getSpeedCount();

    boolean isProcessed();

    boolean isFlipped();

    CarEffectData setProcessed();

}
