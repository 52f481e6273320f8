/*
 * Reads a car index from params[1] and an optional count from params[2], defaulting to 1, and adds
 * that many cars to the game session only when SRConfig.DEBUG is set.
 */
package mobi.briderix.racing.android;

import java.util.List;
import mobi.sr.game.SRConfig;

public class DebugCommand extends InventoryAction {

    @Override
    public void execute(List<String> params) {
        int indexCar, countCar = 1;
        if (params.size() < 2) {
            System.out.println("Missing args!");
            return;
        }

        // Non-numeric text makes Integer.parseInt throw NumberFormatException before any car is
        // added.
        indexCar = Integer.parseInt(params.get(1));

        if (params.size() > 2) {
            countCar = Integer.parseInt(params.get(2));
        }
        if (SRConfig.DEBUG) {
            GameApp.getInstance().getGameSession().addCar(indexCar, countCar);
        }
    }

}
