/*
 * Completes an install request. After the base handling, it sets an ErrorCodeException on screen
 * when the bundle's error code is nonzero, and otherwise sets a result built from the owner, the
 * bundle and the tag.
 */
package mobi.briderix.racing.android;

import android.os.Bundle;
import android.os.RemoteException;

public final class InstallCallback extends UpdateCallback {
    public final AppUpdateService owner;
    public final String tag;

    public InstallCallback(AppUpdateService owner, TaskSource screen, String tag) {
        super(owner, new TagLogger("OnRequestInstallCallback"), screen);
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public final void onError(Bundle bundle) throws RemoteException {
            super.onError(bundle);
            // An error code of 0 is taken as success.
            if (AppUpdateService.getErrorCode(bundle) != 0) {
                screen.setError(new ErrorCodeException(AppUpdateService.getErrorCode(bundle)));
            } else {
                screen.setResult(AppUpdateService.buildResult(owner, bundle, tag));
            }
    }
}
