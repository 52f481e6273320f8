/*
 * Singleton dispatcher that passes every task to the shared scheduler and ignores the coroutine
 * context.
 */
package mobi.briderix.racing.android;

public final class MainDispatcher2 extends ExecutorDispatcher {
  public static final MainDispatcher2 INSTANCE = new MainDispatcher2();

  @Override
  public void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
    SharedScheduler.INSTANCE.dispatchTask(runnable, SchedulerSettings.TASK_CONTEXT, false);
  }

  @Override
  public ExecutorDispatcher limitedParallelism(int i) {
    ParallelismChecks.check(i);
    // A request at or above the core pool size gets this dispatcher back; smaller values use the
    // superclass limit.
    return i >= SchedulerSettings.CORE_POOL_SIZE ? this : super.limitedParallelism(i);
  }
}
