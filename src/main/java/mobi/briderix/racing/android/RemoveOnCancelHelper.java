/*
 * Looks up the policy setter once, when the class loads, and caches it; a caller then passes any
 * Executor and gets back whether the policy was switched on.
 */
package mobi.briderix.racing.android;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Enables the remove-on-cancel policy of a ScheduledThreadPoolExecutor through reflection,
 * when setRemoveOnCancelPolicy is available.
 */
public final class RemoveOnCancelHelper {

    public static final Method removeOnCancelMethod;

    static {
        // Any lookup failure leaves the method null, and later calls then return false.
        Method m = null;
        try {
            m = ScheduledThreadPoolExecutor.class
                    .getMethod("setRemoveOnCancelPolicy", boolean.class);
        } catch (Throwable ignore) { }
        removeOnCancelMethod = m;
    }

    public static final boolean enableRemoveOnCancel(Executor executor) {
        try {
            ScheduledThreadPoolExecutor stpe = executor instanceof ScheduledThreadPoolExecutor
                    ? (ScheduledThreadPoolExecutor) executor
                    : null;
            if (stpe == null) return false;
            Method m = removeOnCancelMethod;
            if (m == null) return false;
            m.invoke(stpe, Boolean.TRUE);
            return true;
        } catch (Throwable ignore) {
            return false;
        }
    }
}
