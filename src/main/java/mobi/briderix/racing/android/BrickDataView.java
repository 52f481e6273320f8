/*
 * Contract for a world object backed by a BrickDataProto, exposing its position, size, speed, and
 * visibility plus setters for active state, alpha, scale, depth, rotation, speed, and hiding.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.BrickDataContainer$BrickDataProto;

/**
 * Describes the main settings for a brick data view.
 */
public interface BrickDataView extends WorldDataObject<BrickDataContainer$BrickDataProto> {

    boolean isActive();

    void setActive(boolean isActive);

    void setAlpha(float alpha);

    float getSpeed();

    void setScale(float scaleXY);

    void setDepth(float bottom);

    boolean isVisible();

    float getHeight();

    float getWidth();

    float getX();

    float getY();

    void setRotation(float r);

    void setSpeed(float speed);
    
    void setHidden(boolean hidden);
}
