/*
 * Inventory action named swmm with no title; execute ignores its arguments and calls
 * crossfadeToPrimary on the GameApp instance.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class ReconnectListener extends InventoryAction {

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getActionName() {
        return "swmm";
    }

    @Override
    public void execute(List<String> args) {
        GameApp.getInstance().crossfadeToPrimary();
    }
}
