/*
 * Console command that asks the game controller to update clan leadership regions; it ignores
 * arguments.
 */
package mobi.sr.game.console.commands;

import java.util.List;

import mobi.briderix.console.Command;
import mobi.sr.game.SRGame;

public class UpdateClanLeadershipRegions extends Command {
    @Override
    public void execute(List<String> args) {
        SRGame.getInstance().getController().updateClanLeadershipRegions();
    }
}
