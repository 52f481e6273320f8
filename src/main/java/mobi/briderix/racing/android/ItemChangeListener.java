/*
 * Receives a MenuCallbacks2 item when it is added or removed.
 */
package mobi.briderix.racing.android;

public interface ItemChangeListener {
    void onItemAdded(MenuCallbacks2 item);

    void onItemRemoved(MenuCallbacks2 item);
}
