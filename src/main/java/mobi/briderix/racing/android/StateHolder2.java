/*
 * Closeable screen contract with coroutine-style state access. updateValue and runWithState each
 * take a block plus a continuation receiver, and getContext exposes a CoroutineBridge.
 */
package mobi.briderix.racing.android;

public interface StateHolder2 <T> extends CloseableScreen {
    Object updateValue(FoldFunction<? super CoroutineEmitter<T>, ? super ContextReceiver<? super UnitValue>, ?> block, ContextReceiver<? super UnitValue> continuation);

    <R> Object runWithState(TriFunction<? super StateSnapshot<T>, ? super Boolean, ? super ContextReceiver<? super R>, ?> block, ContextReceiver<? super R> continuation);

     CoroutineBridge getContext();
}
