package mobi.briderix.racing.android;

import com.google.android.gms.common.api.Status;

/**
 * Exception carrying a {@link Status}.
 */
public class GameApiException extends StatusException2 {
    /**
     * Creates a new exception using the supplied status.
     *
     * @param status the status to use
     */
    public GameApiException(final Status status) {
        // The status is passed up unchanged; no message is added here.
        super(status);
    }
}
