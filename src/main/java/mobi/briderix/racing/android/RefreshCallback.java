/*
 * Inventory action that asks the game session to refresh, ignoring its arguments and sending any
 * runtime exception to analytics instead of throwing.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class RefreshCallback extends InventoryAction {

    @Override
    public void execute(List<String> args) {
        try {
            GameApp.getInstance().getGameSession().refresh();
        } catch (RuntimeException e) {
            AnalyticsReporter.reportException(e);
        }
    }

}
