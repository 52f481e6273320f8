/*
 * Single-instance executor that posts each command to a handler on the Android main looper, so
 * commands run later on the main thread in posting order.
 */
package mobi.briderix.racing.android;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum MainThreadExecutor3 implements Executor{
    INSTANCE;

    @SuppressLint("ThreadPoolCreation")
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        mainHandler.post(command);
    }
}
