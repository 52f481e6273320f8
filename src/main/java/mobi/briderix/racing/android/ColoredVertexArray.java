/*
 * Stores vertices as a flat libGDX FloatArray of five floats per vertex. The add method appends
 * one five-float record, and insertVertex splices a record in at a float offset. Both grow the
 * backing array first when it is too small. The getters read back by vertex number times five.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.FloatArray;

public class ColoredVertexArray extends FloatArray {
    public static final float WHITE_BITS = Color.WHITE.toFloatBits();

    public ColoredVertexArray() {
    }

    // Each vertex takes five floats.
    public ColoredVertexArray(int vertexCapacity) {
        // Creates an ordered array sized for vertexCapacity times five floats, so 100 vertices
        // reserve 500 floats.
        super(true, vertexCapacity * 5);
    }

    @Override
    public void add(float value, float color, float x, float y) {
        float[] items = this.items;
        int sizeNeeded = this.size + 5;
        if (sizeNeeded > items.length) {
            // Grows to the largest of 8, the size needed and 1.75 times the current size. With 10
            // floats stored, a request for 15 becomes 17.
            items = resize(Math.max(Math.max(8, sizeNeeded), (int) ((float) this.size * 1.75f)));
        }

        // Writes the record in this order: value, color, the white constant, x, then y.
        items[size++] = value;
        items[size++] = color;
        items[size++] = WHITE_BITS;
        items[size++] = x;
        items[size++] = y;
    }

    public int getVertexCount() {
        // Integer division drops any partial trailing record.
        return size / 5;
    }

    public float getColor(int vertexIndex) {
        return get(vertexIndex * 5 + 3);
    }

    public float getX(int vertexIndex) {
        return get(vertexIndex * 5);
    }

    public float getY(int vertexIndex) {
        return get(vertexIndex * 5 + 1);
    }

    public void addVertex(int index, float x, float y, float r, float g) {
        // Inserts with the white constant as the color, passing r and g on as u and v.
        insertVertex(index, x, y, WHITE_BITS, r, g);
    }

    public void insertVertex(int index, float x, float y, float color, float u, float v) {
        float[] items = this.items;
        int sizeNeeded = this.size + 5;
        // Uses >= where add uses >, so this also grows when the new size exactly equals the
        // capacity.
        if (sizeNeeded >= items.length) {
            items = resize(Math.max(Math.max(8, sizeNeeded), (int) ((float) this.size * 1.75f)));
        }
        // Here index is a float offset, not a vertex number. Every float from there to the end
        // moves five places right to open the gap.
        System.arraycopy(items, index, items, index + 5, this.size - index);
        items[index] = x;
        items[index + 1] = y;
        items[index + 2] = color;
        items[index + 3] = u;
        items[index + 4] = v;
        // Update size
        this.size = sizeNeeded;
    }
}
