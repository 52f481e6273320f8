// Stand-in for com.facebook.internal.FeatureManager (Facebook Android SDK).
// No feature gates are fetched, so every feature reports disabled.
package com.facebook.internal;

public final class FeatureManager {
    private FeatureManager() {
    }

    public enum Feature {
        ErrorReport
    }

    public interface Callback {
        void onCompleted(boolean enabled);
    }

    public static void checkFeature(Feature feature, Callback callback) {
        callback.onCompleted(false);
    }
}
