/*
 * Tracks the most recently resumed Activity through a weak reference and hands it to
 * ActivityAttachable listeners. getInstance creates one shared tracker. register hooks the
 * forwarder built around this tracker into the Application once. onActivityResumed replaces the
 * current activity and attaches it to every listener, and onActivityPaused clears it. A listener
 * added later gets the current activity straight away. All mutable state is guarded by the single
 * lock object.
 */
package mobi.briderix.racing.android;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Activity tracker
 *
 */
public final class ActivityTracker {

    /**
     * Holds the shared tracker. It is written only by compareAndSet from null, so the first
     * tracker stored is kept.
     */
    public final static AtomicReference INSTANCE = new AtomicReference();

    public final Application application;
    public final Object lock;
    public WeakReference currentActivity;
    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    /**
     * Backed by a WeakHashMap, so the tracker never keeps a listener alive. An entry drops out
     * once its listener is otherwise unreachable.
     */
    public final Set listeners;
    public boolean registered;

    public ActivityTracker(Application application) {
        this.lock = new Object();
        this.currentActivity = null;
        this.lifecycleCallbacks = new ActivityLifecycleForwarder(this, null);
        this.listeners = Collections.newSetFromMap(new WeakHashMap<>());
        this.application = application;
        this.registered = false;
    }

    /**
     * Gets the shared instance
     *
     * @return {@link ActivityTracker}
     */
    public static ActivityTracker getInstance(Application application) {
        Checks.requireObject(application);

        ActivityTracker activityTracker = (ActivityTracker) INSTANCE.get();
        if (activityTracker != null) {
            return activityTracker;
        }

        // If another thread stored a tracker first, compareAndSet fails and this new one is
        // discarded. Reading INSTANCE again returns whichever tracker won, and later calls ignore
        // their application argument.
        INSTANCE.compareAndSet(null, new ActivityTracker(application));

        return (ActivityTracker) INSTANCE.get();
    }

    /**
     * Registers the lifecycle callbacks once
     */
    public final void register() {
        synchronized (lock) {
            if (!registered) {
                application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                registered = true;
            }
        }
    }

    public final void addListener(ActivityAttachable listener) {
        Checks.requireObject(listener);

        synchronized (lock) {
            listeners.add(listener);
        }

        // The new listener receives the current activity at once: directly on the main thread,
        // otherwise posted to AppExecutors.defaultExecutor. This call runs outside the lock.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notifyListener(listener);
        } else {
            AppExecutors.defaultExecutor.execute(
                    () -> notifyListener(listener));
        }
    }

    public final Activity getCurrentActivity() {
        synchronized (lock) {
            return currentActivity == null ? null : (Activity) currentActivity.get();
        }
    }

    public final void onActivityResumed(Activity activity) {
        Checks.requireObject(activity);

        synchronized (lock) {
            // getCurrentActivity takes the same lock again, which Java monitors allow. A repeated
            // resume of the same activity notifies no one.
            if (getCurrentActivity() == activity) {
                return;
            }

            currentActivity = new WeakReference(activity);
            // Listeners run while the lock is held, so attach must not wait on another thread that
            // needs this lock.
            for (Object lister : listeners) {
                ((ActivityAttachable) lister).attach(activity);
            }
        }
    }

    public final void onActivityPaused(Activity activity) {
        synchronized (lock) {
            if (currentActivity != null) {
                // Clears only when the paused activity is the stored one. A late pause of an older
                // activity, arriving after a newer one resumed, keeps the newer one.
                if (currentActivity.get() == activity) {
                    currentActivity = null;
                }
            }
        }
    }

    public final void notifyListener(ActivityAttachable listener) {
        // Returns without calling the listener when nothing is resumed or the activity has been
        // collected.
        Activity currentActivity = getCurrentActivity();
        if (currentActivity == null) {
            return;
        }

        listener.attach(currentActivity);
    }
}
