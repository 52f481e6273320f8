/*
 * Pairs a listener with an executor built from a Looper, and runs notifications through that
 * executor. notify() queues a task that reads the listener only when it runs. If clear() has
 * nulled the listener by then, the notifier's onNotifyFailed is called instead. ListenerKey
 * identifies a registration by listener identity plus a non-empty string key.
 */
package mobi.briderix.racing.android;

import android.os.Looper;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executor;

public final class ListenerHolder<L> {

    public final Executor executor;
    /**
     * The field is volatile so that a clear() made on one thread is seen by tasks the executor
     * runs.
     */
    public volatile Object listener;
    public volatile ListenerKey<L> listenerKey;

    public ListenerHolder(Looper looper, L listener, String key) {
        this.executor = new MainThreadExecutor2(looper);
        this.listener = Preconditions.checkNotNull(listener, "Listener must not be null");
        this.listenerKey = new ListenerKey<>(listener, Preconditions.checkNotEmpty(key));
    }

    public void clear() {
        this.listener = null;
        this.listenerKey = null;
    }

    public ListenerKey<L> getListenerKey() {
        return this.listenerKey;
    }

    public void notify(Notifier<? super L> notifier) {
        Preconditions.checkNotNull(notifier, "Notifier must not be null");
        Runnable runnable = () -> notifyInternal(notifier);
        this.executor.execute(runnable);
    }

    public final void notifyInternal(Notifier notifier) {
        // The field is read once into a local, so the null check and the call use the same value
        // even if clear() runs in between.
        Object l = this.listener;
        if (l == null) {
            notifier.onNotifyFailed();
            return;
        }
        try {
            notifier.onNotify(l);
        } catch (RuntimeException e) {
            notifier.onNotifyFailed();
            throw e;
        }
    }

    public static final class ListenerKey<L> {
        public final Object listenerRef;
        public final String key;

        public ListenerKey(L listener, String key) {
            this.listenerRef = listener;
            this.key = key;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ListenerKey)) {
                return false;
            }
            ListenerKey listenerKey = (ListenerKey) obj;
            // The listener is compared by reference rather than equals(), which matches the
            // identityHashCode used in hashCode().
            return this.listenerRef == listenerKey.listenerRef
                    && this.key.equals(listenerKey.key);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(this.listenerRef) * 31 + this.key.hashCode();
        }
    }

    public interface Notifier<L> {
        void onNotify(L listener);

        void onNotifyFailed();
    }
}
