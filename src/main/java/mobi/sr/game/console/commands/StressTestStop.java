/*
 * Console command that stops the controller's stress testing and pairs with StressTestStart; it
 * ignores arguments.
 */
package mobi.sr.game.console.commands;

import java.util.List;

import mobi.briderix.console.Command;
import mobi.sr.game.SRGame;

public class StressTestStop extends Command {
    @Override
    public void execute(List<String> args) {
        SRGame.getInstance().getController().stressTestingStop();
    }
}
