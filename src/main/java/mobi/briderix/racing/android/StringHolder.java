/*
 * Mutable holder for a single String, readable through the public field or the getter.
 */
package mobi.briderix.racing.android;

public class StringHolder {
  public String value;

  public StringHolder(final String value) {
    this.value = value;
  }

  public String getValue() {
    return this.value;
  }
}
