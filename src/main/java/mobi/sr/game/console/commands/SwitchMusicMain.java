/*
 * Console command named 'swmm' that has no help text; it switches the main music through the game
 * instance and ignores any arguments.
 */
package mobi.sr.game.console.commands;

import java.util.List;

import mobi.briderix.console.Command;
import mobi.sr.game.SRGame;

public class SwitchMusicMain extends Command {
    @Override
    public String getName() {
        return "swmm";
    }

    @Override
    public String getHelp() {
        return null;
    }

    @Override
    public void execute(List<String> args) {
        SRGame.getInstance().switchMusicMain();
    }
}
