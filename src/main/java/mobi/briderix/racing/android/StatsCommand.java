package mobi.briderix.racing.android;

import java.util.List;

/**
 * Console command "stats": asks the server for the game's statistics.
 */
public class StatsCommand extends InventoryAction {

    @Override
    public void execute(List<String> args) {
        GameApp.getInstance().getGameSession().requestStats();
    }

    @Override
    public String getActionName() {
        return "stats";
    }
}
