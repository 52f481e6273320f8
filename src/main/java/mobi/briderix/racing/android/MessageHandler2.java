package mobi.briderix.racing.android;

import java.util.List;

/**
 * Console command "message TEXT...": builds a chat message of the words given in the current room
 * and prints it.
 */
public class MessageHandler2 extends InventoryAction {

    @Override
    public void execute(List<String> args) {
        if (args.size() < 2) {
            System.out.println("Missing args! Usage: message text");
            return;
        }
        String text = String.join(" ", args.subList(1, args.size()));
        try {
            System.out.println(GameApp.getInstance().getGameSession().createMessage(text));
        } catch (CarIdException e) {
            AnalyticsReporter.reportException(e);
        }
    }

    @Override
    public String getActionName() {
        return "message";
    }
}
