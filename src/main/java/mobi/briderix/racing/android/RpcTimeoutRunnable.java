/*
 * When run, it tries to fail the task with an IOException whose message is TIMEOUT. It logs a
 * warning under the Rpc tag only when trySetException returns true.
 */
package mobi.briderix.racing.android;

import android.util.Log;

import java.io.IOException;

/**
 * Тайм-аут запроса.
 */

public final class RpcTimeoutRunnable implements Runnable {
    public final TaskSource callback;

    public RpcTimeoutRunnable(TaskSource callback) {
        this.callback = callback;
    }


    @Override
    public final void run() {
        IOException timeoutError = new IOException("TIMEOUT");
        boolean isTimedOut = callback.trySetException(timeoutError);

        if (isTimedOut)
            Log.w("Rpc", "No response");
    }
}
