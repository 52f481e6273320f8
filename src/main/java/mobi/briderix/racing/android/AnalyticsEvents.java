/*
 * Records events and turns them into Android Bundles. addEvent appends an IdAmountPair of the
 * event id and the current time in milliseconds to a list the caller owns. toBundles later copies
 * each pair, in list order, into a Bundle under "event_type" and "event_timestamp".
 */
package mobi.briderix.racing.android;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsEvents {

    public static final List toBundles(List events) {
        List results = new ArrayList();
        for (int i = 0; i < events.size(); i++) {
            // Every element must be an IdAmountPair, or the cast throws ClassCastException.
            IdAmountPair entry = (IdAmountPair) events.get(i);
            Bundle bundle = new Bundle();
            bundle.putInt("event_type", entry.getId());
            bundle.putLong("event_timestamp", entry.getAmount());
            results.add(bundle);
        }
        return results;
    }

    public static final void addEvent(int eventId, List events) {
        events.add(IdAmountPair.of(eventId, System.currentTimeMillis()));
    }
}
