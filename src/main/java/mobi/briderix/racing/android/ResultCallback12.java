/*
 * Callback with one hook for a failed Status and another for a successful result of type R.
 */
package mobi.briderix.racing.android;

import com.google.android.gms.common.api.Status;

public interface ResultCallback12<R> {
    void onFailure(Status status);

    void onSuccess(R result);
}
