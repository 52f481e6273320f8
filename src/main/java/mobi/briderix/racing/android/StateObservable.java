/*
 * Holds the latest UtilityServiceConfig and pushes each new one to the listeners, and each
 * listener copies the config's initial and last-update times into its ListenerEntry. publish
 * stores the state and copies the listener list under the object's lock, then notifies the
 * listeners outside it.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

public class StateObservable {

    public static class Listener2 {

        public ListenerEntry entry;

        public void notifyState(UtilityServiceConfig state) {
            entry.refresh(state);
        }
    }

    public static class ListenerEntry {
        public final ListenerToken token;
        public boolean ready;
        public long snapshotA;
        public long snapshotB;
        public long deadline;
        public final String label;

        public ListenerEntry(UtilityServiceConfig state, ListenerToken token, String label) {
            this.token = token;
            this.ready = false;
            // A null state gives 0 for both snapshots, while refresh, unlike the constructor,
            // needs a non-null state.
            this.snapshotA = state == null ? 0L : state.getInitialConfigTime();
            this.snapshotB = state == null ? 0L : state.getLastUpdateConfigTime();
            // deadline starts at Long.MAX_VALUE and ready at false; no code in this class changes
            // either of them.
            this.deadline = Long.MAX_VALUE;
            this.label = label;
        }

        public void refresh(UtilityServiceConfig state) {
            snapshotA = state.getInitialConfigTime();
            snapshotB = state.getLastUpdateConfigTime();
        }
    }

    public UtilityServiceConfig state;
    public final List<Listener2> listeners = new ArrayList<>();

    // listeners are notified from a copy taken under the lock
    public void publish(UtilityServiceConfig config) {
        List<Listener2> copy;
        synchronized (this) {
            this.state = config;
            copy = new ArrayList<>(this.listeners);
        }
        // Calling notifyState outside the lock means a slow listener does not stop another publish
        // from storing its state.
        for (Listener2 listener : copy) {
            listener.notifyState(config);
        }
    }

    public static class ListenerToken {
    }
}
