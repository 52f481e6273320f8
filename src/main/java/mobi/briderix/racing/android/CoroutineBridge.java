/*
 * Contract bridging to Kotlin flows: getFlow exposes a Flow of UnitValue, and every other method
 * takes a continuation as its last parameter and returns Object.
 */
package mobi.briderix.racing.android;

import kotlinx.coroutines.flow.Flow;

public interface CoroutineBridge {

    Flow<UnitValue> getFlow();

    Object loadCount(ContextReceiver<? super Integer> continuation);

    Object saveCount(ContextReceiver<? super Integer> continuation);

    <T> Object withRetry(UnaryFunction<? super ContextReceiver<? super T>, ? extends Object> block, ContextReceiver<? super T> continuation);

    <T> Object withRetryFlag(FoldFunction<? super Boolean, ? super ContextReceiver<? super T>, ? extends Object> block, ContextReceiver<? super T> continuation);

}
