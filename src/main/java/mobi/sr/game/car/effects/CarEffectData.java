package mobi.sr.game.car.effects;

import com.badlogic.gdx.math.Vector2;

import mobi.sr.a.d.a.bb;

/**
 * Snapshot of one effect for drawing or sending; through this view only the processed flag can be
 * changed.
 */
public interface CarEffectData {

    int getId();

    float getRotation();

    float getDensity();

    float getSize();

    Vector2 getPosition();

    float getTime();

    float getTimeLife();

    float getTemperature();

    bb.e.c getEffectLayer();

    int getSmokeColor();

    bb.e.b getType();

    float getSpeedCount();

    boolean isProcessed();

    boolean isFlipped();

    CarEffectData setProcessed();

}
