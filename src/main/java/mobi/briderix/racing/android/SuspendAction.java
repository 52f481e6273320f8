/*
 * Action on a value with a ContextReceiver, returning an Object.
 */
package mobi.briderix.racing.android;

public interface SuspendAction<T> {
  Object invoke(T t, ContextReceiver<? super UnitValue> contextReceiver);
}
