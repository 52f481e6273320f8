package mobi.briderix.racing.android;

/**
 *
 * This class encapsulates a boolean which is expected to start out false,
 * and then possibly be set to true (and never returned to false).  It
 * provides a getter ({@link #isSet()}) and a setter ({@link #markSet()})
 *
 */
public class BooleanFlag {
  /**
   * The field is public, so the one-way rule holds only if writers use markSet.
   */
  public boolean set = false;

  public boolean isSet() {
    return set;
  }

  public void markSet() {
    set = true;
  }
}
