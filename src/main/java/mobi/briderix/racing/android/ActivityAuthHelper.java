/*
 * Decides once, when built, whether a CloudMessageClient exists. dispatch then either asks that
 * client for a result keyed by the token, copies its title into the profile's city and submits, or
 * submits the profile straight away.
 */
package mobi.briderix.racing.android;

import android.app.Activity;

public class ActivityAuthHelper extends AppInfoCollector {
    public CloudMessageClient notifier;

    public ActivityAuthHelper(Activity activity) {
        super(activity);

        boolean googleServicesAvailable;

        // Enabled only when this check returns 0; otherwise notifier stays null, so every dispatch
        // takes the direct-submit branch.
        googleServicesAvailable
                = Lw0.l().f(activity)
                == 0;

        setEnabled(googleServicesAvailable);

        if (googleServicesAvailable) {
            notifier = new CloudMessageClient(activity);
        }
    }

    @Override
    public void dispatch(final ContactProfile profile, final String token) {
        if (token != null && notifier != null && notifier.isReady()) {
            notifier.requestToken(token, result -> onTokenResult(profile, result));
        } else {
            submitToAnalytics(profile);
        }
    }

    public final void onTokenResult(ContactProfile profile, TaskOutcome result) {
        // A failed result is reported, but the profile is still submitted afterwards, just without
        // a city set.
        if (result.isSuccessful()) {
            profile.setCity(((TokenResponse.Entry) result.getResult()).getTitle());
        } else {
            AnalyticsReporter.reportException(result.getException());
        }
        submitToAnalytics(profile);
    }
}
