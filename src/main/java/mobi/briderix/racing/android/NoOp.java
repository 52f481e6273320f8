/*
 * Holds one static method that does nothing when called.
 */
package mobi.briderix.racing.android;

public final class NoOp {
  public static void doNothing() {

  }

}
