package mobi.briderix.racing.android;

public interface ItemHandler extends Dispatcher {
    /**
     * Takes one item; the Dispatcher contract is inherited as well.
     */
    void onItem(Object obj);
}
