/*
 * Getters for an object's position, visibility, scale, X2 and Y2 values, and a minimum and maximum
 * value.
 */
package mobi.briderix.racing.android;

public interface Measurable2 {
    float getPositionY();

    float getPositionX();

    boolean isVisible();

    float getScale();

    float getX2();

    float getY2();

    float getMinValue();

    float getMaxValue();
}
