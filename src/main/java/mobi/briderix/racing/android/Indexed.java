/*
 * Joins IndexedItems and Describable and adds an integer index accessor.
 */
package mobi.briderix.racing.android;

public interface Indexed extends IndexedItems, Describable {

    int getIndex();

}
