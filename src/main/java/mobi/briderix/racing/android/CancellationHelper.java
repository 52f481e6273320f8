/*
 * Runs a one-shot cancellation: only the first cancel() acts, calling the listener and the stored
 * CancellationSignal outside the lock while waiting is true, then clearing waiting and waking
 * waiters. setListener waits out that window, and a listener set after cancellation is called at
 * once.
 */
package mobi.briderix.racing.android;

import android.os.CancellationSignal;

@Deprecated
public final class CancellationHelper {

    public boolean cancelled;
    public boolean waiting;
    public CancelListener listener;
    public Object signal;

    public interface CancelListener {
        void onCancel();
    }

    public void cancel() {
        final CancelListener listener;
        final Object signal;

        synchronized (this) {
            if (cancelled) {
                return;
            }

            cancelled = true;
            waiting = true;
            listener = this.listener;
            signal = this.signal;
        }

        try {
            if (listener != null) {
                listener.onCancel();
            }

            // signal is held as an Object, so when non-null it must be an android
            // CancellationSignal or this cast throws.
            if (signal != null) {
                ((CancellationSignal) signal).cancel();
            }
        } finally {
            // Runs even if a callback throws, so setListener is never left blocked on waiting.
            synchronized (this) {
                waiting = false;
                notifyAll();
            }
        }
    }

    public void setListener(CancelListener listener) {
        synchronized (this) {
            awaitCancellation();

            if (this.listener == listener) {
                return;
            }

            this.listener = listener;

            if (!cancelled || listener == null) {
                return;
            }
        }

        listener.onCancel();
    }

    public final void awaitCancellation() {
        // Must be called while holding this object's monitor; interruptions are swallowed and the
        // wait resumes.
        while (waiting) {
            try {
                wait();
            } catch (InterruptedException e) {
                // Ignore
            }
        }
    }

}
