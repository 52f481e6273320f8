/*
 * Inventory action that ignores its tokens and asks the game session to refresh inventory.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class ListRefresher extends InventoryAction {

    @Override
    public void execute(List<String> tokens) {
        GameApp.getInstance().getGameSession().refreshInventory();
    }
}
