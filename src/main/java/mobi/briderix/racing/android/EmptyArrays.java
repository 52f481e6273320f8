/*
 * Holds one shared, zero-length array of ContextReceiver values typed by UnitValue.
 */
package mobi.briderix.racing.android;

public final class EmptyArrays {
  @SuppressWarnings("unchecked")
  public static final ContextReceiver<UnitValue>[] EMPTY = new ContextReceiver[0];
}
