package mobi.briderix.racing.android;

import java.util.List;

public class PrintCommand extends ConsoleCommand {

    /**
     * Prints the active user's paint wallet to standard output. The arguments are ignored.
     */
    @Override
    public void printDiagnostics(List<String> arguments) {
        System.out.println(GameApp.getInstance().getActiveUser().getPaintWallet());
    }
}
