/*
 * Console command that starts a random clan tournament, in a chosen region or in a random one, or
 * prints its usage for "man" or "help".
 */
package mobi.briderix.racing.android;

import java.util.List;

public class StartRandomClanTournamentCommand extends InventoryAction {

    @Override
    public void execute(List<String> params) {
        // Stays -1 when no argument is given; per the help text that means a random region.
        int regionId = -1;
        if (params.size() > 1) {
            if (params.get(1).equals("man") || params.get(1).equals("help")) {
                System.out.println("startRandomClanTournament [regionId]");
                System.out.println("     regionId is value from 1 to 10");
                System.out.println("     if skipped, starts in the random region");
                return;
            }
            // Parsed without a range check; a non-numeric argument makes parseInt throw
            // NumberFormatException.
            regionId = Integer.parseInt(params.get(1));
        }

        GameApp.getInstance().getGameSession().startRandomClanTournament(regionId);
    }
}
