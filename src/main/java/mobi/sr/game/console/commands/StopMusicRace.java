/*
 * Console command named 'smr' that has no help text; it stops the race music through the game
 * instance and ignores its arguments.
 */
package mobi.sr.game.console.commands;

import java.util.List;

import mobi.briderix.console.Command;
import mobi.sr.game.SRGame;

public class StopMusicRace extends Command {

    @Override
    public String getName() {
        return "smr";
    }

    @Override
    public String getHelp() {
        return null;
    }

    @Override
    public void execute(List<String> args) {
        SRGame.getInstance().stopMusicRace();
    }

}
