/*
 * Fails its TaskSource task for each callback overridden here: a status becomes an exception
 * through ResultFactory3, and onConnected and onIntent report a fixed Status with code 10 through
 * the same path.
 */
package mobi.briderix.racing.android;

import android.content.Intent;

import com.google.android.gms.common.api.Status;

public class SignInCallback extends AppShortcutsCallbackStub {

    public final TaskSource resultHolder;

    public SignInCallback(TaskSource mmTaskSource) {
        resultHolder = mmTaskSource;
    }

    @Override
    public void onConnected(FourListsParcel infoParcel) {
        onStatusResult(new Status(10));
    }

    @Override
    public final void onStatusResult(Status status) {
        resultHolder.trySetException(ResultFactory3.fromStatus(status));
    }

    @Override
    public void onIntent(Intent intent) {
        onStatusResult(new Status(10));
    }
}
