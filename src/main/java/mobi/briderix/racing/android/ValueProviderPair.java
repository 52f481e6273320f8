/*
 * Holds two ValueProvider4 references in final fields named left and right.
 */
package mobi.briderix.racing.android;

public final class ValueProviderPair {
  public final ValueProvider4 left;
  public final ValueProvider4 right;

  public ValueProviderPair(ValueProvider4 left, ValueProvider4 right) {
    this.left = left;
    this.right = right;
  }
}
