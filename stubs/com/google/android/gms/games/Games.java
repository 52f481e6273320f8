// Stand-in for com.google.android.gms.games.Games (Google Play Games services SDK).
// No Play Games connection exists here; event increments are dropped.
package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Games {
    public static final EventsClient Events = new EventsClient();

    private Games() {
    }

    public static final class EventsClient {
        public void increment(GoogleApiClient client, String eventId, int incrementAmount) {
        }
    }
}
