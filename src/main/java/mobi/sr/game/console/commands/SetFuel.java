/*
 * Console command that sets the player's fuel through the game controller, using the first
 * argument after the command name.
 */
package mobi.sr.game.console.commands;

import java.util.List;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.console.Command;
import mobi.sr.game.SRGame;

public class SetFuel extends Command {
    @Override
    public void execute(List<String> args) {
        // args.get(1) must be an integer, and it is parsed before the try block, so only a
        // GameException from the controller is caught and printed.
        int fuelAmount = Integer.parseInt(args.get(1));
        try {
            SRGame.getInstance().getController().setFuel(fuelAmount);
        } catch (GameException e) {
            e.printStackTrace();
        }
    }
}
