/*
 * Exposes T values as a kotlinx coroutines Flow, plus a collect method taking a block and
 * receiver.
 */
package mobi.briderix.racing.android;

import kotlinx.coroutines.flow.Flow;

public interface FlowSource<T> {
    Flow<T> asFlow();
    Object collect(FoldFunction<? super T, ? super ContextReceiver<? super T>, ? extends Object> block, ContextReceiver<? super T> continuation);
}
