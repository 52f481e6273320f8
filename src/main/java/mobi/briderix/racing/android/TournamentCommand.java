package mobi.briderix.racing.android;

import java.util.List;

/**
 * Console command "tournament stop|wipe": stops the running clan tournaments or wipes them (as the
 * client console's StopClanTournaments and WipeClanTournaments).
 */
public class TournamentCommand extends InventoryAction {

    @Override
    public void execute(List<String> args) {
        if (args.size() < 2) {
            System.out.println("Missing args! Usage: tournament stop|wipe");
            return;
        }
        String action = args.get(1);
        if ("stop".equalsIgnoreCase(action)) {
            GameApp.getInstance().getGameSession().stopClanTournaments();
        } else if ("wipe".equalsIgnoreCase(action)) {
            GameApp.getInstance().getGameSession().wipeClanTournaments();
        } else {
            System.out.println("Unknown action: " + action);
        }
    }

    @Override
    public String getActionName() {
        return "tournament";
    }
}
