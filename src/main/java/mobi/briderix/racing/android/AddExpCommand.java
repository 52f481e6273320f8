/*
 * Handles the addExp inventory action by parsing the second argument as an id and passing it to
 * the game session's addExp; a CarIdException is reported to analytics instead of propagating.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class AddExpCommand extends InventoryAction {

    @Override
    public String getActionName() {
        return "addExp";
    }

    @Override
    public void execute(List<String> args) {
        int id = Integer.parseInt(args.get(1));

        try {
            GameApp.getInstance().getGameSession().addExp(id);
        } catch (CarIdException e) {
            AnalyticsReporter.reportException(e);
        }
    }
}
