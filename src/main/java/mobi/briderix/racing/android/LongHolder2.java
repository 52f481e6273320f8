/*
 * Mutable holder for a single long, readable through the public field or the getter.
 */
package mobi.briderix.racing.android;

public class LongHolder2 {
  public long value;

  public LongHolder2(final long value) {
    this.value = value;
  }

  public long getValue() {
    return this.value;
  }
}
