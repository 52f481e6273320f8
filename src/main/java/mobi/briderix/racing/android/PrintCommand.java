/*
 * Command that ignores its arguments and prints the active user's paint wallet.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class PrintCommand extends InventoryAction {

    @Override
    public void execute(List<String> arguments) {
        System.out.println(GameApp.getInstance().getActiveUser().getPaintWallet());
    }
}
