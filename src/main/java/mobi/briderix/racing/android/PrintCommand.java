package mobi.briderix.racing.android;

import java.util.List;
import mobi.briderix.console.Command;

public class PrintCommand extends Command {

    /**
     * Prints the active user's paint wallet to standard output. The arguments are ignored.
     */
    @Override
    public void execute(List<String> arguments) {
        System.out.println(GameApp.getInstance().getActiveUser().getPaintWallet());
    }
}
