/*
 * Console command that asks the controller to start a clan tournament in a chosen region, or
 * prints usage when the argument is 'man' or 'help'.
 */
package mobi.sr.game.console.commands;

import java.util.List;

import mobi.briderix.console.Command;
import mobi.sr.game.SRGame;

public class StartRandomClanTournament extends Command {
    @Override
    public void execute(List<String> args) {
        // -1 is sent when no region argument is given, which is the case the help text calls a
        // random region.
        int regionId = -1;

        if (args.size() > 1) {
            if (args.get(1).equals("man") || args.get(1).equals("help")) {
                System.out.println("startRandomClanTournament [regionId]");
                System.out.println("     regionId is value from 1 to 10");
                System.out.println("     if skipped, starts in the random region");
                return;
            }

            // The parsed number reaches the controller unchanged, e.g. 'startRandomClanTournament
            // 3' passes 3.
            regionId = Integer.parseInt(args.get(1));
        }

        SRGame.getInstance().getController().startRandomClanTournament(regionId);
    }
}
