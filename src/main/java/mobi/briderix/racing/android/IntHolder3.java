/*
 * Mutable holder for a single int, readable through the public field or the getter.
 */
package mobi.briderix.racing.android;

public class IntHolder3 {
  public int value;

  public IntHolder3(int value) {
    this.value = value;
  }

  public int getValue() {
    return this.value;
  }
}
