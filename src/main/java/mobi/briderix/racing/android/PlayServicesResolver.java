/*
 * Runnable that acts on a Play services connection result for a lifecycle fragment and takes the
 * first outcome that applies. It starts an activity for result from GoogleApiActivity.a with the
 * resolution. Otherwise it hands the error code to apiAvailability.u when apiAvailability.a
 * returns non-null for it. For error code 18 it passes a dialog from apiAvailability.p, wrapped in
 * an UpdateDialogCallback, to apiAvailability.q. In any other case it reports failure with the
 * provider's index.
 */
package mobi.briderix.racing.android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class PlayServicesResolver implements Runnable {
    public final ErrorResolutionCallback fragment;
    public final IndexedRank resultProvider;

    public PlayServicesResolver(ErrorResolutionCallback callback, IndexedRank provider) {
        this.fragment = callback;
        this.resultProvider = provider;
    }

    @Override
    public final void run() {
        // Does nothing unless the fragment is started.
        if (!this.fragment.started) {
            return;
        }

        ConnectionResult connectionResult = this.resultProvider.getRank();
        if (connectionResult.hasResolution()) {
            LifecycleCallback lifecycleCallback = this.fragment;
            // Uses request code 1 and passes the provider's index along with the resolution.
            lifecycleCallback.a.startActivityForResult(GoogleApiActivity.a(lifecycleCallback.b(), NullChecks.checkNotNull(connectionResult.getResolution()), this.resultProvider.getIndex(), false), 1);
        } else if (this.fragment.apiAvailability.a(this.fragment.b(), connectionResult.getErrorCode(), null) != null) {
            ErrorResolutionCallback callback = this.fragment;
            Activity activity = callback.b();
            LifecycleHost lifecycleHost = callback.a;
            int errorCode = connectionResult.getErrorCode();
            // Passes request code 2, with the fragment as the last argument.
            callback.apiAvailability.u(activity, lifecycleHost, errorCode, 2, this.fragment);
        } else if (connectionResult.getErrorCode() == 18) {
            ErrorResolutionCallback callback = this.fragment;
            Dialog dialog = callback.apiAvailability.p(callback.b(), callback);
            Context applicationContext = this.fragment.b().getApplicationContext();
            UpdateDialogCallback updateCallback = new UpdateDialogCallback(this, dialog);
            this.fragment.apiAvailability.q(applicationContext, updateCallback);
        } else {
            ErrorResolutionCallback.deliverFailure(this.fragment, connectionResult, this.resultProvider.getIndex());
        }
    }
}
