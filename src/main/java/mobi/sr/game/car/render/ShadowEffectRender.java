/*
 * Exposes the body centre, width, rotation, creation flag and villy bar geometry that shadow
 * renderers read.
 */
package mobi.sr.game.car.render;

public interface ShadowEffectRender {

    public float getCenterX();

    public float getCenterY();

    public float getCarcassWidth();

    public float getCarcassRotation();

    public boolean isEntityCreated();

    float getVillyBarX();

    float getVillyBarY();

    float getVillyBarWheelSize();
}
