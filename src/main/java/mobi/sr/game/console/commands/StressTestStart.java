/*
 * Console command that starts the controller's stress testing; it ignores arguments and prints
 * nothing.
 */
package mobi.sr.game.console.commands;

import java.util.List;

import mobi.briderix.console.Command;
import mobi.sr.game.SRGame;

public class StressTestStart extends Command {
    @Override
    public void execute(List<String> args) {
        SRGame.getInstance().getController().stressTestingStart();
    }
}
