/*
 * Static helpers for strings, arrays, polygon area checks and human-readable byte sizes.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.utils.Array;
import mobi.briderix.utils.DataSizeConst;

public final class MiscUtils {

    public static boolean isNullOrEmpty(String str) {
        return (str == null || str.isEmpty());
    }

    public static String unquote(String string) {
        if (string == null) {
            return string;
        }

        // Only a matching pair of double or single quotes is stripped; for example, "abc" in
        // double quotes becomes abc, while a string that opens with ' and closes with " is
        // returned unchanged.
        if (string.length() >= 2 && ((string.startsWith("\"") && string.endsWith("\"")) ||
            (string.startsWith("'") && string.endsWith("'")))) {
            return string.substring(1, string.length() - 1);
        }

        return string;
    }

    public static <T> Array<T> arrayOf(T... items) {
        return new Array<T>(items);
    }

    /**
     * Uses the shoelace formula over the vertices in order and throws when the absolute area is
     * below 0.0001. The shape needs at least one vertex, because vertex 0 is always read.
     */
    public static void checkPolygonArea(PolygonShape shape) {
        int count = shape.getVertexCount();
        final double areaMin = 0.0001;
        float[] xs = new float[count];
        float[] ys = new float[count];
        Vector2 v = new Vector2();
        shape.getVertex(0, v);
        xs[0] = v.x;
        ys[0] = v.y;
        float area = 0.0f;
        for (int i = 0; i < count - 1; ++i) {
            shape.getVertex(i + 1, v);
            xs[i + 1] = v.x;
            ys[i + 1] = v.y;
            area = area + xs[i] * ys[i + 1] - xs[i + 1] * ys[i];
        }

        // This step closes the polygon by pairing the last vertex with the first; for a 1 by 1
        // square the sum is 2, which gives an area of 1.
        area = area + xs[count - 1] * ys[0] - xs[0] * ys[count - 1];
        area = Math.abs(0.5f * area);
        if (area < areaMin) {
            throw new RuntimeException("Small area: " + area);
        }
    }

    public static String formatBytes(long bytes, boolean si) {
        int unit = si ? 1000 : DataSizeConst.KB;
        if (bytes < unit) {
            return bytes + " B";
        }

        // The exponent picks the prefix from "KMGTPE"; with si set, 1500 gives exp 1, prefix K and
        // the text "1.500 KB".
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String prefix = String.valueOf("KMGTPE".charAt(exp - 1)) + (si ? "" : "i");
        return String.format("%.3f %sB", bytes / Math.pow(unit, exp), prefix);
    }
}
