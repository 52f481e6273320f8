/*
 * Console command that parses a slot id and an optional level, defaulting to 1, from its
 * arguments. Only when SRConfig.DEBUG is set does it pass them to the game session.
 */
package mobi.briderix.racing.android;

import java.util.List;
import mobi.sr.game.SRConfig;

public class ConsoleDebugCommand2 extends InventoryAction {

    @Override
    public void execute(List<String> params) {
        if (params.size() < 2) {
            System.out.println("Missing args!");
            return;
        }

        String slotIdStr = params.get(1);
        // Index 0 is never read. Text that is not a number throws NumberFormatException here, even
        // when DEBUG is off, because parsing happens before the check.
        int slotId = Integer.parseInt(slotIdStr);
        int level = 1;

        if (params.size() >= 3) {
            String levelStr = params.get(2);
            level = Integer.parseInt(levelStr);
        }

        if (SRConfig.DEBUG) {
            GameApp.getInstance().getGameSession().executeDebugCommand(slotId, level);
        }
    }
}
