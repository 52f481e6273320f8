/*
 * An Enumerable that can also return a sub-enumeration chosen by an int.
 */
package mobi.briderix.racing.android;

public interface IndexedProvider<T> extends Enumerable<T> {
    Enumerable<T> slice(int i);
}
