/*
 * Replays lifecycle calls to a LifecycleCallback that joins a host after the host has already
 * advanced, running one callback for each stage the host has reached, in order. For a host at
 * stage 3, f receives the saved bundle stored under key, then j and h run, and k and g are
 * skipped.
 */
package mobi.briderix.racing.android;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class LifecycleDispatch implements Runnable {
    public final LifecycleHost owner;
    public final LifecycleCallback callback;
    public final String key;

    public LifecycleDispatch(LifecycleHost lifecycleHost, LifecycleCallback lifecycleCallback, String savedInstanceBundleKey) {
        owner = lifecycleHost;
        callback = lifecycleCallback;
        key = savedInstanceBundleKey;
    }

    @Override
    public final void run() {
        if (LifecycleHost.getStage(owner) > 0) {
            // The bundle is null when the host has no saved state or that state has no bundle
            // under key.
            Bundle bundle = LifecycleHost.getSavedState(owner) != null ? LifecycleHost.getSavedState(owner).getBundle(key) : null;
            callback.f(bundle);
        }
        // The stage is read again before each step, so a change made during one callback affects
        // the steps after it.
        if (LifecycleHost.getStage(owner) >= 2) {
            callback.j();
        }
        if (LifecycleHost.getStage(owner) >= 3) {
            callback.h();
        }
        if (LifecycleHost.getStage(owner) >= 4) {
            callback.k();
        }
        if (LifecycleHost.getStage(owner) >= 5) {
            callback.g();
        }
    }
}
