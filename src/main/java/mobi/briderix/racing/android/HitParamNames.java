package mobi.briderix.racing.android;

/**
 * Indexed parameter names of measurement hits: a fixed prefix followed by a 1-based index,
 * e.g. "&pr1" for the first product. An index below 1 gives an empty name.
 */
public final class HitParamNames {

    public static String productListPrefix(int index) {
        return indexed("&pr", index);
    }

    public static String customDimensionPrefix(int index) {
        return indexed("&cd", index);
    }

    public static String productListsPrefix(int index) {
        return indexed("&il", index);
    }

    public static String itemPrefix(int index) {
        return indexed("pi", index);
    }

    private static String indexed(String prefix, int index) {
        if (index < 1) {
            android.util.Log.w("GAv4", "index out of range for " + prefix + " (" + index + ")");
            return "";
        }
        return prefix + index;
    }
}
