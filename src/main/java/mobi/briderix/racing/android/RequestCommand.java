package mobi.briderix.racing.android;

import java.util.List;

/**
 * Console command "stressTest start|stop": starts or stops the server's request stress test (as
 * the client console's StressTestStart and StressTestStop).
 */
public class RequestCommand extends InventoryAction {

    @Override
    public void execute(List<String> args) {
        if (args.size() < 2) {
            System.out.println("Missing args! Usage: stressTest start|stop");
            return;
        }
        String action = args.get(1);
        if ("start".equalsIgnoreCase(action)) {
            GameApp.getInstance().getGameSession().stressTestingStart();
        } else if ("stop".equalsIgnoreCase(action)) {
            GameApp.getInstance().getGameSession().stressTestingStop();
        } else {
            System.out.println("Unknown action: " + action);
        }
    }

    @Override
    public String getActionName() {
        return "stressTest";
    }
}
