/*
 * Positioned actor that can be sped up or slowed down, made active, and queried for selection.
 */
package mobi.briderix.racing.android;

public interface Playable extends PositionedActor {
    float scaleSpeed(float scale);

    float getSpeed();

    boolean isActive();

    void setActive(boolean b);

    boolean isSelected();

}
