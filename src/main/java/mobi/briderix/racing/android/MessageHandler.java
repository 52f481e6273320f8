/*
 * Action that ignores its arguments and refreshes the current game session state.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class MessageHandler extends InventoryAction {

    @Override
    public void execute(List<String> arguments) {
        GameApp.getInstance().getGameSession().refreshState();
    }
}
