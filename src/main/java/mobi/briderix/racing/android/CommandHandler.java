/*
 * Ignores the passed command list and calls handleCommand on the game session.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class CommandHandler extends InventoryAction {

    @Override
    public void execute(List<String> command) {
        GameApp.getInstance().getGameSession().handleCommand();
    }
}
