/*
 * Debug console command that reads a group number and an optional index (default 1) and passes
 * both to the game session's debugSet, only when SRConfig.DEBUG is set.
 */
package mobi.briderix.racing.android;

import java.util.List;
import mobi.sr.game.SRConfig;

public class PrintArgsCommand extends InventoryAction {

    @Override
    public void execute(List<String> tokens) {
        if(tokens.size() < 2) {
            System.out.println("Missing args!");
            return;
        }
        // The first token is skipped; parseInt throws NumberFormatException on a non-numeric
        // argument.
        int group = Integer.parseInt(tokens.get(1));
        int index = 1;
        if(tokens.size() >= 3) {
            index = Integer.parseInt(tokens.get(2));
        }

        if (SRConfig.DEBUG) {
            GameApp.getInstance().getGameSession().debugSet(group, index);
        }
    }
}
