package mobi.briderix.racing.android;

/**
 * Exposes values both as an observer and through collect with a continuation.
 */
public interface FlowSource<T> {
    Observer2<T> asFlow();
    Object collect(FoldFunction<? super T, ? super ContextReceiver<? super T>, ? extends Object> block, ContextReceiver<? super T> continuation);
}
