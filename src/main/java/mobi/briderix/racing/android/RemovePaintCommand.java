/*
 * Console command that removes a paint by id. args[1] is parsed as a long, with args[0] being the
 * command word. A loading overlay is shown on the current stage, and on success the session's
 * removePaint callback updates the player and hides the overlay.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class RemovePaintCommand extends InventoryAction {

    public RemovePaintCommand() {
    }

    @Override
    public void execute(List<String> args) {
        // Fewer than two arguments means no id was given, so only the usage text is printed.
        if (args.size() < 2) {
            System.out.println("Missing args!");
            System.out.println("Usage: removePaint 1");
            System.out.println("where 1 is id of the desired vinyl.");
            return;
        }

        // A non-numeric id throws NumberFormatException here, before any overlay is shown.
        long id = Long.parseLong(args.get(1));

        final BaseScreen2 baseScreen = GameApp.getInstance().getScreen().currentStage();
        baseScreen.showLoading(null);
        try {
            GameApp.getInstance().getGameSession().removePaint(id, new RequestCallback(baseScreen) {
                @Override
                public void onSuccess(Packet player) {
                    GameApp.getInstance().getGameSession().updatePlayer(player);
                    screen.hideOverlay();
                }
            });
        } catch (CarIdException e) {
            // The overlay shown above is hidden here, so a CarIdException does not leave the
            // screen blocked.
            AnalyticsReporter.reportException(e);
            baseScreen.hideOverlay();
        }
    }
}
