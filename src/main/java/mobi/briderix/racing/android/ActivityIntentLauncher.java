/*
 * Forwards an intent-sender launch to the Android Activity passed in, so the sender's result comes
 * back through that activity.
 */
package mobi.briderix.racing.android;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

public final class ActivityIntentLauncher implements IntentLauncher {
    public final Activity activity;

    public ActivityIntentLauncher(SignInSession signInSession, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void launchIntentSender(IntentSender intentSender, int requestCode, Intent intent, int i, int i2, int i3, Bundle bundle) throws IntentSender.SendIntentException {
        // All arguments pass through unchanged, so the result arrives in the activity's
        // onActivityResult under the same requestCode.
        this.activity.startIntentSenderForResult(intentSender, requestCode, intent, i, i2, i3, bundle);
    }
}
