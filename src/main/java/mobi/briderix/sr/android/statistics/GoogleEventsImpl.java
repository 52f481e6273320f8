/*
 * Submits game event increments to Google Play Games through the GoogleApiClient given at
 * construction.
 */
package mobi.briderix.sr.android.statistics;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

import mobi.sr.game.statistics.GoogleEventsBase;

public class GoogleEventsImpl extends GoogleEventsBase {

    private GoogleApiClient googleApiClient = null;

    public GoogleEventsImpl(GoogleApiClient googleApiClient) {
        this.googleApiClient = googleApiClient;
    }

    @Override
    public void submitEvent(String eventId, int value) {
        // With a null client each submission is dropped without error.
        if (this.googleApiClient != null) {
            Games.Events.increment(googleApiClient, eventId, value);
        }
    }

}
