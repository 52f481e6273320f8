/*
 * Holds a required host, a list of Finishable listeners and a Measurement built from this channel
 * and the given clock. notifyListeners calls onFinished on each listener in list order; the
 * measurement passed to it is not read.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

public class EventChannel {
    public final Dispatcher2 host;
    public final List<Finishable> listeners;

    public final Measurement tracker;

    public EventChannel(Dispatcher2 host, Clock clock) {
        // Rejects a null host before any field is set.
        Preconditions.checkNotNull(host);
        this.host = host;
        this.listeners = new ArrayList<>();
        Measurement measurement = new Measurement(this, clock);
        measurement.initialize();
        this.tracker = measurement;
    }

    public final Dispatcher2 getHost() {
        return host;
    }

    public void onTrack(Measurement measurement) {
        throw null;
    }

    public final void notifyListeners(Measurement measurement) {
        for (Finishable listener : listeners) {
            listener.onFinished();
        }
    }
}
