/*
 * Calls ensureActive on the collector, then collects the flow into it. It returns the suspension
 * marker if collection suspends, or Unit once collection finishes.
 */
package mobi.briderix.racing.android;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class CollectKt {
   public static final <T> Object collect(FlowCollector<? super T> target, Flow<? extends T> source, Continuation<? super Unit> continuation) {
      FlowKt.ensureActive(target);
      Object result = source.collect(target, continuation);
      // The marker must pass through unchanged so that the caller suspends too.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
