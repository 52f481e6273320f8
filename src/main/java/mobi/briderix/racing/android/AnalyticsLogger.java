/*
 * Forwards analytics events to an AnalyticsClient only when a sampling flag is on and the event
 * name contains "gps". The flag is rolled once when the class loads, so it holds for the whole
 * process.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.os.Bundle;

public final class AnalyticsLogger {
    public static final Companion companion = new Companion(null);

    /**
     * The division happens in double arithmetic, giving a 0.0001 threshold, so roughly one process
     * in ten thousand has logging on.
     */
    public static final boolean loggingEnabled = RandomSource.defaultInstance.nextDouble() <= (double) 1 / 10000;
    public final AnalyticsClient analytics;

    /**
     * A null name yields false rather than reaching the substring check.
     */
    public final boolean isGpsEvent(String $this$isGpsEvent) {
        return $this$isGpsEvent != null
                ? StringUtils2.contains($this$isGpsEvent, "gps", false, 2, null)
                : false;
    }

    public AnalyticsLogger(Context context) {
        Checks2.checkNotNull(context, "context");
        analytics = new AnalyticsClient(context);
    }

    public final void logEvent(String eventName, Bundle params) {
        if (loggingEnabled && isGpsEvent(eventName)) {
            analytics.logEvent(eventName, params);
        }
    }

    public static final class Companion {
        public Companion() {

        }

        public Companion(EmptyHolderA2 $constructor_marker) {
            this();
        }
    }
}
