/*
 * Console command that tells the game controller to wipe clan tournaments; it does not read its
 * arguments.
 */
package mobi.sr.game.console.commands;

import java.util.List;

import mobi.briderix.console.Command;
import mobi.sr.game.SRGame;

public class WipeClanTournaments extends Command {
    @Override
    public void execute(List<String> args) {
        SRGame.getInstance().getController().wipeClanTournaments();
    }
}
