/*
 * Holds one int constant, assigned once in a static initializer.
 */
package mobi.briderix.racing.android;

public final class DimensionIds {
  public static final int DIMEN_ID;

  static {
    DIMEN_ID = 2131165278;
  }
}
