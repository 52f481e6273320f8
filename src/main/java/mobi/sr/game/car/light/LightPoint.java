/*
 * A poolable 2D point that also carries a light-point category, an integer index and a shading
 * amount; reset sets x, y, type, index and shading back to fixed defaults, so a new instance and
 * one returned to a pool start from the same state.
 */
package mobi.sr.game.car.light;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Pool;
import com.google.common.base.MoreObjects;

public class LightPoint extends Vector2 implements Pool.Poolable {

    public enum LightPointType {
        LIGHT, TOUCH, EDGE, SHADING
    }

    public LightPointType type;
    public int index;
    public float shading;

    public LightPoint() {
        reset();
    }

    @Override
    public void reset() {
        this.x = 0;
        this.y = 0;
        this.type = LightPointType.LIGHT;
        this.index = -1;
        this.shading = 0;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("x", x)
                .add("y", y)
                .add("type", type)
                .add("index", index)
                .add("shading", shading)
                .toString();
    }
}
