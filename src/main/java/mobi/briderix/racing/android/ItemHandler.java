/*
 * A Dispatcher5 that also receives single objects through onItem.
 */
package mobi.briderix.racing.android;

public interface ItemHandler extends Dispatcher5 {
    void onItem(Object obj);
}
