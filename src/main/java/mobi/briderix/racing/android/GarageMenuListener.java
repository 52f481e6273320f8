/*
 * Dialog callback for a garage menu. On attach it resets the header panel and then shows only the
 * back, car class, HP and fuel panels. A back press opens a GarageLoadScreen through the GameApp
 * singleton.
 */
package mobi.briderix.racing.android;

public class GarageMenuListener implements BaseDialog2.DialogCallback {

    private final GameApp game;
    private final ContractHeaderPanel screen;

    public GarageMenuListener(GameApp game, ContractHeaderPanel screen) {
        this.game = game;
        this.screen = screen;
    }

    @Override
    public void onAttached() {
        screen.resetAll();
        screen.showPanel(ButtonId.BACK);
        screen.showPanel(ButtonId.CAR_CLASS);
        screen.showPanel(ButtonId.HP);
        screen.showPanel(ButtonId.FUEL);
    }

    @Override
    public void onBackPressed() {
        GameApp.getInstance().showScreen(new GarageLoadScreen(game));
    }
}
