/*
 * Drives a loot selection view. The view is shown the ids 1 through PremiumStateStore.MAX_LEVEL.
 * Selecting an id that the premium-backed store reports as cached sends a request through the game
 * session, then refreshes the list and ends the view's request state.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.IntArray;

public class LootSelector {

    public interface LootSelectorView {

        void onRequest();

        void onFinish();

        void onError(CarIdException e);

        void showItems(IntArray items);

    }


    public final LootSelectorView view;
    public TimestampStore selector;

    public LootSelector(LootSelectorView view) {
        this.view = view;
        selector = LoaderFactory.createProvider(GameApp.getInstance()
                .getActiveUser().getPremiums());
    }

    public final IntArray createIntArray() {
        // Filled in ascending order, so the sort leaves it unchanged; for example, MAX_LEVEL 3
        // gives [1, 2, 3].
        IntArray items = new IntArray(PremiumStateStore.MAX_LEVEL);
        for (int i = 1; i <= PremiumStateStore.MAX_LEVEL; i++) {
            items.add(i);
        }
        items.sort();
        return items;
    }

    public void selectItem(int id) {
        // Ids that are not cached are ignored silently; the view gets neither onRequest nor
        // onFinish for them.
        if (!selector.isCached(id)) {
            return;
        }

        view.onRequest();

        final LootSelector self = this;
        GameApp.getInstance()
                .getGameSession()
                .selectLoot(id, (result, e) -> {
                    // An error is reported, but the list is still refreshed and onFinish still
                    // called, so every completed request ends the view's request state.
                    if (e != null) {
                        self.view.onError(e);
                    }
                    self.view.showItems(self.createIntArray());
                    self.view.onFinish();
                });
    }

    public void refreshView() {
        view.showItems(createIntArray());
    }

}
