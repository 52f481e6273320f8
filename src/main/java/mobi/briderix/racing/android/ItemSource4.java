package mobi.briderix.racing.android;

/**
 * Supplies colour items and their availability by position, with a state holder to observe each
 * position.
 */
public interface ItemSource4 {
    /**
     * Gets availability of the item at a given position.
     *
     * @param position given position of the item inside list.
     * @return true if the item is available.
     */
    boolean isAvailable(int position);

    /**
     * Gets the number of items that this source manages.
     *
     * @return the number of items that this source manages;
     */
    int getCount();

    int getCapacity();

    /**
     * Sets current selection.
     *
     * @param position position of the item to select.
     */
    void setSelection(int position);

    /**
     * Gets the item at a given position.
     *
     * @param position given position of the item to return.
     * @return the item at a given position.
     */
    NamedColor getItem(int position);

    /**
     * Watches for state changes for the item at a given position.
     *
     * @param position given position of the item to watch for changes.
     * @return a state holder for the given item position.
     */
    StateHolder4<Boolean> observeState(int position);
}
