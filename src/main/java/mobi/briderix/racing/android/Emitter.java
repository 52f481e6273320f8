/*
 * Declares one emit call taking a WrappedIoException source and receiver.
 */
package mobi.briderix.racing.android;

public interface Emitter<T> {
    public Object emit(WrappedIoException source, ContextReceiver<? super T> receiver);
}
