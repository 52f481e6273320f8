/*
 * Keeps one process-wide binder for service connections, created on first use by getInstance from
 * the application context under a shared lock. The binder's looper is the main looper or a lazily
 * started background HandlerThread, chosen by useHandlerThread at the moment of that first call.
 * Subclasses supply the binding itself; connect wraps its arguments in a ServiceKey and hands them
 * to bindInternal.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;

import java.util.concurrent.Executor;

public abstract class ApiHandlerHolder {
    public static ServiceBinder instance;
    public static Executor executor;
    public static final Object lock = new Object();
    public static HandlerThread handlerThread;
    /**
     * Read only when the binder is first created, so changing it later does not move an existing
     * binder to another looper.
     */
    public static boolean useHandlerThread;

    public static int getClientVersion() {
        return 4225;
    }

    public static HandlerThread getHandlerThread() {
        HandlerThread thread;
        synchronized (lock) {
            if (handlerThread == null) {
                handlerThread = new HandlerThread("GoogleApiHandler", 9);
                handlerThread.start();
            }
            thread = handlerThread;
        }
        return thread;
    }

    public static ApiHandlerHolder getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                // Passing the application context keeps the shared binder from holding on to
                // whatever activity or service made the first call.
                instance = new ServiceBinder(context.getApplicationContext(), useHandlerThread ? getHandlerThread().getLooper() : context.getMainLooper(), executor);
            }
        }
        return instance;
    }

    public abstract boolean bindOn(ServiceKey key, ServiceConnection serviceConnection, String str, Executor executor);

    public abstract void bindInternal(ServiceKey key, ServiceConnection serviceConnection, String str);

    public final void connect(String str, String str2, int i, ServiceConnection serviceConnection, String str3, boolean z) {
        bindInternal(new ServiceKey(str, str2, 4225, z), serviceConnection, str3);
    }
}
