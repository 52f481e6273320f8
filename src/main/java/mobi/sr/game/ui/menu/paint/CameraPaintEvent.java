/*
 * Holds a camera shift dx, dy and a height multiplier, set once by the constructor and read
 * through getters.
 */
package mobi.sr.game.ui.menu.paint;

public class CameraPaintEvent {
    private float dx;
    private float dy;
    private float heightMulti;

    public CameraPaintEvent(float dx, float dy, float heightMulti) {
        this.dx = dx;
        this.dy = dy;
        this.heightMulti = heightMulti;
    }

    public float getDx() {
        return dx;
    }

    public float getDy() {
        return dy;
    }

    public float getHeightMulti() {
        return heightMulti;
    }
}
