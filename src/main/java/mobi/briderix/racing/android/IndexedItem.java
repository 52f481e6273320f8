/*
 * Interface joining IndexedItems and Describable and adding one int accessor, getIndex2.
 */
package mobi.briderix.racing.android;

public interface IndexedItem extends IndexedItems, Describable {

    int getIndex2();

}
