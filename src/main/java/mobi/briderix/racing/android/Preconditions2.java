/*
 * Static argument, state and null checks that throw the matching unchecked exception when a
 * condition fails, and otherwise return without effect or return the checked reference.
 */
package mobi.briderix.racing.android;

public final class Preconditions2 {
    /**
     * format is used as the exception message verbatim; no placeholders are filled.
     */
    public static void checkArgument(boolean expression, String format) {
        if (!expression) {
            throw new IllegalArgumentException(format);
        }
    }

    public static <T> T requireNonNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    public static <T> T requireNonNullWithMessage(T obj, String message) {
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException(message);
    }

    public static void checkState(boolean expression, String format) {
        if (!expression) {
            throw new IllegalStateException(format);
        }
    }
}
