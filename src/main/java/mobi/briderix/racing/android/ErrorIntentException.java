/*
 * A recoverable intent exception that also carries an integer result code, next to the message and
 * intent kept by its parent.
 */
package mobi.briderix.racing.android;

import android.content.Intent;

public class ErrorIntentException extends RecoverableIntentException {

    public final int resultCode;

    public ErrorIntentException(final int resultCode, final String detailMessage, final Intent intent) {
        super(detailMessage, intent);
        this.resultCode = resultCode;
    }
}
