/*
 * Console command that parses a vinyl id from its second argument, shows a loading overlay and
 * asks the game session to buy that paint. The session handles the response, and the overlay is
 * hidden after the response or when the request throws.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class BuyPaintCommand extends InventoryAction {
	@Override
	public void execute(List<String> args) {
		
		if (args.size() < 2) {
			System.out.println("Missing args!");
			System.out.println("Usage: buyPaint 1");
		    System.out.println("where 1 is id of the vinyl to sale.");
		    return;
		}	
		
        // Long.parseLong throws NumberFormatException for a non-numeric id, and this method does
        // not catch it.
        final long id = Long.parseLong(args.get(1));
        final BaseScreen2 currentScreen = GameApp.getInstance().getScreen().currentStage();
        
        try{
        	currentScreen.showLoading(null);
			GameApp.getInstance().getGameSession().buyPaint(id, Money.empty(), new RequestCallback(currentScreen) {

				@Override
				public void onResponse(Packet result) {
					try {
						GameApp.getInstance().getGameSession().handlePaintPurchase(result);
						
					} catch (CarIdException e) {
						AnalyticsReporter.reportException(e);
					} finally{
						// Hides the overlay whether or not handling the purchase succeeds.
						screen.hideOverlay();
					}
				}
			});  
		
		
		}catch(CarIdException ex){
			currentScreen.hideOverlay();
			AnalyticsReporter.reportException(ex);
			return;
		}
		
	
	}
}
