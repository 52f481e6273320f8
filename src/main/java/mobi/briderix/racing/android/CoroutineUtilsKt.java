/*
 * Helpers that create, run and cancel coroutine scopes built over a TaskContext.
 */
package mobi.briderix.racing.android;

public final class CoroutineUtilsKt {
   // Wraps the context in a scope, adding a job when the context has none.
   public static final Provider3 wrapContext(TaskContext context) {
      // A context that has no job element gets a fresh job added, so every wrapped scope carries a
      // job.
      return new WrappedScope(context.get(JobElement.KEY) == null ? context.plus(ContinuationsKt.createJob$default(null, 1, null)) : context);
   }

   public static final <R> Object runWithScope(FoldFunction<? super Provider3, ? super ContextReceiver<? super R>, ? extends Object> block, ContextReceiver<? super R> continuation) {
      DelegatingContinuation scope = new DelegatingContinuation<>(continuation.getContext(), continuation);
      Object result = CoroutineStarter.start(scope, scope, block);
      // When the block suspends, the caller's continuation is checked before the suspension marker
      // is returned to the caller.
      if (result == CoroutineSupportKt.getCOROUTINE_SUSPENDED()) {
         CoroutineChecksKt.checkSuspendedFrame(continuation);
      }

      return result;
   }

   public static final void cancelScope(Provider3 scope) {
      ContinuationsKt.resumeCancelled(scope.getTaskContext());
   }
}
