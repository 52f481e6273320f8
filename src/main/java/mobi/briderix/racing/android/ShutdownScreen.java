/*
 * Acts as a screen that shuts the game down on init. After base init it creates a
 * SilentRequestListener as its stage, disconnects the renderer, clears the renderer's listeners
 * and asks libGDX to exit; setup does nothing.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;

public class ShutdownScreen extends BaseScreen {

    public SilentRequestListener menu;

    public ShutdownScreen(GameApp app) {
        super(app);
    }

    @Override
    public void setup() {

    }

    @Override
    public BaseScreen2 currentStage() {
        return menu;
    }

    @Override
    public void init() {
        super.init();
        menu = new SilentRequestListener(this);
        GameApp.getInstance().getRenderer().disconnect();
        GameApp.getInstance().getRenderer().clearListeners();
        Gdx.app.exit();
    }
}
