package mobi.sr.game.logic.path;

/**
 * Точка пути: координаты и номер в пути (с единицы).
 */
public class Waypoint {
    private final float x;
    private final float y;
    private int index;

    public Waypoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
