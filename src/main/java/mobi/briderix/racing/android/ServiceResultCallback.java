/*
 * Completes a sign-in task from its connected callback: a null bundle is reported as a Status with
 * code 17, otherwise the bundle becomes the task result.
 */
package mobi.briderix.racing.android;

import com.google.android.gms.common.api.Status;

public final class ServiceResultCallback
        extends SignInCallback
{

    public ServiceResultCallback(GamesShortcutsClient client, TaskSource taskCompletionSource) {
        super(taskCompletionSource);
    }

    @Override
    public final void onConnected(FourListsParcel bundle) {
        if (bundle == null) {
            onStatusResult(new Status(17));
        } else {
            resultHolder.setResult(bundle);
        }
    }
}
