/*
 * Handles an action list by refreshing the game session, ignoring the list itself.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class ActionListHandler extends InventoryAction {

    @Override
    public void execute(List<String> actionList) {
        GameApp.getInstance().getGameSession().refresh();
    }
}
