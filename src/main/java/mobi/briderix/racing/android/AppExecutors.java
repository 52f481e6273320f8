/*
 * Holds two process-wide Executor singletons, created once when the class loads and shared by all
 * callers.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.Executor;

public final class AppExecutors {
  public static final Executor defaultExecutor = new MainThreadExecutor();
  public static final Executor backgroundExecutor = new BackgroundExecutor();
}
