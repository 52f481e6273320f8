package mobi.briderix.racing.android;

public final class CheckUtils {

    /**
     * Returns value when it is zero or more; a negative value throws, naming the argument.
     */
    public static int requireNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
