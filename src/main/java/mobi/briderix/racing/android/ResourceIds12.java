package mobi.briderix.racing.android;

/**
 * Holds two resource id constants, assigned once in a static initializer.
 */
public final class ResourceIds12 {
    public static final int firstResId;
    public static final int secondResId;

    static {
        firstResId = 2131034159;
        secondResId = 2131034160;
    }
}
