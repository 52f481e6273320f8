/*
 * Screen whose stage is a GameDesignerStage created in init. currentStage returns null until init
 * has run, and setup does nothing.
 */
package mobi.briderix.racing.android;

public class HudScreen extends BaseScreen {
    public GameDesignerStage hud;

    public HudScreen(GameApp game) {
        super(game);
    }

    @Override
    public void init() {
        super.init();
        this.hud = new GameDesignerStage(this);
    }

    @Override
    public BaseScreen2 currentStage() {
        return this.hud;
    }

    @Override
    public void setup() {
    }
}
