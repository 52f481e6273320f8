/*
 * Requires implementers to return a text label through label().
 */
package mobi.briderix.racing.android;

public interface Labeled<T> extends MarkerInterface, Annotated {
  String label();
}
