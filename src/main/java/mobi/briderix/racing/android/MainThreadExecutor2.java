/*
 * Executor that posts each command to a handler created for the given looper instead of running it
 * on the caller's thread.
 */
package mobi.briderix.racing.android;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class MainThreadExecutor2 implements Executor {

    public final Handler handler;

    public MainThreadExecutor2(Looper looper) {
        this.handler = new MainThreadHandler(looper);
    }

    @Override
    public final void execute(Runnable command) {
        handler.post(command);
    }
}
