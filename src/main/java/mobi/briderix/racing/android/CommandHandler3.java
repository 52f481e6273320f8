/*
 * Answers a command by asking the game session to reset the level and passing the reply back to
 * that session; the arguments are ignored.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class CommandHandler3 extends InventoryAction {

    @Override
    public void execute(List<String> arguments) {
        RequestCallback callback = new RequestCallback(
                GameApp.getInstance().getScreen().currentStage()) {

            @Override
            public void onResponse(Packet response) {
                try {
                    GameApp.getInstance().getGameSession().handleResponse(response);
                } catch (Exception ex) {
                    // Failures in handling the reply are reported and not rethrown.
                    AnalyticsReporter.reportException(ex);
                }
            }
        };

        GameApp.getInstance().getGameSession().resetLevel(callback);
    }
}
