/*
 * Extends CountedItems with a lookup of an element's index.
 */
package mobi.briderix.racing.android;

public interface KeyIndexer<Key> extends CountedItems<Key> {

    int indexOf(Key element);
}
