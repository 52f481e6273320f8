/*
 * Stores vertices as a flat float list with five values per vertex, x, y, packed color, u and v,
 * in that order. Append and insert grow the backing array themselves to 1.75 times the needed
 * size, with a minimum of 8. The four-value add and insert fill in packed white as the color. The
 * per-vertex getters turn a vertex index into a float offset by multiplying it by five.
 */
package mobi.sr.game.ground;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.FloatArray;

public class VertexFloatArray extends FloatArray {

    public final static short VERTEX_SIZE = 5;
    private static final float DEFAULT_COLOR = Color.WHITE.toFloatBits();

    public VertexFloatArray() {
        // Uses FloatArray's default capacity, counted in floats rather than vertices.
        super();
    }

    public VertexFloatArray(int capacity) {
        // capacity counts vertices, so 10 reserves 50 floats; the array is ordered.
        super(true, capacity * VERTEX_SIZE);
    }

    public void add(float x, float y, float color, float u, float v) {
        final int newSize = this.size + VERTEX_SIZE;
        if (newSize > this.items.length) {
            // Example: size 20 in a 20-slot array gives newSize 25 and a new capacity of
            // (int)(25*1.75) = 43.
            int newCapacity = Math.max(8, (int) (newSize * 1.75f));
            this.items = resize(newCapacity);
        }

        float[] items = this.items;
        items[this.size++] = x;
        items[this.size++] = y;
        items[this.size++] = color;
        items[this.size++] = u;
        items[this.size++] = v;
    }

    @Override
    public void add(float x, float y, float u, float v) {
        final int newSize = this.size + VERTEX_SIZE;
        if (newSize > this.items.length) {
            int newCapacity = Math.max(8, (int) (newSize * 1.75f));
            this.items = resize(newCapacity);
        }

        float[] items = this.items;
        items[this.size++] = x;
        items[this.size++] = y;
        items[this.size++] = DEFAULT_COLOR;
        items[this.size++] = u;
        items[this.size++] = v;
    }

    public void insert(int offset, float x, float y, float u, float v) {
        insert(offset, x, y, DEFAULT_COLOR, u, v);
    }

    /**
     * offset counts floats, not vertices; to insert before vertex i pass i*5, and everything from
     * offset on moves up by five floats.
     */
    public void insert(int offset, float x, float y, float color, float u, float v) {
        int newSize = this.size + VERTEX_SIZE;
        float[] items = this.items;
        // Uses >=, so it grows one step earlier than add, also when the new data would exactly
        // fill the array.
        if (newSize >= items.length) {
            int newCapacity = Math.max(8, (int) (newSize * 1.75f));
            this.items = resize(newCapacity);
            items = this.items;
        }

        // An offset below 0 or above size makes arraycopy throw.
        System.arraycopy(items, offset, items, offset + VERTEX_SIZE, size - offset);
        items[offset++] = x;
        items[offset++] = y;
        items[offset++] = color;
        items[offset++] = u;
        items[offset++] = v;
        size = newSize;
    }

    public float getX(int index) {
        return get(index * VERTEX_SIZE);
    }

    public float getY(int index) {
        return get(index * VERTEX_SIZE + 1);
    }

    public float getColor(int index) {
        return get(index * VERTEX_SIZE + 2);
    }

    public float getU(int index) {
        return get(index * VERTEX_SIZE + 3);
    }

    public float getV(int index) {
        return get(index * VERTEX_SIZE + 4);
    }

    /**
     * On an empty array getPointCount is 0, so this reads index -5 and throws.
     */
    public float getLastX() {
        return getX(getPointCount() - 1);
    }

    public float getLastY() {
        return getY(getPointCount() - 1);
    }

    /**
     * Integer division ignores any trailing partial vertex.
     */
    public int getPointCount() {
        return size / VERTEX_SIZE;
    }
}
