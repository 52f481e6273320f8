package mobi.briderix.racing.android;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the current future. FINISHED and DISPOSED are sentinels, compared by identity, that mark
 * terminal states.
 */
public abstract class RunnableDisposable extends AtomicReference<Future<?>> implements Resource {
  public final Runnable action;

  /** The thread that's currently running the action. */
  public Thread runner;

  /**
   * Never run; only their identity matters.
   */
  public static final FutureTask<Void> FINISHED = new FutureTask<Void>(EmptyRunnable.INSTANCE, null);
  public static final FutureTask<Void> DISPOSED = new FutureTask<Void>(EmptyRunnable.INSTANCE, null);

  public RunnableDisposable(Runnable action) {
    this.action = action;
  }

  /**
   * Sets the future that runs the action, cancelling it if the holder
   * has already been disposed.
   * @param future the new future instance
   */
  public final void setFuture(Future<?> future) {
    // Retries until the future is stored or a terminal state is seen. After FINISHED the future is
    // dropped; after DISPOSED it is cancelled.
    for (;;) {
      Future<?> a = get();
      if (a == FINISHED) {
        return;
      }
      if (a == DISPOSED) {
        // Interrupts only when called from a thread other than the runner, so the action never
        // interrupts itself.
        future.cancel(runner != Thread.currentThread());
        return;
      }
      if (compareAndSet(a, future)) {
        return;
      }
    }
  }

  @Override
  public final boolean isDisposed() {
    Future<?> f = get();
    return f == FINISHED || f == DISPOSED;
  }

  @Override
  public final void dispose() {
    Future<?> current = get();
    if (current != FINISHED && current != DISPOSED) {
      Future<?> next = DISPOSED;
      // Only the call that swaps in DISPOSED cancels the prior future; null means none was set
      // yet.
      if (compareAndSet(current, next)) {
        if (current != null) {
          current.cancel(runner != Thread.currentThread());
        }
      }
    }
  }
}
