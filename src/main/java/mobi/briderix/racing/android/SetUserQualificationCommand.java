/*
 * Console command that sets the session's user qualification from the second argument and does not
 * read argument zero.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class SetUserQualificationCommand extends InventoryAction {

    @Override
    public void execute(List<String> args) {
        if (args.size() < 2) {
            System.out.println("Missing args! Usage: setUserQualification 1");
            return;
        }

        // parseInt is not caught, so non-numeric text throws NumberFormatException. Negative
        // numbers are silently ignored, and a CarIdException from the session goes to
        // AnalyticsReporter.
        final int qualification = Integer.parseInt(args.get(1));

        if (qualification >= 0) {
            try {
                GameApp.getInstance().getGameSession().setUserQualification(qualification);
            } catch (CarIdException e) {
                AnalyticsReporter.reportException(e);
            }
        }
    }

    @Override
    public String getActionName() {
        return "setUserQualification";
    }
}
