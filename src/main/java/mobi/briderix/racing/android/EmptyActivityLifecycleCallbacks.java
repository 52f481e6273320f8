/*
 * Gives each of its seven activity lifecycle callbacks a body that only passes its arguments to
 * Checks2.checkNotNullParameter. A subclass can then override just the callbacks it needs.
 */
package mobi.briderix.racing.android;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class EmptyActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Nothing beyond the argument check runs here; no state is recorded or forwarded.
        Checks2.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Checks2.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Checks2.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Checks2.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Checks2.checkNotNullParameter(activity, "activity");
        // Only this callback also checks its Bundle, which is reported under the name outState.
        Checks2.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Checks2.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Checks2.checkNotNullParameter(activity, "activity");
    }
}
