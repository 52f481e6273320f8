package mobi.briderix.racing.android;

import java.util.List;

/**
 * Console command "reloadNews": asks the server to reload the news (news managers only).
 */
public class ReloadNewsCommand extends InventoryAction {

    @Override
    public void execute(List<String> args) {
        try {
            GameApp.getInstance().getGameSession().reloadNews(() -> System.out.println("News reloaded"));
        } catch (CarIdException e) {
            AnalyticsReporter.reportException(e);
        }
    }

    @Override
    public String getActionName() {
        return "reloadNews";
    }
}
