package mobi.briderix.racing.android;

/**
 * A {@link ThrowableSuppressor} that attempts to use suppressed exceptions when possible on newer SDKs.
 **/
public class SuppressionAwareException extends ThrowableSuppressor {

    /**
     * An unknown SDK level counts as new enough, so addSuppressed is used off Android as well.
     */
    private final boolean isAtLeastSdk(int level) {
        Integer f = SdkVersion.SDK_INT;
        return f == null || f.intValue() >= level;
    }

    /**
     * {@inheritDoc} If the SDK level is unknown or at least 19, {@code exception} is passed to {@link
     * Throwable#addSuppressed} on {@code cause}. Otherwise, the superclass handles it.
     *
     * @param cause
     *         the exception to add it to
     * @param exception
     *         the exception to add
     */
    @Override
    public void addSuppressedSafely(Throwable cause, Throwable exception) {
        // Android supports Throwable.addSuppressed from API level 19.
        if (isAtLeastSdk(19)) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressedSafely(cause, exception);
        }
    }

    /**
     * Android SDK level read via reflection, or {@code null} when it is unavailable.
     **/
    public static final class SdkVersion {

        public static final SdkVersion INSTANCE = new SdkVersion();
        public static final Integer SDK_INT;

        static {
            Integer d;
            try {
                d = (Integer) Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            } catch (Throwable e) {
                d = null;
            }
            // Zero or negative readings are treated as unknown.
            SDK_INT = (d != null && d > 0) ? d : null;
        }
    }

}
