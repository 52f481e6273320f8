/*
 * Action named "sendMail". Given exactly three arguments, it builds a MailMessage from the active
 * user's id and the second and third arguments, then sends it through the game session. A
 * CarIdException is reported to AnalyticsReporter.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class SendMailCommand extends InventoryAction {

    @Override
    public void execute(List<String> args) {
        // Any other argument count only prints a message. The first argument is never read.
        if (args.size() == 3) {
            String addresse = args.get(1);
            String file = args.get(2);

            MailMessage callContext = MailMessage.create(GameApp.getInstance().getActiveUser().getId(),
                    addresse, file);
            try {
                GameApp.getInstance().getGameSession().sendMail(callContext);
            } catch (CarIdException e) {
                AnalyticsReporter.reportException(e);
            }
        } else {
            System.out.println("Missing args!");
        }
    }

    @Override
    public String getActionName() {
        return "sendMail";
    }

    @Override
    public String getTitle() {
        // No title is provided for this action.
        return null;
    }
}
