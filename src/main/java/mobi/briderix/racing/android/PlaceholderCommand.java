/*
 * Takes the amount from the second argument, the first being the command name, and hands it to the
 * game session; a session failure is reported to analytics instead of thrown.
 */
package mobi.briderix.racing.android;

import java.util.List;

/**
 * Console command "fuel AMOUNT": sets the user's fuel (as the client console's SetFuel).
 */
public class PlaceholderCommand extends InventoryAction {

    @Override
    public void execute(List<String> args) {
        if (args.size() < 2) {
            System.out.println("Missing args! Usage: fuel 10");
            return;
        }
        // A non-numeric amount throws NumberFormatException here, before the session is called.
        int amount = Integer.parseInt(args.get(1));
        try {
            GameApp.getInstance().getGameSession().setFuel(amount);
        } catch (CarIdException e) {
            AnalyticsReporter.reportException(e);
        }
    }

    @Override
    public String getActionName() {
        return "fuel";
    }
}
