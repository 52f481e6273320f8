/*
 * Console command that sets the current user's level from its first argument and then resets
 * experience to zero.
 */
package mobi.sr.game.console.commands;

import java.util.List;

import mobi.briderix.console.Command;
import mobi.sr.game.SRGame;

public class SetUserLevel extends Command {

    @Override
    public String getName() {
        return "setUserLevel";
    }

    @Override
    public void execute(List<String> args) {
        // args.get(0) is the command name, the level follows it
        if (args.size() < 2) {
            System.out.println("Missing args! " + "Usage: " + "setUserLevel 1");
            return;
        }

        int level = Integer.parseInt(args.get(1));

        // Levels below 1 return without any message, so 'setUserLevel 0' changes nothing.
        if (level < 1) {
            return;
        }

        SRGame.getInstance().getUser().setLevel(level);
        // Experience is cleared after the level is set, so the user begins the new level at 0 exp.
        SRGame.getInstance().getUser().setExp(0);
    }
}
