/*
 * Handles a console send command that posts a text to the active user's chat room of a chosen
 * type. After the command name, the arguments are the room type and the message.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class SendCommand extends InventoryAction {
    @Override
    public void execute(List<String> args) {
        // Fewer than three entries, such as a type with no text, print a notice and send nothing.
        if (args.size() < 3) {
            System.out.println("Missing args!");
            return;
        }

        String roomType = args.get(1);
        String messageText = args.get(2);

        ChatChannelType type = ChatChannelType.PUBLIC;
        try {
            // Uppercasing lets "private" select PRIVATE; an unknown name prints the listed types
            // and the message still goes to PUBLIC.
            type = ChatChannelType.valueOf(StringUtils.toUpperCaseLocale(roomType));
        } catch (Exception e) {
            System.out.println("Available chat room types:");
            System.out.println(ChatChannelType.LOCKED);
            System.out.println(ChatChannelType.PUBLIC);
            System.out.println(ChatChannelType.PRIVATE);
            System.out.println(ChatChannelType.TAXI);
        }

        try {
            ChatMessage m = GameApp.getInstance().getGameSession().createMessage(messageText);
            GameApp.getInstance().getGameSession().sendMessage(GameApp.getInstance().getActiveUser().getChat().getRoom(type).getId(), m);
        } catch (CarIdException e) {
            // The failure is reported and swallowed.
            AnalyticsReporter.reportException(e);
        }
    }

    @Override
    public String getActionName() {
        return "send";
    }
}
