/*
 * Throws NullPointerException for null values and provides null-safe equality and int comparison.
 * Every parameter alias funnels into checkNotNullParameter and then throwParameterIsNullNPE, and
 * every expression alias funnels into checkNotNullExpressionValue. The two-argument checkNotNull
 * builds the same expression message on its own. throwUninitialized reports a lateinit property
 * read before assignment.
 */
package mobi.briderix.racing.android;

/**
 * Null and equality checks that the translated Kotlin code calls at method entry and after
 * platform calls. A failed parameter check throws NullPointerException naming the parameter; a
 * failed expression check names the expression.
 */
public final class Checks2 {

    /**
     * For paramName "room" the message reads "Parameter specified as non-null is null: parameter
     * room".
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            throwParameterIsNullNPE(paramName);
        }
    }

    /**
     * Each alias from here to f passes both arguments through unchanged, so they all share one
     * message.
     */
    public static void checkParameter(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkParam(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullParam(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void requireParameterNotNull(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void requireNonNullParameter(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void requireNonNullArg(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void requireNotNull(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void f(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    /**
     * Throws with no message, so the stack trace alone shows where the null came from.
     */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /**
     * Builds the same text as checkNotNullExpressionValue but separately, so a change to one
     * message does not reach the other. For "getFont()" the message is "getFont() must not be
     * null".
     */
    public static void checkNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /**
     * These four aliases delegate unchanged to checkNotNullExpressionValue.
     */
    public static void checkExpression(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    /**
     * Two nulls are equal, and a null against a non-null is not. Otherwise the first argument's
     * equals decides, so argument order matters when an equals is not symmetric.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean a(Object first, Object second) {
        return areEqual(first, second);
    }

    /**
     * Integer.compare returns a negative, zero or positive result without the overflow that
     * subtraction has. For example, Integer.MIN_VALUE against 1 gives a negative result.
     */
    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    public static void throwNpe() {
        throw new NullPointerException();
    }

    /**
     * For "user" the message is "lateinit property user has not been initialized".
     */
    public static void throwUninitialized(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }

    private static void throwParameterIsNullNPE(String paramName) {
        throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
    }
}
