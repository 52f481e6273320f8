package mobi.briderix.racing.android;

import java.util.List;

/**
 * Action that reloads the user profile data.
 */
public class ReloadProfileTask extends InventoryAction {

    @Override
    public void execute(List<String> arguments) {
        // Reload profile data from the game session
        GameApp.getInstance().getGameSession().reloadProfile();
    }
}
