/*
 * Guards a list of tournament top items with a read-write lock. getItems returns a copy and
 * setItems stores a copy, so callers never hold the internal list.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class SynchronizedList {
    public List<TournamentTopItem> items;
    public ReentrantReadWriteLock lock;

    public SynchronizedList() {
        this.items = new ArrayList<>();
        this.lock = new ReentrantReadWriteLock();
    }

    public List<TournamentTopItem> getItems() throws CarIdException {
         return LockStrategies.READ_WRITE_LOCKING.readLocked(lock, () -> new ArrayList<>(this.items));
    }

    public void setItems(final List<TournamentTopItem> items) throws CarIdException {
        LockStrategies.READ_WRITE_LOCKING.writeLocked(lock, () -> {
            this.items = new ArrayList<>(items);
            return this.items;
        });
    }

    public void clear() {
        lock.writeLock().lock();
        try {
            // Takes the write lock directly instead of going through LockStrategies, so unlike the
            // other two methods it declares no CarIdException.
            this.items = new ArrayList<>();
        } finally {
            lock.writeLock().unlock();
        }
    }
}
