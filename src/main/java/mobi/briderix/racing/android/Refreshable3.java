/*
 * A single-method contract for objects that can be asked to refresh themselves.
 */
package mobi.briderix.racing.android;

public interface Refreshable3 {
  void refresh();
}
