/*
 * Handles the server reply to a dyno save. The game session processes the response, the submitted
 * compare result becomes the panel's base result, and an event is posted.
 */
package mobi.briderix.racing.android;

public class DynoTestLoadCallback extends RequestCallback {

    public final DynoTestPanel3 panel;
    public final BaseScreen2 screen;

    public DynoTestLoadCallback(DynoTestPanel3 panel, BaseScreen2 game, BaseScreen2 screen) {
        super(game);
        this.panel = panel;
        this.screen = screen;
    }

    @Override
    public void onResponse(Packet response) {
        try {
            GameApp.getInstance().getGameSession().processResponse(response);

            // The result is promoted only when processResponse does not throw; on CarIdException
            // the panel is left as it was and the error is shown.
            panel.setBaseDyno(panel.compareDyno);
            panel.setCompareDyno(null);
            panel.update();

            GameApp.getInstance().getEventBus().post(new ShopSlotHolder()).now();
        } catch (CarIdException e) {
            screen.showResult(e);
        } finally {
            // The overlay is hidden on success and failure alike.
            screen.hideOverlay();
        }
    }
}
