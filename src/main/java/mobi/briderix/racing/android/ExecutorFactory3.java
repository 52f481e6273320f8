/*
 * Strategy for creating an ExecutorService from a given thread factory and performance mode.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory3 {
    ExecutorService newExecutor(ThreadFactory factory, PerformanceMode mode);
}
