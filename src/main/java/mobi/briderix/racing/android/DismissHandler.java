/*
 * Reacts to panel events. Showing the panel resets the top bar and shows six buttons. Going back
 * opens a GarageLoadScreen, and hide and update keep the interface defaults.
 */
package mobi.briderix.racing.android;

public class DismissHandler implements BasePanel.PanelListener {

    public final GameApp game;
    public final ContractHeaderPanel stage;
    public Runnable onDismiss;

    public DismissHandler(GameApp game, ContractHeaderPanel stage, Runnable onDismiss) {
        this.game = game;
        this.stage = stage;
        this.onDismiss = onDismiss;
    }

    /**
     * Runs the stored callback only when one was given; a null onDismiss makes this a no-op.
     */
    public void runDismissCallback() {
        if (this.onDismiss != null) {
            this.onDismiss.run();
        }
    }

    @Override
    public void onBack() {
        // The GameApp singleton shows the screen, but the new screen is built with the game stored
        // here.
        GameApp.getInstance().showScreen(new GarageLoadScreen(game));
    }

    @Override
    public void onHide() {
        BasePanel.PanelListener.super.onHide();
    }

    @Override
    public void onUpdate() {
        BasePanel.PanelListener.super.onUpdate();
    }

    @Override
    public void onShow() {
        stage.resetAll();
        stage.showPanel(ButtonId.BACK);
        stage.showPanel(ButtonId.CAR_CLASS);
        stage.showPanel(ButtonId.HP);
        stage.showPanel(ButtonId.FUEL);
        stage.showPanel(ButtonId.TC_CHAT);
        stage.showPanel(ButtonId.TC_HELP);
    }
}
