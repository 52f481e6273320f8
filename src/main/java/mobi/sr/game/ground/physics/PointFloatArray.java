/*
 * Extends libGDX FloatArray to store 2D points as interleaved x, y floats, with point-indexed
 * accessors. Binary searches find the pair of points around a given x, and they assume x values
 * ascend. Point k lives at float indices 2k and 2k+1, and the point count is half the float size.
 * Iteration walks single floats, not points.
 */
package mobi.sr.game.ground.physics;

import com.badlogic.gdx.utils.FloatArray;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Массив точек, значения хранятся парами x, y
 */
public class PointFloatArray extends FloatArray implements Iterable<Float> {

    public PointFloatArray() {
        super();
    }

    /**
     * Создает с начальным размером, значение размера тут - это размер в точках
     *
     * @param capacity
     */
    public PointFloatArray(int capacity) {
        // Capacity is given in points and doubled to floats: 10 points reserve 20 floats.
        super(capacity * 2);
    }

    /**
     * Тест
     *
     * @param args
     */
    public static void main(String[] args) {
        // Builds a random line of 5 to 104 points whose x rises by at least 0.1 per step, then
        // prints both searches for each point's own x, where each should return that point's
        // index.
        int size = (int) (Math.random() * 100f) + 5;
        PointFloatArray array = new PointFloatArray();
        float x = 0;
        for (int i = 0; i < size; i++) {
            x += (float) (Math.random() * 5f + 0.1f);
            array.add(x, i);
        }
        for (int i = 0; i < size; i++) {
            System.out.println("i = " + i + " left = " + array.findLeftNumber(array.getX(i)) + " right = " + array.findRightNumber(array.getX(i)));
        }
    }

    /**
     * Добавляет все указанные точки, значения идут парами
     *
     * @param value
     */
    public void addAll(Float... value) {
        // Callers must pass an even count so later points stay aligned as x, y; a null element
        // fails on unboxing.
        addAll(value, 0, value.length);
    }

    /**
     * Добавляет все указанные точки, значения идут парами
     *
     * @param value
     * @param offset
     * @param length
     */
    public void addAll(Float[] value, int offset, int length) {
        float[] items = this.items;
        int sizeNeeded = size + length;
        if (sizeNeeded > items.length) {
            // Grows to 1.75 times the needed float count, at least 8: 10 used plus 4 new asks for
            // 24.
            items = resize(Math.max(8, (int) (sizeNeeded * 1.75f)));
        }
        for (int i = size, iend = offset + length; offset < iend; i++, offset++) {
            items[i] = value[offset];
        }
        size += length;
    }

    /**
     * Добавляет точкку
     *
     * @param x
     * @param y
     */
    @Override
    public void add(float x, float y) {
        // Same growth rule as addAll; both floats are written only after the capacity check.
        int sizeNeeded = size + 2;
        if (sizeNeeded > items.length) {
            items = resize(Math.max(8, (int) (sizeNeeded * 1.75f)));
        }
        float[] items = this.items;
        items[size++] = x;
        items[size++] = y;
    }

    /**
     * Находит левую точку, если не найдет вернет -1.
     *
     * @param value
     * @return
     */
    public int findLeftNumber(float value) {
        // Binary search for the point whose x is at or before value and whose next x is after it.
        // It returns -1 when empty or value is before the first x, and the last index when value
        // is at or past the last x; x 0, 5, 10 with value 7 gives 1. Between two points with equal
        // x the range is empty and never matches, so for x 0, 2, 2, 6 and value 2 the result is 2.
        float[] items = this.items;
        int result = -1;
        if (getPointCount() == 0) {
            return result;
        }
        if (value < items[0]) {
            return -1;
        }
        int last = getPointCount() - 1;
        if (value >= items[last * 2]) {
            return last;
        }
        for (int first = 0, mid, m; ;) {
            mid = (first + last) / 2;
            m = mid * 2;
            if (value >= items[m] && value < items[m + 2]) {
                result = mid;
                break;
            }
            if (last - first <= 1) {
                break;
            }
            if (value < items[m]) {
                last = mid;
            } else {
                first = mid;
            }
            if (first >= last) {
                break;
            }
        }
        return result;
    }

    /**
     * Находит правую точку, если не найдет вернет -1.
     *
     * @param value
     * @return
     */
    public int findRightNumber(float value) {
        // Index of the first point whose x is at or after value: 0 when value is at or before the
        // first x, -1 when empty or past the last x. x 0, 5, 10 with value 7 gives 2, and a value
        // equal to a vertex x gives that vertex.
        float[] items = this.items;
        int result = -1;
        if (getPointCount() == 0) {
            return -1;
        }
        if (value > getX(getPointCount() - 1)) {
            return -1;
        }
        if (value <= getX(0)) {
            return 0;
        }

        for (int last = getPointCount() - 1, first = 0, mid; ;) {
            mid = (first + last) / 2;
            if (value > getX(mid) && value <= getX(mid + 1)) {
                result = mid + 1;
                break;
            }
            if (last - first <= 1) {
                break;
            }
            if (value <= getX(mid)) {
                last = mid;
            } else {
                first = mid;
            }
            if (first >= last) {
                break;
            }
        }
        return result;
    }

    /**
     * Same contract as findLeftNumber, found by scanning from the start in time linear in the
     * point count.
     */
    public int findLeftNumberLinear(float value) {
        float[] items = this.items;
        int result = -1;
        if (getPointCount() == 0) {
            return -1;
        }
        if (value < items[0]) {
            return -1;
        }
        if (value >= items[(getPointCount() - 1) * 2]) {
            return getPointCount() - 1;
        }

        int left = 0;
        for (int i = left, iend = getPointCount() - 1, m, m1; i < iend; i++) {
            left = i;
            m = left * 2;
            m1 = m + 2;
            if (value >= items[m] && value < items[m1]) {
                result = left;
                break;
            }
        }
        return result;
    }

    /**
     * Отдает x
     *
     * @param pointNumber
     * @return
     */
    public float getX(int pointNumber) {
        // No check against size: pointNumber must stay below getPointCount, since the backing
        // array can hold values past it.
        return items[pointNumber * 2];
    }

    /**
     * Задает х
     *
     * @param pointNumber
     * @param x
     */
    public void setX(int pointNumber, float x) {
        items[pointNumber * 2] = x;
    }

    /**
     * Отдает y
     *
     * @param pointNumber
     * @return
     */
    public float getY(int pointNumber) {
        return items[pointNumber * 2 + 1];
    }

    /**
     * Задает y
     *
     * @param pointNumber
     * @param y
     */
    public void setY(int pointNumber, float y) {
        items[pointNumber * 2 + 1] = y;
    }

    /**
     * Задает координаты
     *
     * @param pointNumber
     * @param x
     * @param y
     */
    public void setXY(int pointNumber, float x, float y) {
        items[pointNumber * 2] = x;
        items[pointNumber * 2 + 1] = y;
    }

    /**
     * Возвращает последний х
     *
     * @return
     */
    public float getLastX() {
        return getX(getPointCount() - 1);
    }

    /**
     * Возвращает последний у
     *
     * @return
     */
    public float getLastY() {
        return getY(getPointCount() - 1);
    }

    /**
     * Возвращает количество точек
     *
     * @return
     */
    public int getPointCount() {
        // Integer division, so a trailing unpaired float is not counted.
        return size / 2;
    }

    /**
     * Задает количество точек
     *
     * @param count
     */
    public void setPointCount(int count) {
        // The float size becomes twice count.
        super.setSize(count * 2);
    }

    @Override
    public Iterator<Float> iterator() {
        // Yields single floats, not points: a 3-point array gives 6 values alternating x and y.
        return new Itr();
    }

    private class Itr implements Iterator<Float> {

        int cursor = 0, lastRet = -1;

        @Override
        public boolean hasNext() {
            return cursor != size;
        }

        @Override
        public Float next() {
            try {
                int i = cursor;
                Float next = get(i);
                lastRet = i;
                cursor = i + 1;
                return next;
            } catch (IndexOutOfBoundsException e) {
                // FloatArray.get throws IndexOutOfBoundsException past size; it is turned into the
                // exception the Iterator contract expects.
                throw new NoSuchElementException();
            }
        }

        @Override
        public void remove() {
            if (lastRet < 0) {
                throw new IllegalStateException();
            }

            try {
                // Removes only the float last returned, so a whole point takes two next/remove
                // pairs; lastRet is reset so a second remove without next throws.
                PointFloatArray.this.removeIndex(lastRet);
                if (lastRet < cursor) {
                    cursor--;
                }
                lastRet = -1;
            } catch (IndexOutOfBoundsException e) {
                throw new ConcurrentModificationException();
            }
        }
    }
}
