/*
 * Result callback that completes the held Connection.Listener2 on both success and failure; the
 * status itself is never passed on.
 */
package mobi.briderix.racing.android;

import com.google.android.gms.common.api.Status;

public final class ConnectionResultCallback implements ResultCallback12 {
    public final Connection.Listener2 future;

    public ConnectionResultCallback(Connection.Listener2 future) {
        this.future = future;
    }

    @Override
    public final void onFailure(Status status) {
        future.complete();
    }

    @Override
    public final void onSuccess(Object o) {
        Status status = (Status) o;
        this.future.complete();
    }
}
