/*
 * Runs a block with a given receiver and returns its untyped result.
 */
package mobi.briderix.racing.android;

public interface ReceiverBlockRunner<T> {
    Object runWithReceiver(FoldFunction<? super T, ? super ContextReceiver<? super T>, ? extends Object> block, ContextReceiver<? super T> receiver);
}
