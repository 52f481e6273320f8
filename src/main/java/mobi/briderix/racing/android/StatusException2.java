/*
 * Exception wrapping a Play services Status, with the message "code: text" and an empty text part
 * when the status has none, so code 7 without a message gives "7: ".
 */
package mobi.briderix.racing.android;

import com.google.android.gms.common.api.Status;

public class StatusException2 extends Exception {
    @Deprecated
    public final Status status;

    public StatusException2(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.status = status;
    }

    public Status getStatus() {
        return this.status;
    }

    public int getStatusCode() {
        return this.status.getStatusCode();
    }
}
