/*
 * Checked exception whose message must be non-empty: both message constructors pass it through
 * Preconditions.checkNotEmpty before calling super.
 */
package mobi.briderix.racing.android;

import com.google.android.gms.common.internal.Preconditions;

public class NonEmptyMessageException extends Exception {

    /**
     * Skips the check and leaves the message null.
     */
    @Deprecated
    public NonEmptyMessageException() {}

    private static String requireNonEmpty(String message) {
        Preconditions.checkNotEmpty(message, "Detail message must not be empty");
        return message;
    }

    public NonEmptyMessageException(String message) {
        super(requireNonEmpty(message));
    }

    public NonEmptyMessageException(String message, Throwable cause) {
        super(requireNonEmpty(message), cause);
    }
}
