/*
 * A readable and writable value with an isSameValue comparison hook, combining ValueState,
 * TypedListener and SuspendAction.
 */
package mobi.briderix.racing.android;

public interface ValueProperty<T> extends ValueState<T>, TypedListener, SuspendAction {
   boolean isSameValue(T first, T second);

   T getValue();

   void setValue(T value);
}
