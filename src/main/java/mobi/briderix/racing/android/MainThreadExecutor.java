package mobi.briderix.racing.android;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Simple java.util.concurrent.Executor that will run tasks on the main thread.
 */
public final class MainThreadExecutor implements Executor {
    public final Handler handler = new MainThreadHandler2(Looper.getMainLooper());

    @Override
    public final void execute(Runnable runnable) {
        // Handler.post always queues the task, even when execute is called on the main thread.
        handler.post(runnable);
    }
}
