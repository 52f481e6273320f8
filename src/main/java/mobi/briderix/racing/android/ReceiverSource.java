/*
 * Deferred source that subscribes a receiver of T or of any supertype of T.
 */
package mobi.briderix.racing.android;

public interface ReceiverSource<T> extends Deferred {
    Object subscribeTo(ContextReceiver<? super T> receiver);
}
