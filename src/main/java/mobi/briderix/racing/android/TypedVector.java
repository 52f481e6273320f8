/*
 * Poolable 2D vector tagged with a vertex type, index and shading; reset restores zero
 * coordinates, type LIGHT, index -1 and shading 0, and both the constructor and pool reuse go
 * through it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Pool;
import com.google.common.base.MoreObjects;

public class TypedVector extends Vector2 implements Pool.Poolable {

    public VertexType type;
    public int index;
    public float shading;

    public TypedVector() {
        reset();
    }

    @Override
    public void reset() {
        x = 0;
        y = 0;
        type = VertexType.LIGHT;
        index = -1;
        shading = 0f;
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

    public enum VertexType {
        LIGHT,
        TOUCH,
        EDGE,
        SHADING;

        public static VertexType[] all() {
            // Returns a new array on each call, so callers may change it freely.
            return new VertexType[]{LIGHT, TOUCH, EDGE, SHADING};
        }
    }
}
