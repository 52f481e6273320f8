/*
 * Groups app events into one accumulator per key, held in stateMap and created the first time a
 * key is seen. Both addEvent and addPersistedEvents route through getOrCreateAccumulator, so live
 * and persisted events follow the same creation rule and can land in the same accumulator. Every
 * method here is synchronized on the store, so these methods read and write the map only under
 * that lock. getAccessTokens returns HashMap's live key view rather than a snapshot.
 */
package mobi.briderix.racing.android;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppEventStore {
    public final HashMap<k1, pF1> stateMap = new HashMap<>();

    /**
     * If no accumulator can be made for the key, the event is silently dropped.
     */
    public final synchronized void addEvent(k1 accessTokenAppIdPair, lc appEvent) {
        Checks2.checkNotNullParameter(accessTokenAppIdPair, "accessTokenAppIdPair");
        Checks2.checkNotNullParameter(appEvent, "appEvent");
        pF1 eventsAccumulator = getOrCreateAccumulator(accessTokenAppIdPair);
        if (eventsAccumulator != null) {
            eventsAccumulator.a(appEvent);
        }
    }

    public final synchronized void addPersistedEvents(Gg1 persistedEvents) {
        if (persistedEvents == null) {
            return;
        }
        // Each key's events are appended in list order to the same accumulator that addEvent would
        // use for that key.
        for (Map.Entry<k1, List<lc>> entry : persistedEvents.b()) {
            pF1 accumulator = getOrCreateAccumulator(entry.getKey());
            if (accumulator != null) {
                for (lc appEvent : entry.getValue()) {
                    accumulator.a(appEvent);
                }
            }
        }
    }

    public final synchronized pF1 getAccumulator(k1 accessTokenAppIdPair) {
        Checks2.checkNotNullParameter(accessTokenAppIdPair, "accessTokenAppIdPair");
        return this.stateMap.get(accessTokenAppIdPair);
    }

    /**
     * A new accumulator is built only when the app settings query for the application context
     * returns non-null. Otherwise nothing is stored and null is returned, which callers treat as
     * "skip". The put also runs for an existing accumulator and simply re-stores the same value.
     */
    public final synchronized pF1 getOrCreateAccumulator(k1 accessTokenAppIdPair) {
        pF1 eventsAccumulator;
        eventsAccumulator = this.stateMap.get(accessTokenAppIdPair);
        if (eventsAccumulator == null) {
            Context applicationContext = com.facebook.g.l();
            Ke queryAppSettings = Ke.f.e(applicationContext);
            if (queryAppSettings != null) {
                pF1 eventsAccumulator2 = new pF1(queryAppSettings, Fc.b.b(applicationContext));
                eventsAccumulator = eventsAccumulator2;
            }
        }
        if (eventsAccumulator == null) {
            return null;
        }
        this.stateMap.put(accessTokenAppIdPair, eventsAccumulator);
        return eventsAccumulator;
    }

    public final synchronized Set<k1> getAccessTokens() {
        Set<k1> keySet;
        keySet = this.stateMap.keySet();
        Checks2.checkNotNullExpressionValue(keySet, "stateMap.keys");
        return keySet;
    }

    /**
     * Adds up what c() reports for each accumulator across all keys; an empty map gives 0.
     */
    public final synchronized int getEventCount() {
        int result;
        result = 0;
        for (pF1 proxy : this.stateMap.values()) {
            result += proxy.c();
        }
        return result;
    }
}
