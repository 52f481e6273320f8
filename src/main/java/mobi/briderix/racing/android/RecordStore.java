/*
 * Closeable store of PersistedEventBase entries grouped by TransportContext key. Its operations
 * cover insert, per-key listing and size, key enumeration, expiry, membership checks and bulk
 * removal.
 */
package mobi.briderix.racing.android;

import java.io.Closeable;

public interface RecordStore extends Closeable {

    Iterable<PersistedEventBase> getEntries(TransportContext key);

    long sizeOf(TransportContext key);

    PersistedEventBase insert(TransportContext key, ClientSettings setup);

    Iterable<TransportContext> keys();

    /**
     * There are two bulk-removal methods, removeAll and remove, and each takes an Iterable of
     * entries.
     */
    void removeAll(Iterable<PersistedEventBase> events);

    int count();

    void setExpiry(TransportContext key, long ttl);

    boolean contains(TransportContext key);

    void remove(Iterable<PersistedEventBase> items);

}
