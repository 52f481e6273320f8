package mobi.briderix.racing.android;

import java.util.List;

/**
 * Console command "showMail ID": opens the user's letter with that id and prints it.
 */
public class ShowMailCommand extends InventoryAction {

    @Override
    public void execute(List<String> args) {
        if (args.size() < 2) {
            System.out.println("Missing args! Usage: showMail 1");
            return;
        }
        long letterId = Long.parseLong(args.get(1));
        try {
            System.out.println(GameApp.getInstance().getGameSession().receiveLetter(letterId));
        } catch (CarIdException e) {
            AnalyticsReporter.reportException(e);
        }
    }

    @Override
    public String getActionName() {
        return "showMail";
    }
}
