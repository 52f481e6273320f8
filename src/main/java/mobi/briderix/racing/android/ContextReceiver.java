/*
 * Callback interface: receive accepts an untyped value, and getContext supplies a
 * CoroutineContext.
 */
package mobi.briderix.racing.android;

public interface ContextReceiver<T> {
   public void receive(Object value);

   public CoroutineContext getContext();
}
