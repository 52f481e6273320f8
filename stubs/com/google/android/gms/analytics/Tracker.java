// Stand-in for com.google.android.gms.analytics.Tracker (Google Analytics for Android SDK).
// Hits are not sent anywhere; the tracker only keeps its settings.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {
    private boolean exceptionReporting;
    private String screenName;

    public void enableExceptionReporting(boolean enable) {
        this.exceptionReporting = enable;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
    }
}
