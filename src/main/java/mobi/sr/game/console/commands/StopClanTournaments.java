/*
 * Console command that tells the game controller to stop clan tournaments; it ignores all
 * arguments.
 */
package mobi.sr.game.console.commands;

import java.util.List;

import mobi.briderix.console.Command;
import mobi.sr.game.SRGame;

public class StopClanTournaments extends Command {
    @Override
    public void execute(List<String> args) {
        SRGame.getInstance().getController().stopClanTournaments();
    }
}
