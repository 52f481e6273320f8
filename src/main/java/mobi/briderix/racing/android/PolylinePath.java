package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.FloatArray;

/**
 * Points of one chart line, in data units, with the box they are drawn in. A bound that was never
 * set comes from the points themselves; margins widen the box on each side.
 */
public class PolylinePath {

    public final FloatArray xs = new FloatArray();
    public final FloatArray ys = new FloatArray();

    /** Box set by the caller; NaN means "take it from the points". */
    public float boxMinX = Float.NaN;
    public float boxMinY = Float.NaN;
    public float boxWidth = Float.NaN;
    public float boxHeight = Float.NaN;

    public float marginLeft;
    public float marginRight;
    public float marginTop;
    public float marginBottom;

    public PolylinePath add(float x, float y) {
        xs.add(x);
        ys.add(y);
        return this;
    }

    public PolylinePath addPoint(float x, float y) {
        return add(x, y);
    }

    /**
     * Sets the value of point index, whose x is the index itself. Missing points before it are
     * added with value 0.
     */
    public PolylinePath setValue(int index, float value) {
        while (xs.size <= index) {
            xs.add(xs.size);
            ys.add(0f);
        }
        ys.set(index, value);
        return this;
    }

    /** Drops the points; the box and margins stay. */
    public void clear() {
        xs.clear();
        ys.clear();
    }

    public int pointCount() {
        return xs.size;
    }

    public float getX(int index) {
        return xs.get(index);
    }

    public float getY(int index) {
        return ys.get(index);
    }

    public PolylinePath setMinX(float minX) {
        this.boxMinX = minX;
        return this;
    }

    public PolylinePath setMinY(float minY) {
        this.boxMinY = minY;
        return this;
    }

    public PolylinePath setX(float x) {
        return setMinX(x);
    }

    public PolylinePath setY(float y) {
        return setMinY(y);
    }

    public PolylinePath setWidth(float width) {
        this.boxWidth = width;
        return this;
    }

    public PolylinePath setHeight(float height) {
        this.boxHeight = height;
        return this;
    }

    /** The width becomes maxX minus the current left edge. */
    public PolylinePath setMaxX(float maxX) {
        this.boxWidth = maxX - baseMinX();
        return this;
    }

    public PolylinePath setMaxY(float maxY) {
        this.boxHeight = maxY - baseMinY();
        return this;
    }

    public PolylinePath setMarginLeft(float margin) {
        this.marginLeft = margin;
        return this;
    }

    public PolylinePath setMarginRight(float margin) {
        this.marginRight = margin;
        return this;
    }

    public PolylinePath setMarginTop(float margin) {
        this.marginTop = margin;
        return this;
    }

    public PolylinePath setMarginBottom(float margin) {
        this.marginBottom = margin;
        return this;
    }

    public float minX() {
        return baseMinX() - marginLeft;
    }

    public float maxX() {
        float max = Float.isNaN(boxWidth) ? dataMax(xs) : baseMinX() + boxWidth;
        return max + marginRight;
    }

    public float minY() {
        return baseMinY() - marginBottom;
    }

    public float maxY() {
        float max = Float.isNaN(boxHeight) ? dataMax(ys) : baseMinY() + boxHeight;
        return max + marginTop;
    }

    public final float baseMinX() {
        return Float.isNaN(boxMinX) ? dataMin(xs) : boxMinX;
    }

    public final float baseMinY() {
        return Float.isNaN(boxMinY) ? dataMin(ys) : boxMinY;
    }

    // An empty path counts as the single value 0.
    public static float dataMin(FloatArray values) {
        if (values.size == 0) {
            return 0f;
        }
        float min = values.get(0);
        for (int i = 1; i < values.size; i++) {
            min = Math.min(min, values.get(i));
        }
        return min;
    }

    public static float dataMax(FloatArray values) {
        if (values.size == 0) {
            return 0f;
        }
        float max = values.get(0);
        for (int i = 1; i < values.size; i++) {
            max = Math.max(max, values.get(i));
        }
        return max;
    }
}
