/*
 * Static helpers that create a scope and cancel or check a job taken from a JobContext. Each
 * WithDefaults variant replaces its argument with null when bit 0 of the mask is set, ignores the
 * handler and then calls the plain method.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.CancellationException;

public final class CoroutineUtilsKt2 {

   public static final ScreenContract newScope(Deferred parent) {
      return new DefaultScope(parent);
   }

   public static ScreenContract newScopeWithDefaults(Deferred parent, int mask, Object handler) {
      // bit 0 of the mask selects the default (null) parent
      if ((mask & 1) != 0) {
         parent = null;
      }

      return CoroutineUtilsKt2.newScope(parent);
   }

   /**
    * Does nothing when the context holds no job; cause is passed on even when null.
    */
   public static final void cancelJob(JobContext context, CancellationException cause) {
      Deferred job = context.get(Deferred.KEY);
      if (job != null) {
         job.cancel(cause);
      }
   }

   public static void cancelJobWithDefaults(JobContext context, CancellationException cause, int mask, Object handler) {
      // bit 0 of the mask selects the default (null) cause
      if ((mask & 1) != 0) {
         cause = null;
      }

      CoroutineUtilsKt2.cancelJob(context, cause);
   }

   /**
    * Only checks the context's job: it throws that job's cancellation exception when the job is no
    * longer active and cancels nothing itself; with no job present it returns quietly.
    */
   public static final void cancelChildren(JobContext context) {
      Deferred job = context.get(Deferred.KEY);
      if (job != null) {
         CoroutineUtilsKt2.ensureActive(job);
      }
   }

   public static final void ensureActive(Deferred job) {
      if (!job.isActive()) {
         throw job.getCancellationException();
      }
   }
}
