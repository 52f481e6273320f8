/*
 * Console command "sellPaint <id>" that asks the game session to sell the paint with that id. It
 * shows the loading overlay while the request runs and hides it once the reply has been handled.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class SellPaintCommand extends InventoryAction {

    @Override
    public void execute(List<String> tokens) {
        // Needs the command name plus an id. With fewer tokens it prints usage and returns without
        // touching the screen.
        if (tokens.size() < 2) {
            System.out.println("Missing args!");
            System.out.println("Usage: sellPaint 1");
            System.out.println("where 1 is id of the desired vinyl.");
            return;
        }

        final BaseScreen2 screen = GameApp.getInstance().getScreen().currentStage();

        String strId = tokens.get(1);
        try {
            // A non-numeric id throws NumberFormatException before the overlay is shown. The catch
            // below still hides the overlay and reports the error.
            long id = Long.parseLong(strId);
            screen.showLoading(null);
            VinylParams params = new VinylParams().setVinylId(id);
            GameApp.getInstance().getGameSession().sellPaint(params, new RequestCallback(screen) {
                @Override
                public void onResponse(Packet packet) {
                    // finally hides the overlay whether processing succeeds or throws
                    // CarIdException. Other runtime exceptions leave onResponse only after the
                    // overlay is hidden.
                    try {
                        GameApp.getInstance().getGameSession().processSellPaint(packet);
                    } catch (CarIdException e) {
                        AnalyticsReporter.reportException(e);
                    } finally {
                        screen.hideOverlay();
                    }
                }
            });
        } catch (Exception e) {
            screen.hideOverlay();
            AnalyticsReporter.reportException(e);
        }
    }
}
