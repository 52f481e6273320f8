/*
 * Declares the one callback used to move or resize a viewport's rectangle.
 */
package mobi.sr.game.objects.viewport.physics;

public interface ViewportControl {
        void updateViewport(float x, float y, float width, float height);
}
