package mobi.briderix.racing.android;

import java.util.Map;

/**
 * Analytics sink of AnalyticsReporter. This base drops every event; a platform build installs its
 * own through AnalyticsReporter.setAnalytics.
 */
public class Analytics {
    public void logEvent(String name, Map<String, ?> params) {}
    public void logError(String name, String message) {}
    public void logFatal(String message) {}
    public void logException(String name, String message, Throwable error) {}
    public void logRawEvent(String category, String action, int value, long iapState, String source, String payload) {}
    public void logWebEvent(String category, String action, int value, long iapState, String source, String payload, String channel) {}
}
