/*
 * Tracks outcomes from a set of clients and completes one task once every key has reported. The
 * constructor seeds results with each client's future as a key and sets pending to the number of
 * keys. Each onResult stores the outcome and message and decrements pending. At zero it fails the
 * task with an UnavailableClientsException over results if any outcome failed; otherwise it sets
 * the messages map as the result.
 */
package mobi.briderix.racing.android;

import java.util.Iterator;
import java.util.Set;

public final class PendingResults {
    public int pending;
    public boolean anyFailed;
    public final CompactMap results;
    public final CompactMap messages;
    public final TaskSource taskSource;

    public PendingResults(Iterable clients) {
        this.messages = new CompactMap();
        this.taskSource = new TaskSource();
        this.anyFailed = false;
        this.results = new CompactMap();
        Iterator it = clients.iterator();
        while (it.hasNext()) {
            ResultSource source = (ResultSource) it.next();
            this.results.put(source.getFuture(), null);
        }
        this.pending = this.results.keySet().size();
    }

    public final Set getKeys() {
        return this.results.keySet();
    }

    public final void onResult(ClientKey key, ConnectionOutcome result, String message) {
        this.results.put(key, result);
        this.messages.put(key, message);
        --this.pending;
        if (!result.isSuccess()) {
            this.anyFailed = true;
        }

        if (this.pending == 0) {
            if (this.anyFailed) {
                this.taskSource.setException(new UnavailableClientsException(this.results));
            } else {
                this.taskSource.setResult(this.messages);
            }

        }
    }
}
