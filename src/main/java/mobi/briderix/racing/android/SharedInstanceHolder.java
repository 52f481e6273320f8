package mobi.briderix.racing.android;

/**
 * Holds a single shared instance.
 */
public final class SharedInstanceHolder {
    /**
     * Created once when the class initializes; the field is final, so it is never reassigned.
     */
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
