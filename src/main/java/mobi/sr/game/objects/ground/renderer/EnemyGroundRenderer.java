/*
 * Draws one ground image for the enemy scene, picked by time of day and tiled horizontally across
 * the camera's visible width on the background layer. A static map gives the path for each time of
 * day. The constructor fetches that texture from the game instance, and getRequiredAssets lists
 * the same path so it can be loaded beforehand.
 */
package mobi.sr.game.objects.ground.renderer;

import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.PolygonBatch;

import java.util.HashMap;

import mobi.briderix.res.IRequiredAssets;
import mobi.briderix.res.RequiredAssets;
import mobi.briderix.res.Resource;
import mobi.sr.game.SRConfig;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.entity.GroundEntity;
import mobi.sr.game.ui.viewer.base.RenderLayer;
import mobi.sr.logic.world.TimesOfDay;

public class EnemyGroundRenderer extends GroundRenderer {

    public static final float TEXTURE_GROUND_W = 13.774459f;
    public static final float TEXTURE_GROUND_H = 5.35f;
    public static final float TEXTURE_GROUND_Y = -0.9f;

    /**
     * Shared by the constructor and getRequiredAssets, so changing a path here changes both what
     * is loaded and what is drawn.
     */
    private static final HashMap<TimesOfDay, String> TEXTURES_GROUND = new HashMap<TimesOfDay, String>();

    static {
        TEXTURES_GROUND.put(TimesOfDay.MORNING, "images/tracks/enemy_morning.jpg");
        TEXTURES_GROUND.put(TimesOfDay.DAY, "images/tracks/enemy_day.jpg");
        TEXTURES_GROUND.put(TimesOfDay.EVENING, "images/tracks/enemy_evening.jpg");
        TEXTURES_GROUND.put(TimesOfDay.NIGHT, "images/tracks/enemy_night.jpg");
    }

    private Texture groundTexture;

    public EnemyGroundRenderer(GroundEntity entity) {
        super(entity);

        groundTexture = SRGame.getInstance().getTexture(TEXTURES_GROUND.get(entity.getParams().getTimesOfDay()));
    }

    @Override
    public void draw(RenderLayer layer, PolygonBatch batch) {
        switch (layer) {
            case BACK_GROUND: {
                // The tile width doubles as the repeat step. A step factor of 1 makes the scaled X
                // equal the camera X, so the tiles stay fixed in world space while enough copies
                // are drawn to cover the view.
                drawOnWindowHorizontalTile(batch, groundTexture, this.getWorldViewer().getWorldCamera().getWorldX(),
                        getWorldViewer().getWorldCamera().getWorldWidth(), TEXTURE_GROUND_Y,
                        TEXTURE_GROUND_W, TEXTURE_GROUND_H, 1f);
                break;
            }

            default:
                break;
        }
    }

    public static IRequiredAssets getRequiredAssets(TimesOfDay timesOfDay) {
        // A null time of day falls back to DAY, so one texture is always requested.
        timesOfDay = timesOfDay == null ? TimesOfDay.DAY : timesOfDay;
        RequiredAssets result = new RequiredAssets();
        TextureLoader.TextureParameter param = new TextureLoader.TextureParameter();
        param.minFilter = SRConfig.TEXTURE_FILTER;
        param.magFilter = SRConfig.TEXTURE_FILTER;
        result.addRequiredAsset(Resource.newAsset(TEXTURES_GROUND.get(timesOfDay),
                Texture.class, param));
        return result;
    }

    @Override
    public void dispose() {
        // nothing
    }
}
