/*
 * Pairs a GameSettings2 item with a ResultCallback typed on GameSettings2; both are public fields
 * set by the constructor and exposed through getters.
 */
package mobi.briderix.racing.android;

public class ItemHolder2 {

    public GameSettings2 item;

    public Callbacks2.ResultCallback<GameSettings2> listener;

    public ItemHolder2(GameSettings2 item, Callbacks2.ResultCallback<GameSettings2> listener) {
        this.item = item;
        this.listener = listener;
    }

    public Callbacks2.ResultCallback<GameSettings2> getListener() {
        return listener;
    }

    public GameSettings2 getItem() {
        return item;
    }
}
