/*
 * One-method test that decides whether an item is accepted.
 */
package mobi.briderix.racing.android;

public interface Filter2<T extends EmptyContract> {

    boolean accept(T item);
}
