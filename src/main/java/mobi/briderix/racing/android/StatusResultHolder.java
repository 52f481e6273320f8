/*
 * Abstract holder typed by a StatusResult2 subtype that declares a callback receiving a Status.
 */
package mobi.briderix.racing.android;

import com.google.android.gms.common.api.Status;

public abstract class StatusResultHolder<R extends StatusResult2> {

    public interface StatusCallback {

        void onResult(Status status);
    }
}
