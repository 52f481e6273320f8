/*
 * Static helpers for null-tolerant string and object checks and for byte counts as text.
 */
package mobi.briderix.common.util;

public class SquareUtils {

    public static boolean isEmptyOrNull(String str) {
        return str == null || str.isEmpty();
    }

    public static boolean equalsWithNulls(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        return a.equals(b);
    }

    /**
     * si: units of 1000 (kB, MB...), else units of 1024 (KiB, MiB...), e.g. 2048, false gives "2.0 KiB".
     */
    public static String humanReadableByteCount(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) {
            return bytes + " B";
        }
        // exp is the largest power of unit not above bytes: 1500 with si gives exp 1, prefix "k"
        // and "1.5 kB"; the decimal mark follows the default locale.
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }

}
