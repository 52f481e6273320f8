/*
 * Queues the map's two texture atlases, a click sound and a cloud noise texture for loading. Once
 * init runs, it creates a MapScreen and exposes it as the current stage. currentStage returns null
 * until init has run.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class MapLoadingScreen extends BaseScreen {
    public MapScreen mapView;

    @Override
    public void setup() {
    }

    public MapLoadingScreen(GameApp gameApp) {
        super(gameApp);
        queueAsset(AssetService.describe("atlas/MapDay.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/Map.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("sounds/click1.mp3", VolumeSoundWrapper.class));
        // Linear filtering for both magnification and minification smooths the noise texture when
        // it is drawn at a different size than its pixels.
        TextureLoader.TextureParameter textureParameter = new TextureLoader.TextureParameter();
        textureParameter.magFilter = Texture.TextureFilter.Linear;
        textureParameter.minFilter = Texture.TextureFilter.Linear;
        queueAsset(AssetService.describeWith("images/map/cloud_noise.png", Texture.class, textureParameter));
    }

    @Override
    public BaseScreen2 currentStage() {
        return this.mapView;
    }

    @Override
    public void init() {
        super.init();
        // The MapScreen receives this screen, so it is created only after the base initialisation
        // above has finished.
        this.mapView = new MapScreen(this);
    }
}
