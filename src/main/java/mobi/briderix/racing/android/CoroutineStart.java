/*
 * Enum of coroutine start modes; dispatch maps each mode to a different Kotlin start routine, and
 * LAZY maps to none.
 */
package mobi.briderix.racing.android;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.intrinsics.CancellableKt;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

public enum CoroutineStart {
   DEFAULT,
   LAZY,
   ATOMIC,
   UNDISPATCHED;

   public final boolean isLazy() {
      return this == LAZY;
   }

   public final <R, T> void dispatch(Function2<? super R, ? super Continuation<? super T>, ? extends Object> receiver, R value, Continuation<? super T> completion) {
      switch (this) {
         case ATOMIC:
            // ATOMIC starts through plain startCoroutine, which cannot be cancelled before the
            // coroutine begins running.
            ContinuationKt.startCoroutine(receiver, value, completion);
            break;
         case DEFAULT:
            // DEFAULT uses the cancellable start and passes null as its extra last argument.
            CancellableKt.startCoroutineCancellable(receiver, value, completion, null);
            break;
         case UNDISPATCHED:
            // UNDISPATCHED runs the coroutine at once in the current thread until its first
            // suspension.
            UndispatchedKt.startCoroutineUndispatched(receiver, value, completion);
            break;
         case LAZY:
            // LAZY does nothing here, so this call never starts the coroutine.
            break;
         default:
            // Cannot be reached with the four declared constants.
            throw new NoWhenBranchMatchedException();
      }

   }
}
