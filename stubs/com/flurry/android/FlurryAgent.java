// Stand-in for com.flurry.android.FlurryAgent (Flurry Analytics SDK). Events are not sent anywhere.
package com.flurry.android;

import android.content.Context;

import java.util.Map;

public final class FlurryAgent {
    private FlurryAgent() {
    }

    public static void logEvent(String eventId) {
    }

    public static void logEvent(String eventId, Map<String, String> parameters) {
    }

    public static void onError(String errorId, String message, Throwable exception) {
    }

    public static class Builder {
        private boolean logEnabled;
        private boolean includeBackgroundSessions;

        public Builder withLogEnabled(boolean logEnabled) {
            this.logEnabled = logEnabled;
            return this;
        }

        public Builder withIncludeBackgroundSessionsInMetrics(boolean include) {
            this.includeBackgroundSessions = include;
            return this;
        }

        /**
         * Flurry's build starts the agent with this key; here it does nothing, so the builder's
         * settings have no effect.
         */
        public void build(Context context, String apiKey) {
        }
    }
}
