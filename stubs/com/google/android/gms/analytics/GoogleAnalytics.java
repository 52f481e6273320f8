// Stand-in for com.google.android.gms.analytics.GoogleAnalytics (Google Analytics for Android SDK).
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /**
     * The config resource is ignored here, while the library reads the tracker's settings from it.
     */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
