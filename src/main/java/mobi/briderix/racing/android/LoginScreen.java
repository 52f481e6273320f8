/*
 * Login screen that queues its atlas and background texture when constructed, and builds its
 * LoginScreen2 stage in init, which it then reports as the current stage.
 */
package mobi.briderix.racing.android;

import mobi.sr.game.SRConfig;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class LoginScreen extends BaseScreen {
    public LoginScreen2 loginHelper;
    public boolean debug;

    public LoginScreen(GameApp app) {
        this(app, false);
    }

    public LoginScreen(GameApp app, boolean debug) {
        super(app);
        this.debug = debug;

        TextureLoader.TextureParameter param = new TextureLoader.TextureParameter();
        param.magFilter = param.minFilter = SRConfig.TEXTURE_FILTER;

        queueAsset(AssetService.describe("atlas/Login.pack", TextureAtlas.class));
        queueAsset(AssetService.describeWith("images/login_bg.jpg", Texture.class, param));
    }

    @Override
    public void setup() {
    }

    @Override
    public BaseScreen2 currentStage() {
        // Returns null until init() has run.
        return loginHelper;
    }

    @Override
    public void init() {
        super.init();
        // Built after super.init(), passing the debug flag given at construction.
        loginHelper = new LoginScreen2(this, debug);
    }
}
