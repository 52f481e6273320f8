/*
 * Console command named "fcm" that reads a subcommand from the second argument and forwards it to
 * the app's event sink. It can subscribe or unsubscribe a topic, show a notification with an empty
 * data map, print usage, or print how the app was launched. With no sink it only prints a message,
 * and with fewer than two arguments it does nothing.
 */
package mobi.briderix.racing.android;

import java.util.HashMap;
import java.util.List;
import mobi.sr.game.SRParams;

public class FcmCommand extends InventoryAction {
    @Override
    public String getActionName() {
        return "fcm";
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void execute(List<String> args) {
        EventSink3 handler = GameApp.getInstance().getEventSink();
        if (handler == null) {
            System.out.println("handler is null");
        } else if (args.size() > 1) {
            // A subcommand that matches no case prints nothing.
            switch(args.get(1)) {
                case "sub":
                    handler.subscribeToTopic(args.get(2));
                    break;
                case "unsub":
                    handler.unsubscribeFromTopic(args.get(2));
                    break;
                case "show":
                    handler.showNotification(args.get(2), args.get(3), new HashMap<String, String>());
                    break;
                case "man":
                case "?":
                case "help":
                    System.out.println("fcm sub [topic]");
                    System.out.println("fcm unsub [topic]");
                    System.out.println("fcm show [title] [message]");
                    System.out.println("fcm info");
                    break;
                case "info":
                    String msg;
                    SRParams.PushNotificationLaunchInformation launchSource = SRParams.getPushLauncher();
                    // A null launcher is reported as a launch from the desktop icon.
                    if (launchSource == null) {
                        msg = "icon from desktop";
                    } else {
                        msg = "Type: " + launchSource.type.name() + " groups count: " + launchSource.groupCount + " group index: " + launchSource.groupIndex;
                    }

                    System.out.println("Launched by " + msg);
                    break;
            }

        }
    }
}
