/*
 * Relays Android activity lifecycle callbacks to an ActivityTracker. Both starts and resumes are
 * reported as onActivityResumed, and destruction is reported as onActivityPaused. The create,
 * pause, stop and save-state callbacks do nothing.
 */
package mobi.briderix.racing.android;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Objects;

public final class ActivityLifecycleForwarder implements Application.ActivityLifecycleCallbacks
{
    public final ActivityTracker tracker;

    public ActivityLifecycleForwarder(ActivityTracker tracker, byte[] src)
    {
        super();
        // A null tracker fails here with a NullPointerException rather than on the first lifecycle
        // callback.
        Objects.requireNonNull(tracker);
        this.tracker = tracker;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle)
    {

    }

    @Override
    public final void onActivityDestroyed(Activity activity)
    {
        this.tracker.onActivityPaused(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity)
    {

    }

    @Override
    public final void onActivityResumed(Activity activity)
    {
        this.tracker.onActivityResumed(activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle)
    {

    }

    @Override
    public final void onActivityStarted(Activity activity)
    {
        this.tracker.onActivityResumed(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity)
    {

    }
}
