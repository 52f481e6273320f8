/*
 * Callback for the opponent search request that enables the screen's cancel button again and, when
 * the session accepts the reply as a cancel, reloads the room.
 */
package mobi.briderix.racing.android;

public class SearchCallback extends RequestCallback {
    public final OnlineBattleScreen screen;

    public SearchCallback(OnlineBattleScreen screen, BaseScreen2 stage) {
        super(stage);
        this.screen = screen;
    }

    @Override
    public void addListener(Packet md) {
        // Enabled in both hooks so the button disabled in mode 1 comes back whichever one runs.
        screen.actionPanel.getCancelButton().setDisabled(false);
        super.addListener(md);
    }

    @Override
    public void onResponse(Packet md) {
        screen.actionPanel.getCancelButton().setDisabled(false);
        if (GameApp.getInstance().getGameSession().processCancelResponse(md)) {
            screen.getStage().getRoom().load();
        }
    }
}
