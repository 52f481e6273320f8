/*
 * Scene layer that draws a track image tiled across the camera's view. The image path comes from a
 * map for the current season, keyed by day period: the winter map for WINTER and the summer map
 * otherwise. A null time of day counts as NIGHT. loadBackgroundAsset builds the matching texture
 * request, with both filters taken from the config.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;

import java.util.HashMap;
import mobi.sr.game.SRConfig;

public class TrackBackground2 extends SceneLayer2 {

    /**
     * Static and shared by every instance. Each constructor overwrites it with width / height * 6;
     * for example, a 2048 by 512 texture gives 24.
     */
    public static float scale;

    public static final HashMap<DayPeriod, String> winterImages = new HashMap<>();
    public static final HashMap<DayPeriod, String> summerImages = new HashMap<>();
    public Texture texture;

    /*
     * Background texture path for each day period
     */
    static {
        winterImages.put(DayPeriod.NIGHT, "images/tracks/winter_enemy_night.jpg");
        summerImages.put(DayPeriod.NIGHT, "images/tracks/summer_enemy_night.jpg");
    }

    public TrackBackground2(GroundController ground) {
        super(ground);
        texture = GameApp.getInstance().getTexture(getImagesMap().get(ground.getOwner().getTimeOfDay() != null ? ground.getOwner().getTimeOfDay() : DayPeriod.NIGHT));
        scale = (1.0f * texture.getWidth() / texture.getHeight()) * 6.0f;
    }

    public static AssetProvider loadBackgroundAsset(DayPeriod dayPeriod) {
        if (dayPeriod == null) {
            // A null period is treated as NIGHT here, just as the constructor treats a null time
            // of day.
            dayPeriod = DayPeriod.NIGHT;
        }
        TextureRequest assetRequest = new TextureRequest();
        TextureLoader.TextureParameter parameter = new TextureLoader.TextureParameter();
        parameter.magFilter = SRConfig.TEXTURE_FILTER;
        parameter.minFilter = SRConfig.TEXTURE_FILTER;
        assetRequest.addAsset(AssetService.describeWith(getImagesMap().get(dayPeriod), Texture.class, parameter));

        return assetRequest;
    }


    public static HashMap<DayPeriod, String> getImagesMap() {
        switch (SettingsCache.getCurrentSeason()) {
            case WINTER:
                return winterImages;
            default:
                return summerImages;
        }
    }

    @Override
    public void reset() {

    }

    @Override
    public void render(RenderLayer layer, SRPolygonSpriteBatch batch) {
        // Only the BACK_GROUND layer draws. scale and 6.0 are passed together, and their ratio
        // equals the texture's aspect ratio.
        switch (layer) {
            case BACK_GROUND:
                drawTiled(batch, texture, -2.5f,
                        getWorld().getCamera().getViewWidth(), -2.5f, scale, 6.0f, 0);
                break;
        }
    }
}
