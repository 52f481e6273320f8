/*
 * Keeps a FIFO queue of non-empty strings in memory and mirrors it to one SharedPreferences entry
 * as items joined by a separator. create builds the queue and loads any stored contents. After
 * that, each successful offer or remove hands a save to the supplied executor. All access to the
 * deque goes through a lock on the deque itself, and save serializes under that lock so it never
 * sees a half-applied change.
 */
package mobi.briderix.racing.android;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class PersistentQueue {
    public final SharedPreferences prefs;

    public final String storageKey;

    public final String separator;

    public final Executor executor;

    public final ArrayDeque<String> pending = new ArrayDeque<>();
    public boolean persistScheduled = false;

    public PersistentQueue(SharedPreferences prefs, String storageKey, String separator, Executor executor) {
        this.prefs = prefs;
        this.storageKey = storageKey;
        this.separator = separator;
        this.executor = executor;
    }

    public static PersistentQueue create(SharedPreferences prefs, String storageKey, String separator, Executor executor) {
        PersistentQueue result = new PersistentQueue(prefs, storageKey, separator, executor);
        result.load();
        return result;
    }

    public boolean offer(String item) {
        // Empty items and items containing the separator are refused, because either would come
        // back from load as a different set of elements.
        if (TextUtils.isEmpty(item) || item.contains(separator)) {
            return false;
        }

        synchronized (pending) {
            return persistIfNeeded(pending.add(item));
        }
    }

    /**
     * Passes the add or remove result through, so a failed change schedules no save.
     */
    public final boolean persistIfNeeded(boolean result) {
        if (result && !persistScheduled) {
            scheduleSave();
        }
        return result;
    }

    public final void load() {
        synchronized (pending) {
            pending.clear();
            String queueContent = prefs.getString(storageKey, "");
            // serialize writes a separator after every item, so any saved non-empty queue contains
            // it; stored text without one leaves the queue empty.
            if (TextUtils.isEmpty(queueContent) || !queueContent.contains(separator)) {
                return;
            }
            // The limit of -1 keeps trailing empty strings, and the loop below drops them. With
            // separator "," the stored "a,b," splits into "a", "b", "" and loads as a then b.
            // String.split treats the separator as a regular expression.
            String[] elements = queueContent.split(separator, -1);
            if (elements.length == 0) {
                Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
            }
            for (String element : elements) {
                if (!TextUtils.isEmpty(element)) {
                    pending.add(element);
                }
            }
        }
    }

    public String peek() {
        synchronized (pending) {
            return pending.peek();
        }
    }

    public boolean remove(Object item) {
        synchronized (pending) {
            return persistIfNeeded(pending.remove(item));
        }
    }

    /**
     * Not locked itself; save calls it while holding the lock on pending.
     */
    public String serialize() {
        StringBuilder serialized = new StringBuilder();
        Iterator<String> iterator = pending.iterator();
        while (iterator.hasNext()) {
            serialized.append(iterator.next());
            serialized.append(separator);
        }
        return serialized.toString();
    }

    public final void save() {
        synchronized (pending) {
            // commit writes synchronously, which blocks only the executor thread that runs the
            // save.
            prefs.edit().putString(storageKey, serialize()).commit();
        }
    }

    public final void scheduleSave() {
        executor.execute(() -> save());
    }
}
