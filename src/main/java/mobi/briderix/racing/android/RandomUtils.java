package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.FloatArray;

import java.util.List;
import java.util.Random;

/**
 * Набор полезных функци для различных расчетов
 */
public final class RandomUtils
{

    /**
     * Only randomInRange draws from this generator. The list, array and char pickers use
     * MathUtils, and randomIndex uses Math.random, so reseeding this generator does not make them
     * repeatable.
     */
    public static Random random = new XorShiftRandom();

    /**
     * Scratch buffers shared by every clipPolygon call, so calls must not overlap across threads.
     */
    public static final FloatArray ins = new FloatArray();
    public static final FloatArray polygon = new FloatArray();

    public static final Vector2 point = new Vector2();
    public static final Vector2 c0 = new Vector2();
    public static final Vector2 c1 = new Vector2();
    public static final Vector2 s0 = new Vector2();
    public static final Vector2 intersection = new Vector2();

    /**
     * Проверяет, находится ли значение между двумя другими
     * @param value Значение, которое проверяется
     * @param a Минимальное значение
     * @param b Максимальное значение
     * @return True если значение находится между минимальными и максимальными (включительно)
     */
    public static boolean isInRange(float value, float a, float b)
    {
        // Both bounds are inclusive and are not swapped, so when a is greater than b nothing is in
        // range.
        return value >= a && value <= b;
    }

    public static int randomIndex(int size)
    {
        return (int) (Math.random() * size);
    }

    /**
     * Clip polygon with clip path.
     *
     * @param subject Subject polygon.
     * @param clip Clip path.
     * @param result Polygon that will be calculated.
     * @return True if polygon is clipped.
     */
    @Deprecated
    public static boolean clipPolygon(Polygon subject, Polygon clip, Polygon result)
    {
        // This is Sutherland–Hodgman clipping. Each clip edge cuts the subject in turn, and what
        // survives one edge feeds the next. result is written only when true is returned.
        polygon.clear();
        ins.clear();

        polygon.addAll(subject.getTransformedVertices());

        if (subject.getVertices().length == 0 || clip.getVertices().length == 0)
        {
            return false;
        }

        // Edges run from c0 to c1 around the clip outline, and the last edge wraps back to the
        // first vertex. Which side counts as inside follows the clip polygon's winding.
        for (int j = 0; j < clip.getTransformedVertices().length; j += 2)
        {
            c0.set(clip.getTransformedVertices()[j], clip.getTransformedVertices()[j + 1]);

            if (j < clip.getTransformedVertices().length - 2)
            {
                c1.set(clip.getTransformedVertices()[j + 2], clip.getTransformedVertices()[j + 3]);
            }
            else
            {
                c1.set(clip.getTransformedVertices()[0], clip.getTransformedVertices()[1]);
            }

            if (polygon.size == 0)
            {
                // An earlier edge cut everything away.
                return false;
            }
            // Start from the last vertex so the subject's closing edge is tested too.
            s0.set(polygon.get(polygon.size - 2), polygon.get(polygon.size - 1));

            for (int i = 0; i < polygon.size; i += 2)
            {
                point.set(polygon.get(i), polygon.get(i + 1));
                // Inside. If the previous vertex was outside or on the edge, first emit the point
                // where the edge was entered.
                if (Intersector.pointLineSide(c1, c0, point) > 0)
                {
                    if (Intersector.pointLineSide(c1, c0, s0) <= 0)
                    {
                        Intersector.intersectLines(s0, point, c0, c1, intersection);
                        // Skip an entering intersection equal to the last emitted vertex, so a
                        // point lying on the edge is not emitted twice.
                        if (ins.size >= 2)
                        {
                            if (ins.get(ins.size - 2) != intersection.x
                                    || ins.get(ins.size - 1) != intersection.y)
                            {
                                ins.add(intersection.x);
                                ins.add(intersection.y);
                            }
                        }
                        else
                        {
                            ins.add(intersection.x);
                            ins.add(intersection.y);
                        }
                    }
                    ins.add(point.x);
                    ins.add(point.y);
                }
                else if (Intersector.pointLineSide(c1, c0, s0) > 0)
                {
                    // Leaving the inside, so only the crossing point is emitted.
                    Intersector.intersectLines(s0, point, c0, c1, intersection);
                    ins.add(intersection.x);
                    ins.add(intersection.y);
                }
                s0.set(point.x, point.y);
            }

            // The clipped ring becomes the subject for the next clip edge.
            polygon.clear();
            polygon.addAll(ins);
            ins.clear();
        }

        if (polygon.size != 0)
        {
            result.setVertices(polygon.toArray());
        }
        else
        {
            return false;
        }

        return true;
    }

    public static int nextWrapIndex(int idx, int min, int max)
    {
        // Wraps past max back to min and raises anything below min to min. For example (5, 0, 5)
        // gives 0 and (-3, 0, 5) gives 0.
        int check = idx + 1;

        if (check > max)
        {
            check = min;
        }

        if (check < min)
        {
            check = min;
        }

        return check;
    }

    /**
     * Нормализации угла в пределах [0, 360)
     *
     * @param angle Угол
     * @return Угол в пределах [0, 360)
     */
    public static float normalizeAngle360(float angle)
    {
        // Java's % keeps the dividend's sign, so negatives need +360. For example -90 gives 270,
        // and -450 gives -90 and then 270.
        float n = angle % 360.0f;
        if (n >= 0)
        {
            return n;
        }
        return n + 360.0f;
    }

    /**
     * Нормализации угла в пределах [-180, 180)
     *
     * @param angle Угол
     * @return Угол в пределах [-180, 180)
     */
    public static float normalizeAngle180(float angle)
    {
        // For example 270 gives -90, 180 gives -180 and -190 gives 170.
        float n = angle % 360.0f;
        if (n >= 0)
        {
            if (n < 180)
            {
                return n;
            }
            n -= 360.0f;
            return n;
        }
        if (n >= -180)
        {
            return n;
        }
        n += 360.0f;
        return n;
    }

    /**
     * Возвращает рандомное число между заданными границами
     *
     * @param min нижняя граница
     * @param max верхняя граница
     * @return cлучайное число
     */
    public static int randomInRange(int min, int max)
    {
        // Bounds may come in either order and both are inclusive. For example (5, 2) draws from 2
        // to 5 with range 4.
        int from =  Math.min(min, max);
        int to = Math.max(min, max);
        int range = to - from + 1;
        return from + random.nextInt(range);
    }

    /**
     * Get random element from list.
     *
     * @param list Iterable list.
     * @return Random element.
     */
    public static <T> T randomListElement(List<T> list)
    {
        // MathUtils.random(n) includes n, so size - 1 keeps the index valid. An empty list is not
        // supported.
        return list.get(MathUtils.random(list.size() - 1));
    }

    /**
     * Get random element from array.
     *
     * @param array Iterable array.
     * @return Random element.
     */
    public static <T> T randomArrayElement(T[] array)
    {
        // Same inclusive bound as above, so the array must not be empty.
        return array[MathUtils.random(array.length - 1)];
    }

    /**
     * Get random char from string.
     *
     * @param string - string to randomize.
     * @return Random char.
     */
    public static String randomChar(String string)
    {
        // Returns a one-character String. The string must not be empty.
        return String.valueOf(string.charAt(MathUtils.random(string.length() - 1)));
    }

    public static float roundToStep(float value, float rangeMin, float rangeMax, float step)
    {
        float norm = MathUtils.norm(rangeMin, rangeMax, value);
        // The result stays on the 0–1 scale in multiples of 1/step and is not mapped back to the
        // range. For example 3.7 in [0, 10] with step 4 gives 0.37 * 4 = 1.48, which rounds to 1,
        // so 0.25.
        return MathUtils.round(norm * step) / step;
    }

    public static int sign(int value)
    {
        if (value > 0)
        {
            return 1;
        }
        else if (value < 0)
        {
            return -1;
        }
        return 0;
    }
}
