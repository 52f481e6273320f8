/*
 * Uses Guava checkState to throw IllegalStateException when remove is called without an
 * intervening next().
 */
package mobi.briderix.racing.android;

public final class IteratorGuard {
  public static void checkRemoveAllowed(boolean canRemove) {
    com.google.common.base.Preconditions.checkState(
            canRemove, "no calls to next() since the last call to remove()");
  }
}
