/*
 * Requests a page of numbers from the game session and prints the parsed page to standard output,
 * with a loading overlay shown while it waits.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class ShowShopNumbersCommand extends InventoryAction {
    @Override
    public void execute(List<String> args) {
        // args[1] replaces the first request value (default 1) and args[2] the minimum limit
        // (default 6); args[0] is not read. A non-numeric argument throws NumberFormatException
        // before the overlay appears.
        int i = 1;
        int numMinLimit = 6;
        if (args.size() >= 2) {
            i = Integer.parseInt(args.get(1));
        }
        if (args.size() >= 3) {
            numMinLimit = Integer.parseInt(args.get(2));
        }
        BaseScreen2 screen = GameApp.getInstance().getScreen().currentStage();
        screen.showLoading(null);
        try {
            GameApp.getInstance().getGameSession().requestNumbers(i, numMinLimit, null, new RequestCallback(screen) {
                @Override
                public void onResponse(Packet result) {
                    try {
                        VinylMarketPage numbers = GameApp.getInstance().getGameSession().parseMarketPage(result);
                        System.out.println(numbers.toString());
                    } catch (CarIdException e) {
                        AnalyticsReporter.reportException(e);
                    } finally {
                        // The finally block hides the overlay whether or not parsing succeeds.
                        screen.hideOverlay();
                    }
                }
            });
        } catch (CarIdException e) {
            // A synchronous failure gets no response, so the overlay is hidden here instead.
            screen.hideOverlay();
            AnalyticsReporter.reportException(e);
        }
    }
}
