/*
 * Inventory action that ignores the given ids and cleans up the current game session.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class OnlineCleanupHandler extends InventoryAction {

    @Override
    public void execute(List<String> ids) {
        GameApp.getInstance().getGameSession().cleanup();
    }
}
