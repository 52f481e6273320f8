/*
 * Stores (x, y) float pairs interleaved in a libGDX FloatArray, with pair i at items[2i] and
 * items[2i+1]; size counts floats and pairCount is half of it. Pairs are added, read and written
 * by index, and located by x through two binary searches that expect x values in ascending order.
 * Iteration yields single floats rather than pairs.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.FloatArray;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class FloatPairArray extends FloatArray implements Iterable<Float> {

    public FloatPairArray() {
    }

    /**
     * Reserves room for size pairs, that is 2 × size floats.
     */
    public FloatPairArray(int size) {
        super(size * 2);
    }

    public float lastX() {
        return xAt(pairCount() - 1);
    }

    public int pairCount() {
        return size / 2;
    }

    public float xAt(int index) {
        return items[index * 2];
    }

    public float yAt(int index) {
        return items[index * 2 + 1];
    }

    @Override
    public void add(float v1, float v2) {
        float[] items = this.items;
        int sizeNeeded = size + 2;
        if(sizeNeeded > items.length) {
            // Grows to the largest of 8, the needed size and 1.75 times the current size; a full
            // array of 8 floats grows to 14.
            items = this.resize(Math.max(Math.max(8, sizeNeeded), (int)((float)this.size * 1.75F)));
        }
        items[size++] = v1;
        items[size++] = v2;
    }

    public void appendBoxed(Float... items) {
        appendRange(items, 0, items.length);
    }

    /**
     * Each element is unboxed, so a null entry throws NullPointerException, and an odd count puts
     * later x and y values out of step.
     */
    public void appendRange(Float[] items, int start, int count) {
        float[] self = this.items;
        int sizeNeeded = size + count;

        if(sizeNeeded > self.length) {
            self = resize(Math.max(Math.max(8, sizeNeeded), (int)((float)this.size * 1.75F)));
        }

        for(int i = size, n = sizeNeeded, j = start; i < n; ++i, ++j) {
            self[i] = items[j];
        }

        size += count;
    }

    /**
     * Returns i with x[i] <= v < x[i+1], or -1 when empty or below the first x, or the last index
     * at or past the last x. With x values 0, 10, 20: v 15 gives 1, v 5 gives 0, v 25 gives 2, v
     * -1 gives -1.
     */
    public int findSegment(float v) {
        float[] data = items;
        int count = pairCount();

        if (count == 0) {
            return -1;
        }

        if (v < data[0]) {
            return -1;
        }

        if (v >= data[(count - 1) * 2]) {
            return count - 1;
        }

        int from = 0;
        int to = count - 1;
        do {
            // at stays below to while from < to, so pair at + 1 always exists.
            int at = (from + to) / 2;

            float xPrev = data[at * 2];
            float xNext = data[at * 2 + 2];

            if (v >= xPrev && v < xNext) {
                return at;
            }

            if (to - from <= 1) {
                return -1;
            }

            if (v < xPrev) {
                to = at;
            } else {
                from = at;
            }

        } while (from < to);

        return -1;
    }

    /**
     * Returns the index of the first x not below v: 0 when v <= x[0], and -1 when empty or when v
     * exceeds the last x. With x values 0, 10, 20: v 10 gives 1, v 15 gives 2, v 20 gives 2.
     */
    public int findIndexAt(float v) {
        if (pairCount() == 0) {
            return -1;
        }

        if (v > xAt(pairCount() - 1)) {
            return -1;
        }

        if (v <= xAt(0)) {
            return 0;
        }

        int from = 0;
        int to = pairCount() - 1;
        do {
            int at = (from + to) / 2;

            float xPrev = xAt(at);
            float xNext = xAt(at + 1);

            if (v > xPrev && v <= xNext) {
                return at + 1;
            }

            if (to - from <= 1) {
                return -1;
            }

            if (v <= xPrev) {
                to = at;
            } else {
                from = at;
            }
        } while (from < to);

        return -1;
    }

    public void setPair(int index, float v1, float v2) {
        items[index * 2] = v1;
        items[index * 2 + 1] = v2;
    }

    public void setX(int index, float v1) {
        items[index * 2] = v1;
    }

    public void setY(int index, float v2) {
        items[index * 2 + 1] = v2;
    }

    public void setPairCount(int v1) {
        setSize(v1 * 2);
    }

    @Override
    public Iterator<Float> iterator() {
        return new PairIterator();
    }

    /**
     * Walks the raw floats one at a time, so pairs come out as x0, y0, x1, y1.
     */
    public class PairIterator implements Iterator<Float> {
        public int cursor = 0;

        public int lastReturned = -1;

        public PairIterator() {
        }

        @Override
        public Float next() {
            try {
                int i = cursor;
                Float next = get(i);
                lastReturned = i;
                cursor = i + 1;
                return next;
            } catch (IndexOutOfBoundsException e) {
                // FloatArray.get throws IndexOutOfBoundsException past size, while Iterator
                // callers expect NoSuchElementException.
                throw new NoSuchElementException();
            }
        }

        @Override
        public boolean hasNext() {
            return cursor != size;
        }

        @Override
        public void remove() {
            if (lastReturned < 0)
                throw new IllegalStateException();
            try {
                // Removes one float and shifts every later value left by one; the cursor steps
                // back so the shifted element is not skipped.
                removeIndex(lastReturned);
                if (lastReturned < cursor)
                    cursor--;
                lastReturned = -1;
            } catch (IndexOutOfBoundsException e) {
                throw new ConcurrentModificationException();
            }
        }
    }
}
