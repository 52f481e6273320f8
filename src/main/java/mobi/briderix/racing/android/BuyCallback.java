/*
 * Handles the server reply to a car purchase from the buy panel: it hides the overlay, applies the
 * purchase to the game session and moves to the next screen. A CarIdException from applying the
 * purchase goes to the panel's owning stage instead of a screen change.
 */
package mobi.briderix.racing.android;

public class BuyCallback extends RequestCallback {
	
	public final BuyPanelListener panelListener;
	
	public BuyCallback(BuyPanelListener panelListener, BaseScreen2 listener) {
		super(listener);
		this.panelListener = panelListener;
	}

	@Override public void onResponse(Packet response) {
		// Hidden before the try, so the overlay also goes away when applying the purchase fails.
		screen.hideOverlay();
		try {
			GameApp.getInstance().getGameSession().applyPurchase(response);
			BaseScreen s;
			// If the user's policy does not allow paint and spray, an active PaintScreen opens;
			// otherwise the garage loading screen does.
			if (!GameApp.getInstance().getActiveUser().getPolicy()
					.isAllowed(ActionGate.GatedAction.PAINT_N_SPRAY)) {
                PaintScreen ps = new PaintScreen(GameApp.getInstance());
                ps.setActive(true);
                s = ps;
            }
            else s = new GarageLoadScreen(GameApp.getInstance());
			GameApp.getInstance().showScreen(s);
		} catch (CarIdException e) {
			panelListener.owner.handleError(e);
		}
	}

}
