/*
 * Extends ValueSink with one emit call that takes a value and a continuation.
 */
package mobi.briderix.racing.android;

public interface CoroutineEmitter<T> extends ValueSink<T> {
    Object emit(T value, ContextReceiver<? super UnitValue> continuation);
}
