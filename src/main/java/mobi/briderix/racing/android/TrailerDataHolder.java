/*
 * Contract for a world object backed by a TrailerDataProto. It exposes width, height, scale, x and
 * y with a combined Vector2 position, plus rotation. It also offers one CarStaticData wheel with
 * its own position and an angle setter. Box width and height have setters only.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;

import mobi.sr.common.proto.compiled.TrailerDataContainer$TrailerDataProto;

public interface TrailerDataHolder extends WorldDataObject<TrailerDataContainer$TrailerDataProto> {

    void setWidth(float width);

    float getWidth();

    void setHeight(float height);

    float getHeight();

    void setX(float x);

    float getScale();

    void setY(float y);

    void setScale(float scale);

    float getX();

    float getY();

    Vector2 getPosition();

    float getRotation();

    /**
     * Takes the trailer's drawn width; the chassis angle in degrees is set through setScale.
     */
    void setRotation(float angleDegrees);

    CarStaticData.Wheel getWheel();

    Vector2 getWheelPosition();

    void setWheelAngle(float wheelAngle);

    void setBoxWidth(float boxWidth);

    void setBoxHeight(float boxHeight);
}
