/*
 * Runnable that finishes a broadcast receiver's PendingResult when run, marking the asynchronous
 * work complete; with a null pending result it does nothing.
 */
package mobi.briderix.racing.android;

import android.content.BroadcastReceiver;

public final class PendingResultFinisher implements Runnable {
    public final BroadcastReceiver.PendingResult pendingResult;

    public PendingResultFinisher(BroadcastWorker worker, BroadcastReceiver.PendingResult pendingResult) {
        this.pendingResult = pendingResult;
    }

    @Override
    public final void run() {
        if (this.pendingResult != null) {
            this.pendingResult.finish();
        }
    }
}
