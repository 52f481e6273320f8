/*
 * Draws the race track backdrop as a tiled texture chosen by season and time of day. Two static
 * maps give winter and summer image paths for each DayPeriod, and textureMapForSeason picks winter
 * only for WINTER and summer otherwise. createTextureRequest queues the chosen image for loading
 * with the configured filter. The constructor then takes the loaded texture and computes the
 * tiling aspect.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;

import java.util.HashMap;
import mobi.sr.game.SRConfig;

public class TrackBackground extends SceneLayer2 {
    public static final HashMap<DayPeriod, String> winterTextures;
    public static final HashMap<DayPeriod, String> summerTextures;

    /**
     * Shared by all instances, and each constructor overwrites it with its own texture's ratio.
     */
    public static float trackAspect;
    static {
        winterTextures = new HashMap<>();
        winterTextures.put(DayPeriod.MORNING, "images/tracks/winter_enemy_morning.jpg");
        winterTextures.put(DayPeriod.DAY, "images/tracks/winter_enemy_day.jpg");
        winterTextures.put(DayPeriod.EVENING, "images/tracks/winter_enemy_evening.jpg");
        winterTextures.put(DayPeriod.NIGHT, "images/tracks/winter_enemy_night.jpg");

        summerTextures = new HashMap<>();
        summerTextures.put(DayPeriod.MORNING, "images/tracks/summer_enemy_morning.jpg");
        summerTextures.put(DayPeriod.DAY, "images/tracks/summer_enemy_day.jpg");
        summerTextures.put(DayPeriod.EVENING, "images/tracks/summer_enemy_evening.jpg");
        summerTextures.put(DayPeriod.NIGHT, "images/tracks/summer_enemy_night.jpg");
    }

    public Texture texture;

    public TrackBackground(GroundController gc) {
        super(gc);
        // A null time of day falls back to DAY, as in createTextureRequest.
        texture = GameApp.getInstance().getTexture(textureMapForSeason().get(gc.getOwner().getTimeOfDay() != null ? gc.getOwner().getTimeOfDay() : DayPeriod.DAY));
        // Width over height times 6: a 2048 by 512 texture gives 24.
        trackAspect = 1.0f*texture.getWidth()/texture.getHeight()*6.0f;
    }

    public static AssetProvider createTextureRequest(DayPeriod dayPeriod) {
        if(dayPeriod == null) {
            dayPeriod = DayPeriod.DAY;
        }
        TextureRequest request = new TextureRequest();

        TextureLoader.TextureParameter param = new TextureLoader.TextureParameter();
        // The same filter from SRConfig is used for both shrinking and enlarging.
        param.minFilter = SRConfig.TEXTURE_FILTER;
        param.magFilter = SRConfig.TEXTURE_FILTER;
        request.queueAsset(AssetService.describeWith(textureMapForSeason().get(dayPeriod), Texture.class, param));
        return request;
    }

    public static HashMap<DayPeriod, String> textureMapForSeason() {
        switch (SettingsCache.getCurrentSeason()){
            case WINTER:
                return winterTextures;
            default:
                return summerTextures;
        }
    }

    @Override
    public void reset() {
    }

    @Override
    public void render(RenderLayer layer, SRPolygonSpriteBatch batch) {
        // Only the BACK_GROUND layer draws; other layers are ignored.
        switch(layer){
            case BACK_GROUND:
                // Tiles from the camera's current horizontal offset across its view width.
                SceneLayer2.drawTiled(batch, texture, getWorld().getCamera().getOffsetX(), getWorld().getCamera().getViewWidth(),
                        -0.90f, trackAspect, 6.0f, 0.0f);
                break;
            default:
                break;
        }
    }
}
