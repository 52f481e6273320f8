/*
 * Login screen: it queues the login atlas and background image, then creates the login stage in
 * init.
 */
package mobi.sr.game.screens;

import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import mobi.briderix.res.Resource;
import mobi.sr.game.SRConfig;
import mobi.sr.game.SRGame;
import mobi.sr.game.stages.LoginStage;
import mobi.sr.game.stages.SRStageBase;

public class LoginScreen extends SRScreenBase {
    private LoginStage stage;

    /**
     * Конструктор
     */
    public LoginScreen(SRGame game) {
        super(game);
        TextureLoader.TextureParameter params = new TextureLoader.TextureParameter();
        // The filter comes from SRConfig.TEXTURE_FILTER. These parameters apply only to the
        // background image; the atlas is queued with default parameters.
        params.minFilter = SRConfig.TEXTURE_FILTER;
        params.magFilter = SRConfig.TEXTURE_FILTER;

        addRequiredAsset(Resource.newAsset("atlas/Login.pack", TextureAtlas.class));
        addRequiredAsset(Resource.newAsset("images/login_bg.jpg", Texture.class, params));
    }

    @Override
    public void init() {
        super.init();
        this.stage = new LoginStage(this);
    }

    @Override
    public SRStageBase getStage() {
        return stage;
    }
}
