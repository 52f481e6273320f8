/*
 * Returns the shared DefaultExecutor.INSTANCE on every call; no executor is created here.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.Executor;

public final class ExecutorProvider {
    public static Executor getExecutor() {
        return DefaultExecutor.INSTANCE;
    }
}
