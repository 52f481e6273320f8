/*
 * Debug console action that ignores its parameters and prints the active user's info to standard
 * output.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class ConsoleDebugCommand extends InventoryAction {

    @Override
    public void execute(List<String> params) {
        System.out.println(GameApp.getInstance().getActiveUser().getUserInfo().toString());
    }

}
