/*
 * Interface for a collection of items, reached by iteration or by index.
 */
package mobi.briderix.racing.android;

public interface Catalog<T> {
  Iterable<T> getItems();

  T getItem(int index);

  T findItem(int index);
}
