/*
 * Redirect action that starts the stored intent for a result from the stored activity, using the
 * stored request code. A null intent makes redirect do nothing.
 */
package mobi.briderix.racing.android;

import android.app.Activity;
import android.content.Intent;

public final class IntentLauncher2 extends RedirectAction {
    public final Activity activity;
    public final int requestCode;
    public final Intent intent;

    public IntentLauncher2(final Intent intent, final Activity activity, final int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void redirect() {
        if (this.intent != null) {
            // The result comes back to this activity's onActivityResult, tagged with requestCode.
            this.activity.startActivityForResult(this.intent, this.requestCode);
        }
    }
}
