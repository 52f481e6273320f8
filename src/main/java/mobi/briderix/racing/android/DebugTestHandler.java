/*
 * Inventory action that ignores its arguments and prints the active user's car paints, via
 * toString, to standard output.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class DebugTestHandler extends InventoryAction {

    @Override
    public void execute(List<String> arguments) {
        System.out.println(GameApp.getInstance().getActiveUser().getCarPaints().toString());
    }

}
