/*
 * A predicate on a primitive int, so callers avoid boxing each value.
 */
package mobi.briderix.racing.android;

public interface IntFilter {
  boolean test(int value);
}
