/*
 * Abstract hooks to test for the main thread, post to it, or run work asynchronously.
 */
package mobi.briderix.racing.android;

public abstract class ThreadDispatcher {
   public abstract boolean isMainThread();

   public abstract void postToMainThread(Runnable runnable);

   public abstract void runAsync(Runnable runnable);
}
